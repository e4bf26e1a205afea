package com.zenmevio.freefire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.zenmevio.freefire.fragments.Home;
import com.zenmevio.freefire.models.Server;
import com.zenmevio.freefire.screens.Dashboard;
import com.zenmevio.freefire.stubs.AppBackend;
import com.zenmevio.freefire.utils.HydraVpnManager;
import com.zenmevio.freefire.viewmodels.GlobalViewModel;

import backend.VpnBackendServer;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unified.vpn.sdk.CompletableCallback;
import unified.vpn.sdk.PartnerApiException;
import unified.vpn.sdk.VpnException;
import unified.vpn.sdk.VpnState;
import unified.vpn.sdk.WrongStateException;

/** Home's switch: connect and disconnect through the SDK, its VPN service and the Hydra stand-in. */
@RunWith(RobolectricTestRunner.class)
public class VpnConnectTest {

    private AppBackend backend;
    private VpnBackendServer vpn;

    @Before
    public void setUp() throws Exception {
        backend = AppFlow.startBackend();
        vpn = AppFlow.startVpnBackend();
    }

    @After
    public void tearDown() {
        HydraVpnManager.getInstance().disconnect(null);
        vpn.close();
        backend.stop();
    }

    private static GlobalViewModel viewModel() {
        return ((MainApplication) RuntimeEnvironment.getApplication()).getViewModel(GlobalViewModel.class);
    }

    /** The Dashboard on Home with the first (free) location selected. */
    private Home home() throws Exception {
        Dashboard dashboard = AppFlow.start(Dashboard.class, new Intent());
        assertTrue(AppFlow.await(() -> !viewModel().getServerList().getValue().isEmpty(), 20000));
        viewModel().setSelectedServer(viewModel().getServerList().getValue().get(0));
        return (Home) dashboard.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private static VpnState state() {
        HydraVpnManager.getInstance().refreshState();
        return HydraVpnManager.getInstance().state;
    }

    @Test
    public void switchConnectsAndDisconnects() throws Exception {
        Home home = home();
        TextView status = home.getView().findViewById(R.id.tv_status);
        home.connectSwitch.performClick();
        assertTrue(AppFlow.await(() -> state() == VpnState.CONNECTED, 20000));
        assertTrue(AppFlow.await(() -> home.getString(R.string.status_protected).contentEquals(status.getText()), 5000));
        assertTrue(HydraVpnManager.getInstance().isConnected());

        home.connectSwitch.performClick();
        assertTrue(AppFlow.await(() -> state() == VpnState.IDLE, 20000));
        assertTrue(AppFlow.await(() -> home.getString(R.string.status_unprotected).contentEquals(status.getText()), 5000));
        assertFalse(home.connectSwitch.isChecked());
    }

    private static Object connect(String location) throws InterruptedException {
        AtomicReference<Object> result = new AtomicReference<>();
        HydraVpnManager.getInstance().connect(location, new ArrayList<>(), new CompletableCallback() {
            @Override public void complete() { result.set(Boolean.TRUE); }
            @Override public void error(VpnException e) { result.set(e); }
        });
        AppFlow.await(() -> result.get() != null, 20000);
        return result.get();
    }

    @Test
    public void startingWhileConnectedIsRefused() throws Exception {
        home();
        assertEquals(Boolean.TRUE, connect("US-California"));
        assertTrue(connect("gb") instanceof WrongStateException);
        assertTrue(AppFlow.await(() -> state() == VpnState.CONNECTED, 5000));
    }

    @Test
    public void startingWithNoLocationEndsInError() throws Exception {
        home();
        Object error = connect("");
        assertEquals("SERVER_UNAVAILABLE", ((PartnerApiException) error).getMessage());
        assertTrue(AppFlow.await(() -> state() == VpnState.ERROR, 5000));
    }
}
