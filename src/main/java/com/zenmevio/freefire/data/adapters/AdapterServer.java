/*
 * Binds paged ServerData rows into list items, choosing per row between a single-location layout
 * (radio icon, ping range, type badge) and an expandable parent layout that embeds a nested
 * AdapterState, depending on whether the server has more than one VirtualNetwork. All rows share
 * one piece of state, selectedState, which holds the absolute adapter position of the single
 * expanded parent row. A tap on a parent row changes it and notifies the affected rows, and the
 * rebind then sets chevron rotation and nested list visibility. Taps on single rows, and on nested
 * entries through a forwarder, are turned into a SelectedVPN and passed to the onClick given at
 * construction. onCreateViewHolder builds the row binding by hand and fails loudly if any child
 * view is absent.
 */
package com.zenmevio.freefire.data.adapters;

import coil.Coil;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import com.google.android.material.imageview.ShapeableImageView;
import com.zenmevio.freefire.R;
import com.zenmevio.freefire.data.model.SelectedVPN;
import com.zenmevio.freefire.data.model.servers.Country;
import com.zenmevio.freefire.data.model.servers.PingNumbers;
import com.zenmevio.freefire.data.model.servers.ServerData;
import com.zenmevio.freefire.data.model.servers.State;
import com.zenmevio.freefire.data.model.servers.VirtualNetwork;
import com.zenmevio.freefire.data.network.Api;

import androidx.viewbinding.ViewBindings;

import coil.request.ImageRequest;

import kotlin.Unit;

import java.util.List;
import java.util.Optional;

import kotlin.collections.CollectionsKt;

import qa.ItemServerBinding;

import androidx.paging.PagingDataAdapter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import coil.ImageLoader;

import xb.ServerPingFormatter;

/**
 * Recycler adapter responsible for rendering server locations.
 *
 * <p>The adapter is built on top of {@link PagingDataAdapter} with a {@link DiffUtil}
 * callback.
 *
 * <p>Servers can either be a single location (rendered directly) or a parent
 * server that owns multiple {@link VirtualNetwork} states. In the latter case
 * each row is expandable and embeds a nested {@link AdapterState}.
 */
public final class AdapterServer extends PagingDataAdapter<ServerData, AdapterServer.ViewHolderServer> {

    // True when the current user is premium; server-type badges are then hidden.
    private final boolean isPremium;

    // Callback receiving the server or sub-location the user picked.
    private Function1<? super SelectedVPN, Unit> onClick;

    // Tracks which server-with-state row is currently expanded; -1 = none.
    // Only one row may be expanded at a time.
    private int selectedState;

    /**
     * View-holder wrapping the per-row [ItemServerBinding].
     */
    public static final class ViewHolderServer extends RecyclerView.ViewHolder {
        @NonNull
        private final ItemServerBinding binding;

        public ViewHolderServer(@NonNull ItemServerBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        /** Exposes the view binding so the adapter can populate it post-creation. */
        @NonNull
        public final ItemServerBinding getBinding() {
            return binding;
        }
    }

    /**
     * isPremium is fixed for the adapter's lifetime and is also handed to every nested
     * AdapterState; onClick serves both top-level single rows and nested entries.
     */
    public AdapterServer(boolean isPremium, @NonNull Function1<? super SelectedVPN, Unit> onClick) {
        // The shared Differ instance lets PagingDataAdapter compute item changes when new pages
        // are submitted.
        super(Differ.INSTANCE);
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.isPremium = isPremium;
        this.onClick = onClick;
        // Starting at -1 means no row is expanded on first display; adapter positions are never
        // negative, so -1 can never match a row.
        selectedState = -1;
    }

