/*
 * Shows OpenVpnInstance servers in a RecyclerView and passes row taps to a caller-supplied
 * listener. onCreateViewHolder inflates the shared item_vpn_instance layout into an
 * ItemServerBinding. onBindViewHolder hands each position's item to the holder, which fills the
 * binding and wires the click. updateServers swaps the whole list and redraws every row.
 */
package com.zenmevio.freefire.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmevio.freefire.R;
import com.zenmevio.freefire.databinding.ItemServerBinding;
import com.zenmevio.freefire.models.OpenVpnInstance;

import java.util.List;

public class OpenVPNServerAdapter extends RecyclerView.Adapter<OpenVPNServerAdapter.ServerViewHolder>{

    /**
     * May be null; getItemCount then reports zero rows, so onBindViewHolder never reads from it.
     */
    private List<OpenVpnInstance> servers;
    private OnServerClickListener listener;

    public OpenVPNServerAdapter(List<OpenVpnInstance> servers, OnServerClickListener listener) {
        this.servers = servers;
        this.listener = listener;
    }
    @Override
    public int getItemCount() {
        if (servers !=null)
            return servers.size();
        return 0;
    }

    /**
     * Accepts null; all rows are refreshed because no finer change notification is sent.
     */
    public void updateServers(List<OpenVpnInstance> servers) {
        this.servers = servers;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ServerViewHolder holder, int position) {
        holder.bind(servers.get(position));
    }

    @NonNull
    @Override
    public ServerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemServerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_vpn_instance, parent, false);
        return new ServerViewHolder(binding);
    }

    public interface OnServerClickListener {
        void onServerClick(OpenVpnInstance server);
    }

    public class ServerViewHolder extends RecyclerView.ViewHolder {
        private final ItemServerBinding binding;

        public ServerViewHolder(ItemServerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(OpenVpnInstance instance) {
            binding.setServer(instance);
            // The item layout has variables for both server kinds; clearing the V2Ray one keeps
            // this row showing only the OpenVPN server.
            binding.setV2rayServer(null);
            // Applies the bindings now instead of on the next frame, so a recycled row never
            // briefly shows its previous server.
            binding.executePendingBindings();

            // Set again on each bind so a recycled row reports the instance it now shows; with a
            // null listener taps do nothing.
            binding.itemRoot.setOnClickListener(v -> {
                if (listener !=null)
                    listener.onServerClick(instance);
            });
        }
    }
}
