/*
 * Shows offline payment entries as a list of images, each loaded asynchronously through Coil from
 * the API base URL joined with the entry's first attachment. The adapter owns its list: addList
 * replaces the whole contents and redraws every row, so callers pass the complete set each time.
 * Rows are inflated through ItemOfflinePaymentBinding, whose image view the holder exposes.
 */
package com.zenmevio.freefire.data.adapters;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;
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


public final class AdapterOfflinePayment extends RecyclerView.Adapter<AdapterOfflinePayment.ViewHolderOfflinePayment> {
    /**
     * Starts empty, so no rows show until addList is called.
     */
    private final List<OfflinePaymentData> list = new ArrayList<>();

    @SuppressLint("NotifyDataSetChanged")
    public final void addList(List<OfflinePaymentData> list) {
        // Clearing before adding makes addList a replacement, not an append; for example, adding a
        // list of 3 and then a list of 2 leaves 2 rows.
        this.list.clear();
        this.list.addAll((Collection) list);
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    @Override
    public void onBindViewHolder(ViewHolderOfflinePayment holder, int position) {
        OfflinePaymentData data = this.list.get(position);
        ImageView image = holder.getBinding().image;
        String baseUrl = Api.Companion.getBaseUrl();
        List<String> attachments = data.getAttachments();
        // Only the first attachment is shown. When the attachments list is null or empty, the text "null" is
        // appended to the base URL as the path.
        String url = baseUrl + (attachments != null ? CollectionsKt.firstOrNull(attachments) : null);
        // Example: base "B/" with first attachment "a.png" loads "B/a.png"; no separator is
        // inserted between the two parts.
        ImageLoader imageLoader = Coil.imageLoader(image.getContext());
        ImageRequest.Builder builder = new ImageRequest.Builder(image.getContext());
        builder.data(url);
        builder.target(image);
        imageLoader.enqueue(builder.build());
    }

    @Override
    public ViewHolderOfflinePayment onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToParent set to false, because RecyclerView adds the row view
        // itself.
        return new ViewHolderOfflinePayment(ItemOfflinePaymentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public static final class ViewHolderOfflinePayment extends RecyclerView.ViewHolder {
        private final ItemOfflinePaymentBinding binding;

        public ViewHolderOfflinePayment(ItemOfflinePaymentBinding binding) {
            super(binding.root);
            this.binding = binding;
        }

        public final ItemOfflinePaymentBinding getBinding() {
            return this.binding;
        }
    }
}
