/*
 * Runs the connect screen. onViewCreated finds the views, wires the menu, server card and premium
 * button, observes the selected server and premium flag, and registers a VPN state listener.
 * connect and disconnect call HydraVpnManager and post their results to a main-thread handler,
 * where showState sets the switch, status text and timer. The timer is a chain of callbacks tagged
 * with the timer token: tick posts a HomeTimeRunnable built from connectedSince and the current
 * time, and invokeHandleTraffic, given such a pair, shows the elapsed time and reposts tick one
 * second later. onDestroyView drops the listener and all pending callbacks.
 */
package com.zenmevio.freefire.fragments;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zenmevio.freefire.MainApplication;
import com.zenmevio.freefire.R;
import com.zenmevio.freefire.databinding.PopupLayoutBinding;
import com.zenmevio.freefire.models.Server;
import com.zenmevio.freefire.screens.Dashboard;
import com.zenmevio.freefire.screens.LocationActivity;
import com.zenmevio.freefire.utils.HydraVpnManager;
import com.zenmevio.freefire.viewmodels.GlobalViewModel;
import com.zenmevio.freefire.views.CupertinoSwitch;

import java.util.ArrayList;
import java.util.Locale;

import unified.vpn.sdk.Callback;
import unified.vpn.sdk.CompletableCallback;
import unified.vpn.sdk.VpnException;
import unified.vpn.sdk.VpnState;
import unified.vpn.sdk.VpnStateListener;
import unnamed.HomeBooleanObserver;
import unnamed.HomeDialogClickListener;
import unnamed.HomeDialogDismissListener;
import unnamed.HomeServerObserver;
import unnamed.HomeSwitchStateListener;
import unnamed.HomeTimeRunnable;

/**
 * Dashboard tab 0: the connect switch, the chosen server (tap to choose another), the connection
 * timer and, for free users, the premium button.
 */
public class Home extends Fragment {

