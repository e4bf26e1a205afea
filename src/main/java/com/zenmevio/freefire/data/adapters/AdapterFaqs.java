/*
 * Shows FAQ entries in a RecyclerView, one row per FaqsData, with the question and answer prefixed
 * by "Q. " and "A. ". onCreateViewHolder inflates item_faqs, checks for its answer and question
 * views by id, and wraps them in a binding kept by the holder. onBindViewHolder then fills that
 * binding for each position. The list is held by reference, so its owner must notify the adapter
 * after changing it.
 */
package com.zenmevio.freefire.data.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.zenmevio.freefire.R;
import com.zenmevio.freefire.data.model.faqs.FaqsData;

import databinding.ItemFaqsBinding;

import java.util.List;

public final class AdapterFaqs extends RecyclerView.Adapter<AdapterFaqs.ViewHolderFaqs> {
    private final List<FaqsData> faqsDatas;

    public AdapterFaqs(List<FaqsData> faqsDatas) {
        this.faqsDatas = faqsDatas;
    }

    @Override
    public void onBindViewHolder(ViewHolderFaqs holder, int position) {
        FaqsData data = faqsDatas.get(position);
        ItemFaqsBinding binding = holder.getBinding();
        // Example: the question "How?" shows as "Q. How?", and a null question shows as "Q. null"
        // through string concatenation.
        binding.question.setText("Q. " + data.getQuestion());
        String answer = "A. " + data.getAnswer();
        binding.answer.setText(answer);
    }

    @Override
    public int getItemCount() {
        return faqsDatas.size();
    }

    @Override
    public ViewHolderFaqs onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_faqs, parent, false);
        // missingId starts at answer and moves to question once answer is found, so the exception
        // names the first missing child.
        int missingId = R.id.answer;
        TextView answer = (TextView) ViewBindings.findChildViewById(view, R.id.answer);
        if (answer != null) {
            missingId = R.id.question;
            TextView question = (TextView) ViewBindings.findChildViewById(view, R.id.question);
            if (question != null) {
                LinearLayout layout = (LinearLayout) view;
                ItemFaqsBinding binding = new ItemFaqsBinding(layout, answer, question);
                return new ViewHolderFaqs(binding);
            }
        }

        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Keeps the binding so onBindViewHolder reaches the row's views without looking them up again.
     */
    public static final class ViewHolderFaqs extends RecyclerView.ViewHolder {
        private final ItemFaqsBinding binding;

        public ViewHolderFaqs(ItemFaqsBinding binding) {
            super(binding.root);
            this.binding = binding;
        }

        public final ItemFaqsBinding getBinding() {
            return this.binding;
        }
    }
}
