package com.zenmevio.freefire.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmevio.freefire.R;
import com.zenmevio.freefire.models.Server;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * ServerListAdapter is a RecyclerView Adapter that displays a list of
 * individual servers inside an expanded server group.
 * Each item represents one server with details like name, ping, location chip,
 * and a visual signal indicator.
 *
 */
public class ServerListAdapter extends RecyclerView.Adapter<ServerListAdapter.ViewHolder> {

    // List of servers to display
    public List<Server> servers;
    // Callback for item click handling
    public ServerGroupAdapter.OnServerClickListener clickListener;
    // Currently selected server ID (used for highlighting)
    public String selectedId;
    // Cache to avoid randomizing ping multiple times
    public Map<String, Integer> pingCache = new HashMap<>();
    // Premium status flag
    public boolean premium;

    /**
     * Constructor
     * @param servers List of Server objects
     * @param clickListener Callback for item clicks
     * @param selectedId The ID of the currently selected server
     * @param premium Whether the user has premium access
     */
    public ServerListAdapter(List<Server> servers, ServerGroupAdapter.OnServerClickListener clickListener, String selectedId, boolean premium) {
        // The list is kept by reference, not copied.
        this.servers = servers;
        this.clickListener = clickListener;
        this.selectedId = selectedId;
        this.premium = premium;
    }

    /**
     * ViewHolder class to hold UI references for each server item.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        // Root layout for click handling and styling
        public LinearLayout root;
        // TextView for server name
        public TextView cityName;
        // TextView for location chip
        public TextView locationChip;
        // TextView for ping label
        public TextView pingText;
        // ImageView for signal icon
        public ImageView signalIcon;
        // ImageView for check or lock icon
        public ImageView checkmark;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The root of item_server must be a LinearLayout, or this cast throws
            // ClassCastException.
            root = (LinearLayout) itemView;
            cityName = itemView.findViewById(R.id.tvCityName);
            locationChip = itemView.findViewById(R.id.tvLocationChip);
            pingText = itemView.findViewById(R.id.tvPing);
            signalIcon = itemView.findViewById(R.id.ivSignal);
            checkmark = itemView.findViewById(R.id.ivCheckmark);
        }
    }

    /**
     * Return the number of servers in this group for RecyclerView.
     */
    @Override
    public int getItemCount() {
        return servers != null ? servers.size() : 0;
    }

    /**
     * Inflate the layout for server item into a ViewHolder.
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Use LayoutInflater to inflate item_server.xml
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_server, parent, false);
        return new ViewHolder(v);
    }

    /**
     * Bind data to each ViewHolder (each server row).
     * Sets server name, ping, icons, and premium status.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Server server = servers.get(position);
        // Set server name based on server name and city
        holder.cityName.setText(server.getDisplayName());

        // === CITY CHIP DISPLAY LOGIC ===
        // Don't show city for Hydra servers
        String region = server.getRegion() != null ? server.getRegion().toLowerCase() : "";
        // The region is lower-cased with the default locale, and a null region counts as "". Only
        // an exact "hydra" hides the chip.
        boolean isHydra = "hydra".equals(region);
        if (isHydra || server.getAddress() == null || server.getAddress().isEmpty()) {
            holder.locationChip.setVisibility(View.GONE);
        } else {
            // Show city name in uppercase
            String cityName = server.getAddress().toUpperCase();
            // The VMESS/TCP check runs on the upper-cased address, so it ignores case. The
            // background is set in both branches because rows are recycled.
            holder.locationChip.setText(cityName);
            holder.locationChip.setVisibility(View.VISIBLE);
            
            // Apply custom background based on chip type
            if (cityName.contains("VMESS") || cityName.contains("TCP")) {
                // Special styling for VMESS/TCP servers
                holder.locationChip.setBackgroundResource(R.drawable.chip_background_vmess);
            } else {
                // Default gradient background for regular city chips
                holder.locationChip.setBackgroundResource(R.drawable.chip_background_gradient);
            }
        }

        // === PING DISPLAY LOGIC ===
        // Get cached ping or randomly generate (First call)
        int ping = getPingFor(server);
        holder.pingText.setText(ping + "ms");

        // Color for ping (green, orange, red)
        int pingColor;
        // Thresholds: below 50 is green, 50 to 149 is orange, 150 and above is red.
        if (ping < 50) pingColor = ContextCompat.getColor(holder.itemView.getContext(), R.color.green);
        else if (ping < 150) pingColor = ContextCompat.getColor(holder.itemView.getContext(), R.color.orange);
        else pingColor = ContextCompat.getColor(holder.itemView.getContext(), R.color.red);
        holder.pingText.setTextColor(pingColor);

        // === PREMIUM/LOCK DISPLAY ===
        // Determine if server is premium (need status to check lock icon and lock behavior)
        boolean isPremium = "pro".equalsIgnoreCase(server.getRegion()) ||
                "premium".equalsIgnoreCase(server.getRegion());
        // Set signal bar icon
        holder.signalIcon.setImageResource(R.drawable.ic_signal_full);

        // The lock replaces the selection mark even on the selected server. Clicks on locked rows
        // are still forwarded to the listener.
        if (isPremium && !premium) {
            // Show "Locked" icon for premium servers (user is not premium)
            holder.checkmark.setImageResource(R.drawable.icon_locked);
        } else {
            // Show checkmark if selected, circle if not
            if ((server.getName() != null) && server.getName().equals(selectedId)) {
                // Checkmark for selected
                holder.checkmark.setImageResource(R.drawable.ic_round_selected);
            } else {
                // Outlined circle for unselected
                holder.checkmark.setImageResource(R.drawable.ic_round_not_selected);
            }
        }

        // Handle item click: pass to listener
        holder.root.setOnClickListener(view -> onItemClicked(server, view));
    }

    /**
     * Generates or returns a cached random ping value for the given server.
     * Range is defined by server fields.
     */
    public final int getPingFor(Server server) {
        // The cache is keyed by getName(), so servers with the same name share one ping. It lives
        // on this adapter instance, and the group adapter creates a new instance on each bind.
        String id = server.getName();
        if (!pingCache.containsKey(id)) {
            // Use serverName as minPing, notes as maxPing
            int minPing = Integer.parseInt(server.getServerName());
            int maxPing = Integer.parseInt(server.getNotes());
            int randomPing = new Random().nextInt(maxPing - minPing + 1) + minPing;
            pingCache.put(id, randomPing);
        }
        return pingCache.get(id);
    }

    /**
     * Handles item click event.
     * Calls the listener callback.
     */
    public final void onItemClicked(Server server, View view) {
        // Without a listener the click does nothing.
        if (clickListener != null) {
            clickListener.onServerClick(server);
        }
    }
}
