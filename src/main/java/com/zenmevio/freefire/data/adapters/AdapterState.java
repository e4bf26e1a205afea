/*
 * Binds a list of VirtualNetwork entries to server rows in a RecyclerView: onCreateViewHolder
 * inflates item_sub_server and checks its views into an ItemSubServerBinding held by
 * ViewHolderState, and onBindViewHolder fills that binding for the entry at each position. Each
 * row shows a name taken from the entry's state or, failing that, its country, a random ping in
 * milliseconds, and a type badge unless the list is premium. The list and the premium flag are
 * fixed at construction, and each row's click passes its own VirtualNetwork to the onClick
 * callback.
 */
package com.zenmevio.freefire.data.adapters;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.zenmevio.freefire.R;
import com.zenmevio.freefire.data.model.servers.Country;
import com.zenmevio.freefire.data.model.servers.PingNumbers;
import com.zenmevio.freefire.data.model.servers.State;
import com.zenmevio.freefire.data.model.servers.VirtualNetwork;
import com.zenmevio.freefire.databinding.ItemSubServerBinding;

import coil.Coil;

import coil.ImageLoader;
import coil.request.ImageRequest;

import androidx.viewbinding.ViewBindings;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;

public final class AdapterState extends RecyclerView.Adapter<AdapterState.ViewHolderState> {
    private final List<VirtualNetwork> virtualNetworks;
    private final boolean isPremium;
    /**
     * Callback run on a row click with that row's VirtualNetwork; its Unit result is ignored.
     */
    private Function1<? super VirtualNetwork, Unit> onClick;

    public AdapterState(List<VirtualNetwork> virtualNetworks, boolean isPremium,
            Function1<? super VirtualNetwork, Unit> onClick) {
        Intrinsics.checkNotNullParameter(virtualNetworks, "virtualNetworks");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.virtualNetworks = virtualNetworks;
        this.isPremium = isPremium;
        this.onClick = onClick;
    }