    @Override
    @SuppressLint({"SetTextI18n", "NotifyDataSetChanged"})
    public void onBindViewHolder(@NonNull final ViewHolderServer holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        // getItem can return null for a position whose item is not loaded yet; such a row is
        // skipped entirely and keeps whatever its view last showed.
        ServerData serverData = this.getItem(position);
        if (serverData != null) {
            // Rendering strategy:
            //  - hasState => server has multiple VirtualNetwork sub-locations and
            //    is expandable (single tap toggles the nested recycler).
            //  - !hasState => server is a single location, nested rendering
            //    is skipped and the row acts as a button.
            List<VirtualNetwork> virtualNetworks = serverData.getVirtualNetworks();
            // The first network supplies the flag, ping range, badge and click data for a
            // single-location row; it is null when the list is missing or empty.
            final VirtualNetwork virtualNetwork = virtualNetworks != null ? CollectionsKt.firstOrNull(virtualNetworks) : null;
            virtualNetworks = serverData.getVirtualNetworks();
            // A missing list counts as zero networks, so it is treated like a one-network server.
            int networkCount;
            if (virtualNetworks != null) {
                networkCount = virtualNetworks.size();
            } else {
                networkCount = 0;
            }

            boolean hasState;
            // Example: 2 or more networks make an expandable parent; 0 or 1 make a plain
            // selectable row.
            if (networkCount > 1) {
                hasState = true;
            } else {
                hasState = false;
            }
            ItemServerBinding binding = holder.getBinding();
            binding.title.setText(serverData.getName());
            // The ping label is hidden whenever the row is a parent.
            TextView textPing = binding.textPing;
            Intrinsics.checkNotNullExpressionValue(textPing, "textPing");
            // 0 is View.VISIBLE and 8 is View.GONE, the same constants used for every visibility
            // call below.
            textPing.setVisibility(!hasState ? 0 : 8);

            // Logs the name, the parent flag and the first network's server type under the tag
            // "server check".
            Log.d("server check","name "+serverData.getName()+" , state> "+hasState+" serverType "+(virtualNetwork != null ? virtualNetwork.getServerType() : null));

            // Flag is rendered by every row (both single-location and parent).
            String imageURl = Api.Companion.getBaseUrl()+ Optional.ofNullable(virtualNetwork)
                    .map(VirtualNetwork::getCountry)
                    .map(Country::getAttachments)
                    .map(list -> list.isEmpty() ? null : list.get(0))
                    .orElse("");

            // The flag URL above is the API base URL plus the first attachment of the first
            // network's country; if the network, country or attachments are missing, or the list
            // is empty, only the base URL is requested.
            ImageView imageFlag = binding.imageFlag;
            Intrinsics.checkNotNullExpressionValue(imageFlag, "imageFlag");
            // Coil's shared loader for this context queues the request asynchronously and sets the
            // result on the target view when it finishes.
            ImageLoader imageLoader = Coil.imageLoader(imageFlag.getContext());
            ImageRequest.Builder requestBuilder = (new ImageRequest.Builder(imageFlag.getContext())).data(imageURl);
            requestBuilder.target(imageFlag);
            imageLoader.enqueue(requestBuilder.build());

            ImageView imageEndBtn = binding.imageEnd; //radio or down arrow.
            Intrinsics.checkNotNullExpressionValue(imageEndBtn, "imageEnd");
            ImageView imageMiddle = binding.imageMiddle; //premium, reward or has-state icon.

            if (hasState) {
                // Parent row -> show the chevron and the "has-state" badge.
                // Chevron rotates 180deg when the row is expanded.
                imageLoader = Coil.imageLoader(imageEndBtn.getContext());
                requestBuilder = (new ImageRequest.Builder(imageEndBtn.getContext())).data(R.drawable.ic_arrow_down);
                requestBuilder.target(imageEndBtn);
                imageLoader.enqueue(requestBuilder.build());
                // Comparing against the absolute adapter position means only the row whose
                // position equals selectedState shows the chevron turned 180 degrees; all other
                // parent rows reset to 0, which matters because holders are recycled.
                imageEndBtn.setRotation(selectedState == holder.getAbsoluteAdapterPosition()
                        ? 180f
                        : 0f);
                Intrinsics.checkNotNullExpressionValue(imageMiddle, "imageMiddle");

                // The parent badge is loaded for every parent row, whether or not the user is
                // premium and whatever the server types are.
                int resImage = R.drawable.ic_have_state;
                imageLoader = Coil.imageLoader(imageMiddle.getContext());
                requestBuilder = (new ImageRequest.Builder(imageMiddle.getContext())).data(resImage);
                requestBuilder.target(imageMiddle);
                imageLoader.enqueue(requestBuilder.build());
            } else {
                // Single-location row -> show a radio icon and the ping range.

                imageLoader = Coil.imageLoader(imageEndBtn.getContext());
                requestBuilder = (new ImageRequest.Builder(imageEndBtn.getContext())).data(R.drawable.ic_radio);
                requestBuilder.target(imageEndBtn);
                imageLoader.enqueue(requestBuilder.build());
                // With no first network, neither the ping text nor the badge is updated for this
                // row.
                if (null != virtualNetwork) {
                    ServerPingFormatter.Companion pingFormatter = ServerPingFormatter.Companion;
                    PingNumbers pingNumbers = virtualNetwork.getPingNumbers();

                    // Ping start falls back to 10 when there are no ping numbers or no start
                    // value.
                    int start = 10;
                    if (pingNumbers !=null) {
                        Integer startInt = pingNumbers.getStart();
                        if (startInt != null){
                            start = startInt;
                        }
                    }

                    pingNumbers = virtualNetwork.getPingNumbers();

                    // Ping end falls back to 50 the same way; for example, ping numbers with start
                    // 20 and no end pass (20, 50) to the formatter, and " ms" is appended to its
                    // result.
                    int end = 50;
                    if (pingNumbers != null) {
                        Integer endInt = pingNumbers.getEnd();
                        if (endInt != null){
                            end = endInt;
                        }
                    }
                    textPing.setText(pingFormatter.format(start, end) + " ms");
                    // Badges are only shown to non-premium users.
                    if (!isPremium) {
                        String serverType = virtualNetwork.getServerType();
                        if (serverType != null) {
                            int iconRes;
                            // The switch branches on the string's hash and each case then checks
                            // equals, so a different string that happens to share a hash falls
                            // through to hiding the badge. Outcome: "reward" shows the reward
                            // icon, "paid" shows the premium icon, and "free" or any other value
                            // hides the badge.
                            switch (serverType.hashCode()) {
                                case -934326481:
                                    if (serverType.equals("reward")) {
                                        Intrinsics.checkNotNullExpressionValue(imageMiddle, "imageMiddle");
                                        imageMiddle.setVisibility(0);
                                        iconRes = R.drawable.ic_reward;

                                        imageLoader = Coil.imageLoader(imageMiddle.getContext());
                                        requestBuilder = (new ImageRequest.Builder(imageMiddle.getContext()))
                                                .data(iconRes);
                                        requestBuilder.target(imageMiddle);
                                        imageLoader.enqueue(requestBuilder.build());
                                        break;

                                    }
                                    Intrinsics.checkNotNullExpressionValue(imageMiddle, "imageMiddle");
                                    imageMiddle.setVisibility(8);
                                    break;
                                // Both paths of the "free" case hide the badge, so free servers
                                // never show one.
                                case 3151468:
                                    if (serverType.equals("free")) {
                                        Intrinsics.checkNotNullExpressionValue(imageMiddle, "imageMiddle");
                                        imageMiddle.setVisibility(8);
                                        break;
                                    }
                                    Intrinsics.checkNotNullExpressionValue(imageMiddle, "imageMiddle");
                                    imageMiddle.setVisibility(8);
                                    break;
                                case 3433164:
                                    if (serverType.equals("paid")) {
                                        Intrinsics.checkNotNullExpressionValue(imageMiddle, "imageMiddle");
                                        imageMiddle.setVisibility(0);
                                        iconRes = R.drawable.ic_premium;

                                        imageLoader = Coil.imageLoader(imageMiddle.getContext());
                                        requestBuilder = (new ImageRequest.Builder(imageMiddle.getContext())).data(iconRes);
                                        requestBuilder.target(imageMiddle);
                                        imageLoader.enqueue(requestBuilder.build());
                                        break;


                                    }
                                    Intrinsics.checkNotNullExpressionValue(imageMiddle, "imageMiddle");
                                    imageMiddle.setVisibility(8);
                                    break;
                                default:
                                    Intrinsics.checkNotNullExpressionValue(imageMiddle, "imageMiddle");
                                    imageMiddle.setVisibility(8);
                            }
                        } else {
                            // A network with no server type gets no badge.
                            Intrinsics.checkNotNullExpressionValue(imageMiddle, "imageMiddle");
                            imageMiddle.setVisibility(8);
                        }
                    } else {
                        // Premium users never see a type badge on single-location rows.
                        Intrinsics.checkNotNullExpressionValue(imageMiddle, "imageMiddle");
                        imageMiddle.setVisibility(8);
                    }

                }

            }


            //for bind state recyclerview visibility.
            View recyclerState = holder.getBinding().recyclerState;
            Intrinsics.checkNotNullExpressionValue(recyclerState, "holder.binding.recyclerState");
            // Visibility is recomputed on every bind, so a recycled holder never carries over the
            // expanded state of the row it showed before.
            boolean expand = this.selectedState == holder.getAbsoluteAdapterPosition() ;
            recyclerState.setVisibility(expand ? 0 : 8);


            // Row-level tap handling: expand/collapse for parents, otherwise hand
            // off the selection back to the host screen.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                // The listener is replaced on each bind, so the hasState and virtualNetwork it
                // captures always match the item currently shown in this holder.
                @Override
                public void onClick(View view) {
                    if (hasState) {
                        // Tapping the expanded row collapses it to -1, and tapping any other
                        // parent row expands that one. The row that was expanded before is
                        // rebound too, so it collapses.
                        int previous = selectedState;
                        // Toggle rule: with -1, tapping row 3 sets 3; tapping row 3 again sets -1;
                        // with 3 expanded, tapping row 5 sets 5.
                        selectedState = selectedState != holder.getAbsoluteAdapterPosition()
                                ? holder.getAbsoluteAdapterPosition()
                                : -1;
                        // In the row-5 example this rebinds row 3 so it collapses; it is skipped
                        // when nothing was expanded or the same row was tapped, since that row is
                        // rebound on the next line anyway.
                        if (previous != -1 && previous != holder.getAbsoluteAdapterPosition()) notifyItemChanged(previous);
                        notifyItemChanged(holder.getAbsoluteAdapterPosition());
                    } else {
                        // The field is set once in the constructor after a non-null check, so
                        // invoking it here needs no null test.
                        Function1 onClick = AdapterServer.this.onClick;
                        // The selected id falls back to 0 when the network or its id is missing.
                        int vpnId;
                        if (virtualNetwork != null) {
                            Integer id = virtualNetwork.getId();
                            if (id != null) {
                                vpnId = id;
                            } else {
                                vpnId = 0;
                            }
                        } else {
                            vpnId = 0;
                        }

                        String serverType = "";
                        String name;
                        State state;
                        // The display name prefers the network's state name, then its country
                        // name, and ends as an empty string when both are missing.
                        if (virtualNetwork == null || (state = virtualNetwork.getState()) == null
                                || (name = state.getName()) == null) {
                            Country country;
                            if (virtualNetwork != null) {
                                country = virtualNetwork.getCountry();
                            } else {
                                country = null;
                            }

                            String countryName;
                            if (country != null) {
                                countryName = country.getName();
                            } else {
                                countryName = null;
                            }

                            if (countryName != null) {
                                name = countryName;
                            } else {
                                name = "";
                            }
                        }

                        // The selection carries the same flag URL the row displays, built by the
                        // same chain and the same empty-string fallback.
                        String imageUrl = Api.Companion.getBaseUrl() +
                                Optional.ofNullable(virtualNetwork)
                                        .map(VirtualNetwork::getCountry)
                                        .map(Country::getAttachments)
                                        .map(list -> list.isEmpty() ? null : list.get(0))
                                        .orElse("");
                        // Server type stays "" when the network or its type is missing.
                        if (virtualNetwork != null) {
                            String type;
                            type = virtualNetwork.getServerType();
                            if (type != null) {
                                serverType = type;
                            }
                        }
                        onClick.invoke(new SelectedVPN(vpnId, name, imageUrl, serverType));
                    }

                }
            });


