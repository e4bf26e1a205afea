/*
 * Lists V2rayInstance servers in a RecyclerView, using the same item layout and binding class as
 * the OpenVPN list. Each row is created from item_vpn_instance, filled by the holder's bind with
 * the V2Ray variable, and reports taps through the listener given at construction. Replacing the
 * list through updateServers redraws all rows.
 */
package com.zenmevio.freefire.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmevio.freefire.R;
import com.zenmevio.freefire.databinding.ItemServerBinding;
import com.zenmevio.freefire.models.V2rayInstance;

import java.util.List;

public class V2rayServerAdapter extends RecyclerView.Adapter<V2rayServerAdapter.ServerViewHolder>{

    /**
     * A null list is treated as empty by getItemCount, so binding is never requested against it.
     */
    private List<V2rayInstance> servers;
    private OnServerClickListener listener;





    public V2rayServerAdapter(List<V2rayInstance> servers, OnServerClickListener listener) {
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
     * Takes the new list as is, null included, and triggers a full rebind.
     */
    public void updateServers(List<V2rayInstance> servers) {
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
        void onServerClick(V2rayInstance server);
    }

    public class ServerViewHolder extends RecyclerView.ViewHolder {
        private final ItemServerBinding binding;

        public ServerViewHolder(ItemServerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(V2rayInstance instance) {
            // The OpenVPN variable of the shared layout is cleared so only V2Ray data shows, even
            // on a row reused from earlier content.
            binding.setServer(null);
            binding.setV2rayServer(instance);
            // Forces the pending values onto the views immediately rather than at the next frame.
            binding.executePendingBindings();

            // Replaced on every bind so the click always reports the currently shown instance;
            // taps are ignored when no listener was given.
            binding.itemRoot.setOnClickListener(v -> {
                if (listener !=null)
                    listener.onServerClick(instance);
            });
        }
    }
}
