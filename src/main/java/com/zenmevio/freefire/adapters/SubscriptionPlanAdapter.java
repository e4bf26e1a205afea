/*
 * Shows subscription products as selectable cards in a RecyclerView and opens the order
 * confirmation screen when one is tapped. setPlans stores the list and redraws it, and
 * onBindViewHolder hands each product to PlanViewHolder.bind along with whether its position
 * equals selectedPosition. bind fills the card's text through getPeriodLabel and getDurationLabel,
 * which map free-form period words to localized strings, and installs a click handler. That
 * handler moves selectedPosition, redraws the old and new cards, reports the product to
 * onPlanChosen and then starts OrderConfirmation with the product's fields as extras.
 */
package com.zenmevio.freefire.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmevio.freefire.R;
import com.zenmevio.freefire.models.GoogleBillingProduct;
import com.zenmevio.freefire.screens.OrderConfirmation;

import java.util.ArrayList;
import java.util.List;

public class SubscriptionPlanAdapter extends RecyclerView.Adapter<SubscriptionPlanAdapter.PlanViewHolder> {

    /**
     * Read by position in onBindViewHolder and getItemCount, and replaced as a whole by setPlans.
     */
    public List<GoogleBillingProduct> plans = new ArrayList<>();
    /**
     * Adapter position of the chosen card; -1 means none is chosen, so no card is drawn selected.
     */
    public int selectedPosition = -1;
    /** Hears the plan a card tap chooses (Subscription keeps it for its confirm button). */
    public java.util.function.Consumer<GoogleBillingProduct> onPlanChosen;

