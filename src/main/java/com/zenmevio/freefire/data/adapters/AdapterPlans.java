/*
 * Lists subscription plans as single-choice rows showing name, billing period and price, with a
 * radio button marking the selected row. Tapping a row stores its position in selectedPosition and
 * rebinds every row. Binding the selected row calls onClick with that plan, so the owner learns of
 * the choice during binding. selectedPosition starts at 0, so the first row starts selected, and
 * addList replaces the plan list before redrawing.
 */
package com.zenmevio.freefire.data.adapters;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import core.SubscriptionPlan;

import databinding.ItemPlansBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;


public final class AdapterPlans extends RecyclerView.Adapter<AdapterPlans.ViewHolderPlans> {
    private List<SubscriptionPlan> list = new ArrayList<>();
    private Function1<? super SubscriptionPlan, Unit> onClick;
    private int selectedPosition;

    /**
     * Reads the "name" field from the plan's JSON; malformed JSON or a missing field yields "Json
     * Error " plus the exception message, so the row shows that text instead of throwing.
     */
    private final String getTitle(String responseData) {
        String title;
        try {
            title = new JSONObject(responseData).getString("name");
        } catch (JSONException e) {
            title = "Json Error " + e.getMessage();
        }
        return title.toString();
    }

    private static final void onBindViewHolder$lambda$1(AdapterPlans adapter, ViewHolderPlans holder, View view) {
        // getAdapterPosition returns NO_POSITION (-1) for a holder that is no longer laid out, and
        // -1 matches no row, so nothing is selected.
        adapter.selectedPosition = holder.getAdapterPosition();
        // Every row is rebound so the old selection's radio button clears and the new one's is
        // set.
        adapter.notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void addList(List<? extends SubscriptionPlan> list) {
        this.list.clear();
        this.list.addAll((Collection) list);
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    public final Function1<SubscriptionPlan, Unit> getOnClick() {
        return (Function1<SubscriptionPlan, Unit>) this.onClick;
    }

    @Override
    public void onBindViewHolder(ViewHolderPlans holder, int position) {
        SubscriptionPlan item = this.list.get(position);
        ItemPlansBinding binding = holder.getBinding();
        TextView title = binding.title;
        String responseData = item.responseData;
        title.setText(this.getTitle(responseData));
        // Billing periods are shown in readable form, unknown ones as they are
        String period = item.duration;
        if (period != null) {
            switch (period) {
                case "P1M":
                    period = "1 Month";
                    break;
                case "P1W":
                    period = "1 Week";
                    break;
                case "P1Y":
                    period = "1 Year";
                    break;
                case "P3M":
                    period = "3 Month";
                    break;
                case "P4W":
                    period = "4 Week";
                    break;
                case "P6M":
                    period = "6 Month";
                    break;
                default:
                    break;
            }
        }

        binding.duration.setText(period);
        // The price is shown as String.valueOf(item.price), with no currency symbol or number
        // formatting.
        String price = String.valueOf(item.price);
        binding.price.setText(price);
        AdapterPlans adapter = this;
        holder.itemView.setOnClickListener(view -> onBindViewHolder$lambda$1(adapter, holder, view));
        int selectedPosition = this.selectedPosition;
        CompoundButton radioButton;
        boolean checked;
        if (selectedPosition == position) {
            // onClick is null until setOnClick is called; in that case the row is still marked,
            // but no one is notified.
            Function1 onClick = this.onClick;
            if (onClick != null) {
                onClick.invoke(this.list.get(selectedPosition));
            }

            radioButton = holder.getBinding().radioButton;
            checked = true;
        } else {
            radioButton = holder.getBinding().radioButton;
            checked = false;
        }
        // Both branches set the radio button, so a recycled holder never keeps the check from an
        // earlier row.
        radioButton.setChecked(checked);
    }

    @Override
    public ViewHolderPlans onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolderPlans(ItemPlansBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public final void setOnClick(Function1<? super SubscriptionPlan, Unit> onClick) {
        this.onClick = onClick;
    }

    public static final class ViewHolderPlans extends RecyclerView.ViewHolder {
        private final ItemPlansBinding binding;

        public ViewHolderPlans(ItemPlansBinding binding) {
            super(binding.root);
            this.binding = binding;
        }

        public final ItemPlansBinding getBinding() {
            return this.binding;
        }
    }
}