    public GlobalViewModel viewModel;
    /**
     * Null until onViewCreated runs; showState and stateListener return early while it is null.
     */
    public CupertinoSwitch connectSwitch;
    public TextView statusText;
    public TextView serverName;
    public TextView timerText;
    public View premiumButton;
    /**
     * SDK callbacks are posted here so view updates run on the main thread. onDestroyView clears
     * every message on it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** The token of the timer's callbacks, the only ones showState removes. */
    public final Object timer = new Object();
    /**
     * Epoch milliseconds at which the current connection started. A timer tick whose start time
     * differs from this value is dropped, which ends chains left over from an earlier connection.
     */
    public long connectedSince = 0;
    /**
     * The SDK's state, which it also gives when the listener is added (the view is made): a
     * connection that ends elsewhere (stopped, revoked, failed) shows here too, and one that runs
     * while another tab was shown.
     */
    public final VpnStateListener stateListener = new VpnStateListener() {
        @Override
        public void vpnStateChanged(@NonNull VpnState state) {
            // The switch is read and changed only on the main thread, so the check is posted.
            handler.post(() -> {
                if (connectSwitch == null) return;
                // Acts only when the switch disagrees with the SDK, so a state already shown is
                // not redrawn and the timer is not restarted. For example, CONNECTED with the
                // switch on does nothing, while IDLE with it on turns it off. Other states are
                // ignored.
                if ((state == VpnState.IDLE || state == VpnState.ERROR) && connectSwitch.isChecked()) showState(false);
                if (state == VpnState.CONNECTED && !connectSwitch.isChecked()) showState(true);
            });
        }

        @Override
        public void vpnError(@NonNull VpnException e) {
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = ((MainApplication) requireActivity().getApplication()).getViewModel(GlobalViewModel.class);
        connectSwitch = view.findViewById(R.id.connect_switch);
        statusText = view.findViewById(R.id.tv_status);
        serverName = view.findViewById(R.id.tv_server_name);
        timerText = view.findViewById(R.id.tv_timer);
        premiumButton = view.findViewById(R.id.btn_premium_home);
        TextView title = view.findViewById(R.id.toolbar_title);
        title.setText(R.string.app_name);
        View menu = view.findViewById(R.id.btn_menu);
        menu.setVisibility(View.VISIBLE);
        // Opens the drawer only when the host is Dashboard; in any other activity the tap does
        // nothing.
        menu.setOnClickListener(v -> {
            if (getActivity() instanceof Dashboard) ((Dashboard) getActivity()).openDrawer();
        });
        view.findViewById(R.id.btn_back).setVisibility(View.GONE);
        view.findViewById(R.id.server_card).setOnClickListener(v -> startActivity(new Intent(requireContext(), LocationActivity.class)));
        premiumButton.setOnClickListener(v -> showBuyPremiumDialog());

        connectSwitch.setOnStateChangeListener(new HomeSwitchStateListener(this));
        // LiveData delivers the current selection once the view lifecycle starts, and again on
        // each change, until the view is destroyed.
        viewModel.getSelectedServer().observe(getViewLifecycleOwner(), new HomeServerObserver(this));
        viewModel.getIsPremiumUser().observe(getViewLifecycleOwner(), new HomeBooleanObserver(premiumButton));
        // Draws the manager's current state at once, before any SDK callback arrives.
        showState(HydraVpnManager.getInstance().isConnected());
        HydraVpnManager.getInstance().addStateListener(stateListener);
    }

    /** Hides the view while the flag is true (premium users see no premium button). */
    public static void setViewHidden(View view, Boolean hidden) {
        // null counts as false, so an unknown premium flag leaves the view shown.
        view.setVisibility(Boolean.TRUE.equals(hidden) ? View.GONE : View.VISIBLE);
    }

    public static void invokeHandleServerSelected(Home home, Server server) {
        // A null server shows the select_server prompt in place of a name.
        home.serverName.setText(server != null ? server.getDisplayName() : home.getString(R.string.select_server));
        // Connect on startup: once, for the server remembered from the last run.
        if (server != null && home.viewModel.connectAtStartup) {
            // Cleared before connecting, so this runs at most once per run even if the connect
            // fails.
            home.viewModel.connectAtStartup = false;
            // If the switch is already on, no connect starts, though the flag was still cleared.
            if (!home.connectSwitch.isChecked()) {
                home.connectSwitch.setChecked(true);
                home.connect(home.connectSwitch);
            }
        }
    }

    public static void invokeSwitchToggle(Home home, CupertinoSwitch toggle, boolean checked) {
        // true starts a connect with the switch that changed; false starts a disconnect.
        if (checked) {
            home.connect(toggle);
        } else {
            home.disconnect();
        }
    }

    public final void connect(CupertinoSwitch toggle) {
        Server server = viewModel.getSelectedServer().getValue();
        // Without a selection the switch is turned back off and no VPN call is made.
        if (server == null) {
            toggle.setChecked(false);
            Toast.makeText(requireContext(), R.string.please_select_server, Toast.LENGTH_SHORT).show();
            return;
        }
        // A premium server needs checkPremiumUser() to be true. Otherwise the switch goes back off
        // and the upgrade dialog opens.
        if (LocationActivity.isPremiumServer(server) && !viewModel.checkPremiumUser()) {
            toggle.setChecked(false);
            showBuyPremiumDialog();
            return;
        }
        // Stays "connecting" until a callback replaces it through showState.
        statusText.setText(R.string.status_connecting);
        // Split tunneling off or unset (null) gives an empty bypass list; on, it passes the saved
        // app list.
        ArrayList<String> bypass = Boolean.TRUE.equals(viewModel.getIsSplitTunneling().getValue())
                ? viewModel.getSplitTunnelingApps() : new ArrayList<>();
        // HydraVpnManager.toServer keeps the SDK's raw location name in the port field.
        HydraVpnManager.getInstance().connect(server.getPort(), bypass, new CompletableCallback() {
            @Override
            public void complete() {
                handler.post(() -> showState(true));
            }

            @Override
            public void error(@NonNull VpnException error) {
                handler.post(() -> {
                    showState(false);
                    // requireContext throws once the fragment is detached, so the toast is skipped
                    // then. The state update above still runs.
                    if (isAdded()) {
                        Toast.makeText(requireContext(), getString(R.string.connection_failed) + ": " + error.getMessage(),
                                Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    public final void disconnect() {
        HydraVpnManager.getInstance().disconnect(new CompletableCallback() {
            @Override
            public void complete() {
                handler.post(() -> showState(false));
            }

            @Override
            public void error(@NonNull VpnException error) {
                // A failed disconnect makes the switch follow the real state, so it turns back on
                // if the VPN is still connected.
                handler.post(() -> showState(HydraVpnManager.getInstance().isConnected()));
            }
        });
    }

    public final void showState(boolean connected) {
        if (connectSwitch == null) return;
        connectSwitch.setChecked(connected);
        statusText.setText(connected ? R.string.status_protected : R.string.status_unprotected);
        // Removes only callbacks tagged with the timer token; other posted work, such as state
        // updates, stays queued.
        handler.removeCallbacksAndMessages(timer);
        if (connected) {
            // The SDK's start time, which outlives this tab.
            HydraVpnManager.getInstance().sdk.getVpn().getStartTimestamp(new Callback<Long>() {
                @Override
                public void success(@NonNull Long since) {
                    // The start time arrives later; if the switch was turned off meanwhile, no
                    // timer starts.
                    if (!connectSwitch.isChecked()) return;
                    // A start time of 0 or less falls back to the current clock, so the timer
                    // counts from 00:00:00.
                    connectedSince = since > 0 ? since : System.currentTimeMillis();
                    tick();
                }

                @Override
                public void failure(@NonNull VpnException e) {
                }
            });
        } else {
            // Disconnected always shows zero time.
            timerText.setText("00:00:00");
        }
    }

    public final void tick() {
        // Tagged with the timer token so showState can cancel it, and posted at the current
        // uptime, so it runs as soon as the queue allows. The end time is read here, when the tick
        // is made.
        handler.postAtTime(new HomeTimeRunnable(this, connectedSince, System.currentTimeMillis()), timer, SystemClock.uptimeMillis());
    }

    /** One timer tick: shows the time connected, in the app and in the VPN notification. */
    public static void invokeHandleTraffic(Home home, long startTime, long endTime) {
        // Stops the chain, with no repost, when the tick belongs to an earlier connection or the
        // view is gone.
        if (home.connectedSince != startTime || home.getView() == null) return;
        // Whole seconds, clamped to 0 if the clock reads earlier than the start.
        long seconds = Math.max(0, (endTime - startTime) / 1000);
        // For example, 3725 s gives 01:02:05 (3725/3600 = 1, 3725/60 % 60 = 2, 3725 % 60 = 5).
        // Hours are not capped at 24, and Locale.US keeps ASCII digits.
        String text = String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, (seconds / 60) % 60, seconds % 60);
        home.timerText.setText(text);
        HydraVpnManager.getInstance().updateNotification(text);
        // Each tick measures from connectedSince again, so a late tick shifts when the display
        // updates but does not build up error in the shown time.
        home.handler.postAtTime(home::tick, home.timer, SystemClock.uptimeMillis() + 1000);
    }

    public final void showBuyPremiumDialog() {
        // Needs the fragment attached, since it uses its layout inflater and requireContext.
        PopupLayoutBinding popup = PopupLayoutBinding.inflate(getLayoutInflater());
        Dialog dialog = new Dialog(requireContext());
        dialog.setContentView(popup.getRoot());
        popup.tvPopupTitle.setText(R.string.upgrade_to_premium_title);
        popup.tvPopupMessage.setText(R.string.unlock_premium_features);
        popup.tvYesButton.setText(R.string.upgrade);
        popup.tvNoButton.setText(R.string.maybe_later);
        // Upgrade goes through HomeDialogClickListener with the dialog. Both No and the cross use
        // HomeDialogDismissListener.
        popup.tvYesButton.setOnClickListener(new HomeDialogClickListener(this, dialog));
        popup.tvNoButton.setOnClickListener(new HomeDialogDismissListener(dialog));
        popup.imgCross.setOnClickListener(new HomeDialogDismissListener(dialog));
        dialog.show();
    }

    public static void invokeBuyPremiumFromDialog(Home home, Dialog dialog, View view) {
        dialog.dismiss();
        // Switches to tab 4 only when the host is Dashboard; otherwise the dialog just closes.
        if (home.getActivity() instanceof Dashboard) ((Dashboard) home.getActivity()).switchTab(4);
    }

    public static void dismissDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    @Override
    public void onDestroyView() {
        // Removed so the SDK stops posting state changes for a destroyed view.
        HydraVpnManager.getInstance().removeVpnStateListener(stateListener);
        // A null token clears every callback and message on the handler, including pending ticks
        // and posted state updates.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }
}