    @Override
    public PlanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_subscription_plan, parent, false);
        return new PlanViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PlanViewHolder holder, int position) {
        GoogleBillingProduct product = plans.get(position);
        // The selected flag is recomputed on every bind, which is why a click only needs to notify
        // the two positions it affects.
        holder.bind(product, position == selectedPosition);
    }

    public void setPlans(List<GoogleBillingProduct> newPlans) {
        // A null list becomes an empty one so getItemCount always has a list to measure; otherwise
        // the caller's list is kept as the same reference, not copied.
        this.plans = newPlans != null ? newPlans : new ArrayList<>();
        int size = this.plans.size();
        // Redraws every card, since the whole list may have changed.
        notifyDataSetChanged();
    }


    /**
     * Translate period labels to human-readable format using localized strings
     */
    public final String getPeriodLabel(Context context, String period) {
        // A null period yields an empty label rather than an exception.
        if (period == null) return "";
        
        // Matching is case-insensitive on substrings: "Monthly Premium" lowers to "monthly
        // premium", contains "monthly" and returns R.string.monthly_plan_sub.
        String lowerPeriod = period.toLowerCase();
        
        // Branches are tried in order and the first substring hit wins, so text matching several
        // keywords gets the earliest branch.
        if (lowerPeriod.contains("weekly") || lowerPeriod.contains("week")) {
            return context.getString(R.string.weekly_plan);
        } else if (lowerPeriod.contains("monthly") || lowerPeriod.contains("month")) {
            return context.getString(R.string.monthly_plan_sub);
        } else if (lowerPeriod.contains("quarterly") || lowerPeriod.contains("quarter")) {
            return context.getString(R.string.quarterly_plan);
        } else if (lowerPeriod.contains("semesterly") || lowerPeriod.contains("semester") || lowerPeriod.contains("6 month")) {
            return context.getString(R.string.semesterly_plan);
        } else if (lowerPeriod.contains("yearly") || lowerPeriod.contains("year") || lowerPeriod.contains("annual")) {
            return context.getString(R.string.yearly_plan);
        }
        
        // Return original if no match found
        return period;
    }
    
    /**
     * Translate duration labels to human-readable format using localized strings
     */
    public final String getDurationLabel(Context context, String period) {
        // Null yields an empty string; other text is lowercased and trimmed before matching, so "
        // 3 Months " becomes "3 months", contains "3 month" and gives R.string.duration_3_months,
        // while text matching no branch is returned exactly as passed in.
        if (period == null) return "";
        
        // Convert to lowercase for easier matching
        String lowerPeriod = period.toLowerCase().trim();
        
        // Map common period formats to localized strings
        if (lowerPeriod.equals("1 week") || lowerPeriod.contains("1 week")) {
            return context.getString(R.string.duration_1_week);
        } else if (lowerPeriod.equals("1 month") || lowerPeriod.contains("1 month")) {
            return context.getString(R.string.duration_1_month);
        } else if (lowerPeriod.equals("3 months") || lowerPeriod.contains("3 month")) {
            return context.getString(R.string.duration_3_months);
        } else if (lowerPeriod.equals("6 months") || lowerPeriod.contains("6 month")) {
            return context.getString(R.string.duration_6_months);
        } else if (lowerPeriod.equals("1 year") || lowerPeriod.contains("1 year")) {
            return context.getString(R.string.duration_1_year);
        }
        
        // Return original if no match found
        return period;
    }

    @Override
    public int getItemCount() {
        return plans.size();
    }

    public class PlanViewHolder extends RecyclerView.ViewHolder {
        /**
         * Any of these views may be missing from the layout; bind checks each for null before
         * writing to it.
         */
        public final LinearLayout planCard;
        public final TextView planName, planDescription, planPrice, recommendedTag;

        public PlanViewHolder(View itemView) {
            super(itemView);
            planCard = itemView.findViewById(R.id.cardPlanItem);
            planName = itemView.findViewById(R.id.tvPlanName);
            planDescription = itemView.findViewById(R.id.tvPlanDescription);
            planPrice = itemView.findViewById(R.id.tvPlanPrice);
            recommendedTag = itemView.findViewById(R.id.recommendedTag);
        }

        public void bind(GoogleBillingProduct product, boolean isSelected) {
            // Update plan name if available
            if (planName != null && product.getTitle() != null) {
                // The title, not the period, drives the name label, so a title like "Yearly
                // Access" shows R.string.yearly_plan.
                planName.setText(getPeriodLabel(itemView.getContext(), product.getTitle()));
            }

            // Update plan description if available
            if (planDescription != null && product.getPeriod() != null) {
                planDescription.setText(getDurationLabel(itemView.getContext(), product.getPeriod()));
            }

            // Update plan price if available
            if (planPrice != null && product.getPrice() != null) {
                planPrice.setText(product.getPrice());
            }

            // Show recommended tag for yearly products
            if (recommendedTag != null) {
                // Any title containing "year" shows the tag, e.g. "Yearly Plan"; a null title
                // hides it.
                boolean isRecommended = product.getTitle() != null && 
                    (product.getTitle().toLowerCase().contains("yearly") || 
                     product.getTitle().toLowerCase().contains("year"));
                recommendedTag.setVisibility(isRecommended ? View.VISIBLE : View.GONE);
            }

            // Handle selection state
            if (planCard != null) {
                planCard.setSelected(isSelected);
                // The listener is replaced on every bind, so it captures the product currently
                // shown in this holder.
                planCard.setOnClickListener(v -> {
                    int previousPosition = selectedPosition;
                    // Read at click time rather than captured at bind time, so it reflects the
                    // holder's current place in the list.
                    selectedPosition = getAdapterPosition();

                    // Notify both positions to update visuals
                    if (previousPosition != -1) {
                        // Example: with card 0 selected and card 2 tapped, positions 0 and 2 are
                        // rebound, and onBindViewHolder draws card 0 unselected and card 2
                        // selected.
                        notifyItemChanged(previousPosition);
                    }
                    notifyItemChanged(selectedPosition);
                    // The callback runs before navigation, so the listener receives the chosen
                    // plan even though a new screen then opens.
                    if (onPlanChosen != null) onPlanChosen.accept(product);
                    
                    // Navigate to confirmation screen
                    Intent intent = new Intent(v.getContext(), OrderConfirmation.class);
                    // The key strings form the contract with the receiving screen; each carries
                    // the value of one getter of the product captured at bind time.
                    intent.putExtra("product_id", product.getProductId());
                    intent.putExtra("product_name", product.getTitle());
                    intent.putExtra("product_price", product.getPrice());
                    intent.putExtra("product_duration", product.getPeriod());
                    intent.putExtra("product_day_count", product.getTrialDays());
                    intent.putExtra("product_sku", product.getCurrency());
                    intent.putExtra("product_usd", product.getPriceAmount());
                    v.getContext().startActivity(intent);
                });
            }
        }
    }
}
