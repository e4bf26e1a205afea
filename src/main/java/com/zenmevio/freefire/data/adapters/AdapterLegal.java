/*
 * Shows legal-information entries as a clickable list. Each row displays the item's name, and
 * tapping a row passes that LegalInformtionData to the onClick callback given to the constructor.
 * onCreateViewHolder checks the item_legal layout for its required children, builds an
 * ItemLegalBinding and wraps it in a holder, which onBindViewHolder fills by position.
 */
package com.zenmevio.freefire.data.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zenmevio.freefire.R;
import com.zenmevio.freefire.data.model.legalInformation.LegalInformtionData;

import databinding.ItemLegalBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AdapterLegal extends RecyclerView.Adapter<AdapterLegal.ViewHolderLegal> {
    private final List<LegalInformtionData> list;
    private final Function1<LegalInformtionData, Unit> onClick;

    public AdapterLegal(List<LegalInformtionData> list, Function1<? super LegalInformtionData, Unit> onClick) {
        this.list = list;
        // The unchecked cast only narrows the generic type; the same function object is stored.
        this.onClick = (Function1<LegalInformtionData, Unit>) onClick;
    }

    @Override
    public void onBindViewHolder(ViewHolderLegal holder, int position) {
        LegalInformtionData item = this.list.get(position);
        holder.getBinding().title.setText(item.getName());
        AdapterLegal adapter = this;
        // The lambda captures the item itself rather than its position, so a click reports the
        // entry that was bound even if the list shifts before the row is bound again.
        holder.itemView.setOnClickListener(view -> onBindViewHolder$lambda$0(adapter, item, view));
    }

    private static final void onBindViewHolder$lambda$0(AdapterLegal adapter, LegalInformtionData item, View view) {
        adapter.onClick.invoke(item);
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    @Override
    public ViewHolderLegal onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_legal, parent, false);
        int missingId = R.id.btnPrivacyPolicy;
        // btnPrivacyPolicy must be present, but it is not kept in the binding; only its existence
        // is checked.
        if ((MaterialCardView) ViewBindings.findChildViewById(view, R.id.btnPrivacyPolicy) != null) {
            // missingId moves from btnPrivacyPolicy to title after each successful lookup, so the
            // error message names the first missing view.
            missingId = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
            if (title != null) {
                LinearLayout layout = (LinearLayout) view;
                ItemLegalBinding binding = new ItemLegalBinding(layout, title);
                return new ViewHolderLegal(binding);
            }
        }

        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    public static final class ViewHolderLegal extends RecyclerView.ViewHolder {
        private final ItemLegalBinding binding;

        public ViewHolderLegal(ItemLegalBinding binding) {
            super(binding.root);
            this.binding = binding;
        }

        public final ItemLegalBinding getBinding() {
            return this.binding;
        }
    }
}
