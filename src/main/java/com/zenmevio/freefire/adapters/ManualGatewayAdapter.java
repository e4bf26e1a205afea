/*
 * Lists manual payment gateways, each with a name, an access length in days and an icon. The icon
 * comes from a URL loaded with Glide when the URL passes Utils.isSafeHttpsUrl, and otherwise from
 * a built-in drawable. Tapping a row's card sends that gateway to the listener.
 */
package com.zenmevio.freefire.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.zenmevio.freefire.R;
import com.zenmevio.freefire.models.ManualGateway;
import com.zenmevio.freefire.utils.Utils;

import java.util.List;

public class ManualGatewayAdapter extends RecyclerView.Adapter<ManualGatewayAdapter.ViewHolder> {

    /**
     * May be null; getItemCount then reports zero rows, so onBindViewHolder is never called.
     */
    public List<ManualGateway> gateways;
    public OnGatewayClickListener listener;

    public interface OnGatewayClickListener {
        void onGatewayClick(ManualGateway gateway);
    }

    public ManualGatewayAdapter(List<ManualGateway> gateways, OnGatewayClickListener listener) {
        this.gateways = gateways;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_manual_gateway, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ManualGateway gateway = gateways.get(position);

        holder.name.setText(gateway.getName());
        // The number comes from getSortOrder, so a value of 30 shows as "30 days access".
        holder.days.setText(gateway.getSortOrder() + " days access");

        // The icon URL is read from getInstructions. Glide loads it only when it is non-empty and
        // passes Utils.isSafeHttpsUrl, showing the subscription drawable while the image loads.
        if (gateway.getInstructions() != null && !gateway.getInstructions().isEmpty() && Utils.isSafeHttpsUrl(gateway.getInstructions())) {
            ((RequestBuilder) Glide.with(holder.itemView.getContext())
                    .load(gateway.getInstructions())
                    .placeholder(R.drawable.icon_subscription))
                    .into(holder.icon);
        } else {
            // Setting the default image here stops a recycled row from keeping the previous
            // gateway's icon.
            holder.icon.setImageResource(R.drawable.icon_subscription);
        }

        // Replaced on every bind so the click reports the gateway now shown. A null listener makes
        // taps do nothing.
        holder.card.setOnClickListener(v -> {
            if (listener != null) {
                listener.onGatewayClick(gateway);
            }
        });
    }

    @Override
    public int getItemCount() {
        return gateways != null ? gateways.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout card;
        public ImageView icon;
        public TextView name;
        public TextView days;

        public ViewHolder(View itemView) {
            super(itemView);
            card = itemView.findViewById(R.id.cardView);
            icon = itemView.findViewById(R.id.ivGatewayIcon);
            name = itemView.findViewById(R.id.tvGatewayName);
            days = itemView.findViewById(R.id.tvGatewayDays);
        }
    }
}
