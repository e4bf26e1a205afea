/*
 * Lists offline payment methods as single-choice rows, each with a title, an image loaded through
 * Coil and a radio button. Tapping a row records its position and rebinds every row. Binding the
 * selected row passes its OfflinePaymentData to onClick, so the choice reaches the owner as the
 * list redraws. selectedPosition starts at 0, so the first row is chosen by default, and addList
 * replaces the whole list.
 */
package com.zenmevio.freefire.data.adapters;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import kotlin.collections.CollectionsKt;

import com.zenmevio.freefire.data.model.offlinePayment.OfflinePaymentData;
import com.zenmevio.freefire.data.network.Api;


import databinding.ItemOfflinePaymentBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


public final class AdapterPlansOffline extends RecyclerView.Adapter<AdapterPlansOffline.ViewHolderPlans> {
    /**
     * Owned by the adapter and refilled only through addList, so the caller's elements are copied
     * into it rather than the list being shared.
     */
    private List<OfflinePaymentData> list = new ArrayList<>();
    private Function1<? super OfflinePaymentData, Unit> onClick;
    private int selectedPosition;

    private static final void onBindViewHolder$lambda$1(AdapterPlansOffline adapter, ViewHolderPlans holder, View view) {
        // A holder that is no longer laid out reports NO_POSITION (-1), which matches no row, so
        // no radio button is checked.
        adapter.selectedPosition = holder.getAdapterPosition();
        adapter.notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void addList(List<OfflinePaymentData> list) {
        this.list.clear();
        // selectedPosition is not reset here; for example, with row 2 selected and a new list of
        // two items, no row is checked.
        this.list.addAll((Collection) list);
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    public final Function1<OfflinePaymentData, Unit> getOnClick() {
        return (Function1<OfflinePaymentData, Unit>) this.onClick;
    }

    @Override
    public void onBindViewHolder(ViewHolderPlans holder, int position) {
        OfflinePaymentData data = this.list.get(position);
        ItemOfflinePaymentBinding binding = holder.getBinding();
        binding.title.setText(data.getTitle());
        ImageView image = binding.image;
        String baseUrl = Api.Companion.getBaseUrl();
        List<String> attachments = data.getAttachments();
        // Only the first attachment is used. When the attachments list is null or empty, the text "null" is
        // appended to the base URL as the path.
        String url = baseUrl + (attachments != null ? CollectionsKt.firstOrNull(attachments) : null);
        // Example: base "B/" with attachments ["x.png", "y.png"] loads "B/x.png"; nothing is
        // inserted between the two parts.
        ImageLoader imageLoader = Coil.imageLoader(image.getContext());
        ImageRequest.Builder builder = new ImageRequest.Builder(image.getContext());
        builder.data(url);
        builder.target(image);
        imageLoader.enqueue(builder.build());
        AdapterPlansOffline adapter = this;
        holder.itemView.setOnClickListener(view -> onBindViewHolder$lambda$1(adapter, holder, view));
        int selectedPosition = this.selectedPosition;
        CompoundButton radioButton;
        boolean checked;
        if (selectedPosition == position) {
            Function1 onClick = this.onClick;
            if (onClick != null) {
                // Runs each time the selected row is bound, not only on taps, so the callback can
                // fire several times for one choice.
                onClick.invoke(this.list.get(selectedPosition));
            }

            radioButton = holder.getBinding().radioButton;
            checked = true;
        } else {
            radioButton = holder.getBinding().radioButton;
            checked = false;
        }
        // Setting the state in both branches clears any check left on a recycled holder.
        radioButton.setChecked(checked);
    }

    @Override
    public ViewHolderPlans onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolderPlans(ItemOfflinePaymentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public final void setOnClick(Function1<? super OfflinePaymentData, Unit> onClick) {
        this.onClick = onClick;
    }

    public static final class ViewHolderPlans extends RecyclerView.ViewHolder {
        private final ItemOfflinePaymentBinding binding;

        public ViewHolderPlans(ItemOfflinePaymentBinding binding) {
            super(binding.root);
            this.binding = binding;
        }

        public final ItemOfflinePaymentBinding getBinding() {
            return this.binding;
        }
    }
}