    @Override
    public ViewHolderState onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_sub_server, viewGroup,
                false);
        // missingId always names the view being looked up next, so when a lookup returns null the
        // exception below reports exactly that view; imageEnd and imageStart are only checked for
        // presence and are not kept in the binding.
        int missingId = R.id.imageEnd;
        if (((ImageView) ViewBindings.findChildViewById(view, R.id.imageEnd)) != null) {
            missingId = R.id.imageMiddle;
            ImageView imageMiddle = (ImageView) ViewBindings.findChildViewById(view, R.id.imageMiddle);
            if (imageMiddle != null) {
                missingId = R.id.imageStart;
                if (((ImageView) ViewBindings.findChildViewById(view, R.id.imageStart)) != null) {
                    missingId = R.id.textPing;
                    TextView textPing = (TextView) ViewBindings.findChildViewById(view, R.id.textPing);
                    if (textPing != null) {
                        missingId = R.id.title;
                        TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                        if (title != null) {
                            // The inflated root must be a MaterialCardView, or this cast throws
                            // ClassCastException.
                            return new ViewHolderState(new ItemSubServerBinding((MaterialCardView) view, imageMiddle, textPing, title));
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolderState viewHolderState, final int i) {
        Integer start, end;
        Intrinsics.checkNotNullParameter(viewHolderState, "holder");
        final VirtualNetwork virtualNetwork = this.virtualNetworks.get(i);
        ItemSubServerBinding binding = viewHolderState.getBinding();
        TextView textView = binding.title;
        State state = virtualNetwork.getState();
        String name = state != null ? state.getName() : null;
        // The name falls back from the state's name to the country's name; if both are absent the
        // title is set to null text.
        if (name == null) {
            Country country = virtualNetwork.getCountry();
            name = country != null ? country.getName() : null;
        }
        textView.setText(name);
        // Shows a random ping within the server's range (10..50 ms when not set)
        Random.Default companion = Random.Default;
        PingNumbers pingNumbers = virtualNetwork.getPingNumbers();
        int intValue = (pingNumbers == null || (start = pingNumbers.getStart()) == null) ? 10 : start.intValue();
        PingNumbers pingNumbers2 = virtualNetwork.getPingNumbers();
        // Kotlin's nextInt(from, until) excludes until, so start 20 and end 40 show 20 to 39 ms,
        // and with both missing 10 to 49 ms; if start is not below end the call throws
        // IllegalArgumentException.
        binding.textPing.setText(companion.nextInt(intValue, (pingNumbers2 == null || (end = pingNumbers2.getEnd()) == null) ? 50 : end.intValue()) + " ms");
        // Visibility 8 is View.GONE, so premium lists and entries with no server type hide the
        // badge.
        if (this.isPremium || virtualNetwork.getServerType() == null) {
            ImageView imageMiddle = binding.imageMiddle;
            Intrinsics.checkNotNullExpressionValue(imageMiddle, "imageMiddle");
            imageMiddle.setVisibility(8);
        } else {
            // Badge by server type: "paid" and "reward" get an icon, "free" hides it
            String serverType = virtualNetwork.getServerType();
            if (serverType != null) {
                int hashCode = serverType.hashCode();
                // Matching on hashCode first and confirming with equals selects one branch per
                // known type; any other type string leaves the badge untouched.
                if (hashCode != -934326481) {
                    if (hashCode != 3151468) {
                        if (hashCode == 3433164 && serverType.equals("paid")) {
                            ImageView imageMiddle = binding.imageMiddle;
                            Intrinsics.checkNotNullExpressionValue(imageMiddle, "imageMiddle");
                            // Coil loads the drawable asynchronously into imageMiddle through the
                            // image loader it keeps for the view's context.
                            ImageLoader imageLoader = Coil.imageLoader(imageMiddle.getContext());
                            ImageRequest.Builder builder = new ImageRequest.Builder(imageMiddle.getContext());
                            builder.data(R.drawable.ic_premium);
                            builder.target(imageMiddle);
                            imageLoader.enqueue(builder.build());
                        }
                    } else if (serverType.equals("free")) {
                        ImageView imageMiddle = binding.imageMiddle;
                        Intrinsics.checkNotNullExpressionValue(imageMiddle, "imageMiddle");
                        imageMiddle.setVisibility(8);
                    }
                } else if (serverType.equals("reward")) {
                    ImageView imageMiddle = binding.imageMiddle;
                    Intrinsics.checkNotNullExpressionValue(imageMiddle, "imageMiddle");
                    ImageLoader imageLoader = Coil.imageLoader(imageMiddle.getContext());
                    ImageRequest.Builder builder = new ImageRequest.Builder(imageMiddle.getContext());
                    builder.data(R.drawable.ic_reward);
                    builder.target(imageMiddle);
                    imageLoader.enqueue(builder.build());
                }
            }
        }
        // The lambda captures this position's VirtualNetwork, and setting the listener on each
        // bind replaces the one left from any earlier row this holder showed.
        viewHolderState.itemView.setOnClickListener(view -> this.onClick.invoke(virtualNetwork));
    }

    /**
     * Holds the checked binding so onBindViewHolder can reach the row's views without looking them
     * up again.
     */
    public static final class ViewHolderState extends RecyclerView.ViewHolder {

        private final ItemSubServerBinding binding;

        public ViewHolderState(ItemSubServerBinding itemSubServerBinding) {
            super(itemSubServerBinding.root);
            Intrinsics.checkNotNullParameter(itemSubServerBinding, "binding");
            this.binding = itemSubServerBinding;
        }

        public final ItemSubServerBinding getBinding() {
            return this.binding;
        }
    }

    @Override
    public int getItemCount() {
        // The row count follows the list's current size; the adapter itself never changes the
        // list.
        return this.virtualNetworks.size();
    }
}
