/*
 * Lists the VPN servers in a RecyclerView and decides what a tap on one does. onViewCreated fills
 * the fields, then observes the view model's server list with the view's lifecycle, so updates
 * stop when the view is destroyed. applyServerListOf rebuilds the adapter from a list. A tap on a
 * premium server by a non-premium user opens an upgrade dialog, whose yes button reaches
 * onDialogClick. Any other tap stores the selection in the shared view model and returns to Home.
 * The fields are set only in onViewCreated, so applyServerListOf must not run before it.
 */
package com.zenmevio.freefire.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmevio.freefire.MainApplication;
import com.zenmevio.freefire.R;
import com.zenmevio.freefire.adapters.ServerListAdapter;
import com.zenmevio.freefire.databinding.PopupLayoutBinding;
import com.zenmevio.freefire.models.Server;
import com.zenmevio.freefire.screens.Dashboard;
import com.zenmevio.freefire.screens.LocationActivity;
import com.zenmevio.freefire.viewmodels.GlobalViewModel;

import java.util.ArrayList;

import unnamed.ServersDialogClickListener;
import unnamed.ServersLiveDataObserver;

/**
 * Dashboard tab 1: the VPN locations. A free server is chosen at once; a premium one asks a free
 * user to upgrade (tab 4).
 */
public class Servers extends Fragment {

    public GlobalViewModel viewModel;
    public RecyclerView list;
    public TextView emptyText;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_servers, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model comes from the application rather than the fragment, so Dashboard and the
        // other tabs see the same selected server and server list.
        viewModel = ((MainApplication) requireActivity().getApplication()).getViewModel(GlobalViewModel.class);
        list = view.findViewById(R.id.rv_servers);
        emptyText = view.findViewById(R.id.tv_empty);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        ((TextView) view.findViewById(R.id.toolbar_title)).setText(R.string.servers_title);
        // This is a top-level tab, so the toolbar's back button is hidden; Dashboard's back
        // handling returns to Home instead.
        view.findViewById(R.id.btn_back).setVisibility(View.GONE);
        View refresh = view.findViewById(R.id.btnRefreshAlways);
        refresh.setVisibility(View.VISIBLE);
        refresh.setOnClickListener(v -> viewModel.loadServers());
        viewModel.getServerList().observe(getViewLifecycleOwner(), new ServersLiveDataObserver(this));
    }

    /**
     * A null or empty list shows the empty text and gives the adapter a fresh empty list, so the
     * adapter never gets null. The selected server's name, or null if none is selected, lets the
     * adapter mark the current choice. The premium flag is read once per rebuild, so a change in
     * premium status shows only after the next list update.
     */
    public static void applyServerListOf(Servers servers, ArrayList<Server> list) {
        boolean empty = list == null || list.isEmpty();
        servers.emptyText.setVisibility(empty ? View.VISIBLE : View.GONE);
        Server selected = servers.viewModel.getSelectedServer().getValue();
        servers.list.setAdapter(new ServerListAdapter(empty ? new ArrayList<>() : list, servers::onServerClick,
                selected != null ? selected.getName() : null, servers.viewModel.checkPremiumUser()));
    }

    public final void onServerClick(Server server) {
        // Both checks must pass for the dialog to appear: a premium server for a premium user, or
        // any non-premium server, goes straight to selection.
        if (LocationActivity.isPremiumServer(server) && !viewModel.checkPremiumUser()) {
            PopupLayoutBinding popup = PopupLayoutBinding.inflate(getLayoutInflater());
            Dialog dialog = new Dialog(requireContext());
            dialog.setContentView(popup.getRoot());
            popup.tvPopupTitle.setText(R.string.premium_server);
            popup.tvPopupMessage.setText(R.string.upgrade_for_servers);
            popup.tvYesButton.setText(R.string.upgrade);
            popup.tvNoButton.setText(R.string.maybe_later);
            // The yes listener gets both the fragment and the dialog, so it can close the dialog
            // and switch tabs through onDialogClick.
            popup.tvYesButton.setOnClickListener(new ServersDialogClickListener(this, dialog));
            popup.tvNoButton.setOnClickListener(v -> dialog.dismiss());
            popup.imgCross.setOnClickListener(v -> dialog.dismiss());
            dialog.show();
            return;
        }
        // The selection is stored first; the switch to tab 0 happens only when the host is a
        // Dashboard, otherwise the choice is stored silently.
        viewModel.setSelectedServer(server);
        if (getActivity() instanceof Dashboard) ((Dashboard) getActivity()).switchTab(0);
    }

    /**
     * The dialog is dismissed before the tab switch, so it does not stay over the Subscription
     * tab.
     */
    public static void onDialogClick(Servers servers, Dialog dialog, View view) {
        dialog.dismiss();
        if (servers.getActivity() instanceof Dashboard) ((Dashboard) servers.getActivity()).switchTab(4);
    }
}