            // Forward nested-state taps to the same `onClick`.
            if (hasState) {
                // The list is read again for the nested adapter; a null value is replaced by an
                // empty list, so AdapterState never receives null.
                virtualNetworks = serverData.getVirtualNetworks();
                if (virtualNetworks == null) {
                    virtualNetworks = CollectionsKt.emptyList();
                }

                // Lambda forwarder: the host expects a single `(SelectedVPN) -> Unit`
                // so any state tap is rewrapped before bubbling up.
                final class StateClickForwarder extends Lambda implements Function1 {
                    /**
                     * The 1 passed to Lambda is the arity, matching Function1's single argument.
                     */
                    StateClickForwarder() {
                        super(1);
                    }

                    /**
                     * The generic entry point casts its argument to VirtualNetwork and returns
                     * Unit.INSTANCE, since Function1 must return a value.
                     */
                    @Override
                    public Object invoke(Object var1){
                        this.invoke((VirtualNetwork)var1);
                        return Unit.INSTANCE;
                    }

                    /**
                     * Builds a SelectedVPN for the tapped nested network with the same fallbacks
                     * as a single row: id 0, state name then country name then "", and type "".
                     */
                    public void invoke(@NonNull VirtualNetwork vpn){
                        Intrinsics.checkNotNullParameter(vpn, "vpn");
                        Function1 onClick = AdapterServer.this.onClick;
                        Integer id = vpn.getId();
                        int vpnId;
                        if (id != null){
                            vpnId = id;
                        }else {
                            vpnId = 0;
                        }

                        String serverType = "";
                        String name;
                        State state = vpn.getState();
                        if (state == null || (name = state.getName()) == null) {
                            String countryName = null;
                            Country country = vpn.getCountry();
                            if (country != null) {
                                countryName = country.getName();
                            }

                            if (countryName != null){
                                name = countryName;
                            }else {
                                name ="";
                            }
                        }

                        // The nested entry's flag URL uses its own country, not the parent's first
                        // network.
                        String img = Api.Companion.getBaseUrl() +
                                Optional.ofNullable(vpn.getCountry())
                                        .map(Country::getAttachments)
                                        .map(list -> list.isEmpty() ? null : list.get(0))
                                        .orElse("");

                        String ser = vpn.getServerType();
                        if (ser != null) {
                            serverType = ser;
                        }
                        onClick.invoke(new SelectedVPN(vpnId, name, img, serverType));
                    }
                }

                // A fresh AdapterState and LinearLayoutManager are attached on every bind of a
                // parent row, so the nested list always reflects this item's networks even after
                // the holder is recycled.
                AdapterState adapterState = new AdapterState((List)virtualNetworks,AdapterServer.this.isPremium,new StateClickForwarder());

                RecyclerView recyclerView = holder.getBinding().recyclerState;
                recyclerView.setAdapter(adapterState);
                LinearLayoutManager manager = new LinearLayoutManager(holder.itemView.getContext());
                recyclerView.setLayoutManager(manager);
            }
        }
    }

    /**
     * Inflates item_explore_server and looks up six child views in a fixed order; id always holds
     * the ID of the last lookup, so when one returns null the exception names the view that was
     * missing.
     */
    @Override
    @NonNull
    public ViewHolderServer onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_explore_server, parent, false);
        int id = R.id.imageEnd;
        ImageView imageEnd = (ImageView)ViewBindings.findChildViewById(view, id);
        if (imageEnd != null) {
            id = R.id.imageFlag;
            ShapeableImageView imageFlag = (ShapeableImageView)ViewBindings.findChildViewById(view, id);
            if (imageFlag != null) {
                id = R.id.imageMiddle;
                ImageView imageMiddle = (ImageView)ViewBindings.findChildViewById(view, id);
                if (imageMiddle != null) {
                    id = R.id.recyclerState;
                    RecyclerView recyclerState = (RecyclerView)ViewBindings.findChildViewById(view, id);
                    if (recyclerState != null) {
                        id = R.id.textPing;
                        TextView textPing = (TextView)ViewBindings.findChildViewById(view, id);
                        if (textPing != null) {
                            id = R.id.title;
                            TextView textTitle = (TextView)ViewBindings.findChildViewById(view, id);
                            if (textTitle != null) {
                                // The root of the layout must be a LinearLayout, because it is
                                // cast to one when building the binding.
                                ItemServerBinding binding = new ItemServerBinding((LinearLayout)view, imageEnd, imageFlag, imageMiddle, recyclerState, textPing, textTitle);
                                return new ViewHolderServer(binding);
                            }
                        }
                    }
                }
            }
        }

        // getResourceName turns the missing numeric ID into its full resource name for the
        // message.
        String message = view.getResources().getResourceName(id);
        message = "Missing required view with ID: ".concat(message);
        throw new NullPointerException(message);
    }

    /**
     * {@link DiffUtil.ItemCallback} passed to the super-constructor.
     * {@code INSTANCE} is the single shared instance.
     */
    public static final class Differ extends DiffUtil.ItemCallback<ServerData> {
        /**
         * The constructor is private, so this single instance is the only Differ.
         */
        @NonNull
        public static final Differ INSTANCE = new Differ();

        private Differ() {}

        /** Two items are the same row when the objects are equal. */
        @Override
        public boolean areItemsTheSame(@NonNull ServerData oldItem, @NonNull ServerData newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Identity is decided by null-safe equals on the whole ServerData object.
            return Intrinsics.areEqual(oldItem, newItem);
        }

        /** Contents are the same when the backend ids match. */
        @Override
        public boolean areContentsTheSame(@NonNull ServerData oldItem, @NonNull ServerData newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Contents are compared by id with null-safe equality, so two items whose ids are both
            // null count as unchanged.
            return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
        }
    }
}
