package com.zenmevio.freefire.data.adapters;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmevio.freefire.data.model.subscriptionPackage.SubscriptionPackagesData;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import databinding.ItemPlansBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Recycler adapter listing subscription plans.
 *
 * The adapter keeps a single "selected" position that highlights one row at a time
 * and passes the selected plan to [onClick] whenever that row is bound.
 */
public final class AdapterPlansOthers extends RecyclerView.Adapter<AdapterPlansOthers.ViewHolderPlans> {

    /**
     * Null means no callback. It is called while the selected row is being bound, not from the tap
     * itself.
     */
    @Nullable
    private Function1<? super SubscriptionPackagesData, Unit> onClick;

    // Backing list of plans displayed by the adapter.
    @NonNull
    private List<SubscriptionPackagesData> list = new ArrayList<SubscriptionPackagesData>();

    // Index of the row the user currently has selected.
    private int selectedPosition;

    public static final class ViewHolderPlans extends RecyclerView.ViewHolder{
        @NonNull
        private final ItemPlansBinding binding;

        public ViewHolderPlans(@NonNull ItemPlansBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        // Binding exposure for outside code (e.g. adapter).
        @NonNull
        public final ItemPlansBinding getBinding() {
            return this.binding;
        }
    }

    /**
     * Replaces the current data set with the supplied plans and refreshes the list.
     *
     * @param subscriptionPackagesData Plans to render.
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void addList(@NonNull List<SubscriptionPackagesData> subscriptionPackagesData) {
        Intrinsics.checkNotNullParameter(subscriptionPackagesData, "subscriptionPackagesData");
        // The adapter keeps its own list. Clearing it and then copying the caller's items in means
        // later changes to the caller's list do not reach the adapter.
        list.clear();
        list.addAll(subscriptionPackagesData);
        // selectedPosition is not reset here. It starts at 0, so after the first load row 0 is
        // checked and its plan goes to onClick as soon as that row binds.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /** @return Currently registered click callback, or {@code null} if none. */
    @Nullable
    public final Function1<SubscriptionPackagesData, Unit> getOnClick() {
        return (Function1<SubscriptionPackagesData, Unit>) onClick;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderPlans holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        SubscriptionPackagesData data = list.get(position);

        holder.getBinding().title.setText(data.getName());
        // For example, duration 30 and type "Days" produce "30 Days".
        holder.getBinding().duration.setText(data.getDuration()+" "+data.getDurationType());
        // ".00" is always appended as text. A price of 150 shows as "BDT 150.00".
        holder.getBinding().price.setText("BDT "+data.getPrice()+".00");

        // Update the selection state when the row is tapped, then refresh.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If the holder no longer has a position, this is -1 and no row will match, so
                // nothing is checked.
                selectedPosition = holder.getAdapterPosition();
                // A full rebind is what unchecks the previously selected row. It also binds the
                // new row, and that binding fires onClick.
                notifyDataSetChanged();
            }
        });
        // This runs on every bind of the selected row, including rebinds from scrolling. onClick
        // can therefore get the same plan many times.
        if (selectedPosition == position){
            // Surface the selected plan to the host screen only for selected row.
            Function1 onClick = this.onClick;
            if (null != onClick) {
                onClick.invoke(list.get(selectedPosition));
            }
            holder.getBinding().radioButton.setChecked(true);
        }else {
            holder.getBinding().radioButton.setChecked(false);
        }
    }

    @Override
    @NonNull
    public ViewHolderPlans onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemPlansBinding binding = ItemPlansBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);

        return new ViewHolderPlans(binding);
    }

    /** Registers the callback invoked when the user picks a plan. */
    public final void setOnClick(@Nullable Function1<? super SubscriptionPackagesData, Unit> onClick) {
        this.onClick = onClick;
    }
}
