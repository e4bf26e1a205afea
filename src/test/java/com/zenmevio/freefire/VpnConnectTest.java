/*
 * Drives Home's connect switch under Robolectric and checks the VPN state from HydraVpnManager,
 * Home's status text, toasts and the parameters the VPN service was started with. Most tests begin
 * with home(), which makes the VPN permission count as held, starts Dashboard, waits for the
 * server list and selects its first entry, so the switch has a location. state() refreshes the
 * manager before each read, and every check of it sits inside AppFlow.await with a timeout, so
 * that SDK callbacks on the main looper can arrive. connect() skips Home and calls the manager
 * itself, turning its callback into one result object.
 */
package com.zenmevio.freefire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import com.zenmevio.freefire.fragments.Home;
import com.zenmevio.freefire.models.Server;
import com.zenmevio.freefire.screens.Dashboard;
import com.zenmevio.freefire.screens.Settings;
import com.zenmevio.freefire.utils.HydraVpnManager;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVpnService;

import unified.vpn.sdk.AppPolicy;
import unified.vpn.sdk.CompletableCallback;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import unified.vpn.sdk.PartnerApiException;
import unified.vpn.sdk.SdkNotificationConfig;
import unified.vpn.sdk.StartVPNServiceShadowActivity;
import unified.vpn.sdk.UnifiedSdkGlobal;
import unified.vpn.sdk.VpnCredentialsSerializer;
import unified.vpn.sdk.VpnException;
import unified.vpn.sdk.VpnState;
import unified.vpn.sdk.WrongStateException;

/** Home's switch: connect and disconnect through the SDK, its VPN service and the Hydra stand-in. */
@RunWith(RobolectricTestRunner.class)
public class VpnConnectTest {

    /**
     * JUnit wraps each test in this rule. Tests reach into backends.vpn and backends.app to add
     * locations or grant premium before acting.
     */
    @Rule
    public final AppFlow.Backends backends = new AppFlow.Backends();

    /**
     * Set by home(), so that a test can later switch tabs on the same Dashboard.
     */
    private Dashboard dashboard;

    /** The Dashboard on Home with the first (free) location selected and the VPN permission held. */
    private Home home() throws Exception {
        // A null prepare result makes VpnService.prepare report the permission as held, so the
        // switch does not open the system dialog. theStartAsksForTheVpnPermission swaps in an
        // intent to force the dialog.
        ShadowVpnService.setPrepareResult(null);
        dashboard = AppFlow.start(Dashboard.class, new Intent());
        // The server list loads asynchronously. Waiting for it to be non-empty keeps get(0) on the
        // next line from throwing.
        assertTrue(AppFlow.await(() -> !AppFlow.viewModel().getServerList().getValue().isEmpty(), 20000));
        AppFlow.viewModel().setSelectedServer(AppFlow.viewModel().getServerList().getValue().get(0));
        // The cast expects a Dashboard started with no "tab" extra to show Home in its fragment
        // container.
        return (Home) dashboard.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /**
     * Refreshes before reading the public state field, so each poll inside AppFlow.await reads
     * again instead of seeing one fixed value.
     */
    private static VpnState state() {
        HydraVpnManager.getInstance().refreshState();
        return HydraVpnManager.getInstance().state;
    }

    @Test
    public void switchConnectsAndDisconnects() throws Exception {
        Home home = home();
        TextView status = home.getView().findViewById(R.id.tv_status);
        home.connectSwitch.performClick();
        // The status text is checked only after CONNECTED, since Home updates it in response to
        // the state change.
        assertTrue(AppFlow.await(() -> state() == VpnState.CONNECTED, 20000));
        assertTrue(AppFlow.await(() -> home.getString(R.string.status_protected).contentEquals(status.getText()), 5000));
        assertTrue(HydraVpnManager.getInstance().isConnected());
        // Home's timer puts the time connected into the VPN notification's title (the notification
        // itself is drawn in the ":vpn" process, which Robolectric's one process does not run).
        assertTrue(AppFlow.await(() -> notificationTitle().startsWith("Connected · 00:00:0"), 5000));

        // The same switch, clicked while connected, stops the tunnel. The test then expects IDLE,
        // the unprotected text and an unchecked switch.
        home.connectSwitch.performClick();
        assertTrue(AppFlow.await(() -> state() == VpnState.IDLE, 20000));
        assertTrue(AppFlow.await(() -> home.getString(R.string.status_unprotected).contentEquals(status.getText()), 5000));
        assertFalse(home.connectSwitch.isChecked());
    }

    /** Without the VPN permission the start asks for it (the system dialog): cancelled, it fails; allowed, it connects. */
    @Test
    public void theStartAsksForTheVpnPermission() throws Exception {
        Home home = home();
        // Only the object's identity matters: assertSame in permissionDialog checks that this
        // exact intent reaches the dialog activity.
        Intent dialog = new Intent("android.net.vpn.PREPARE");
        ShadowVpnService.setPrepareResult(dialog);
        home.connectSwitch.performClick();
        Activity asking = permissionDialog(dialog);
        // A cancelled result, as when the user dismisses the dialog, should end in a toast ending
        // "VPN permission denied".
        shadowOf(asking).receiveResult(dialog, Activity.RESULT_CANCELED, null);
        // Waiting on both the unchecked switch and a posted toast keeps the test from reading the
        // toast before it exists.
        assertTrue(AppFlow.await(() -> !home.connectSwitch.isChecked() && ShadowToast.getTextOfLatestToast() != null, 20000));
        assertEquals(home.getString(R.string.connection_failed) + ": VPN permission denied", ShadowToast.getTextOfLatestToast());

        home.connectSwitch.performClick();
        asking = permissionDialog(dialog);
        // Cleared before the OK result is delivered, as a granted permission makes
        // VpnService.prepare return null for any later check.
        ShadowVpnService.setPrepareResult(null);
        shadowOf(asking).receiveResult(dialog, Activity.RESULT_OK, null);
        assertTrue(AppFlow.await(() -> state() == VpnState.CONNECTED && home.connectSwitch.isChecked(), 20000));
    }

    /** The VPN service, waiting in CONNECTING_PERMISSIONS, has started the activity that shows the system dialog. */
    private static Activity permissionDialog(Intent dialog) throws Exception {
        // First waits for an activity start, then for CONNECTING_PERMISSIONS. The started intent
        // is rebuilt as StartVPNServiceShadowActivity, and setup() runs its lifecycle so it calls
        // startActivityForResult. Clearing the started list at the end means a second call waits
        // for a fresh start.
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        assertTrue(AppFlow.await(() -> app.peekNextStartedActivity() != null, 20000));
        assertTrue(AppFlow.await(() -> state() == VpnState.CONNECTING_PERMISSIONS, 5000));
        Intent asked = app.getNextStartedActivity();
        Activity asking = Robolectric.buildActivity(StartVPNServiceShadowActivity.class, asked).setup().get();
        assertSame(dialog, shadowOf(asking).getNextStartedActivityForResult().intent);
        app.clearNextStartedActivities();
        return asking;
    }

    /** A location that the VPN backend moved to another protocol: the switch goes off with the failure shown. */
    @Test
    public void aLocationNoLongerServedShowsTheFailure() throws Exception {
        Home home = home();
        // Re-adds the location under the "openvpn-tcp" protocol. The expected toast then carries
        // the SERVER_UNAVAILABLE code after the colon.
        backends.vpn.addLocation("US-California", "openvpn-tcp", "US");
        home.connectSwitch.performClick();
        assertTrue(AppFlow.await(() -> !home.connectSwitch.isChecked() && ShadowToast.getTextOfLatestToast() != null, 20000));
        assertEquals(home.getString(R.string.connection_failed) + ": SERVER_UNAVAILABLE", ShadowToast.getTextOfLatestToast());
    }

    /** Back on Home from another tab, the running connection shows, with its time, and the switch stops it. */
    @Test
    public void homeAfterAnotherTabShowsTheConnection() throws Exception {
        Home first = home();
        first.connectSwitch.performClick();
        assertTrue(AppFlow.await(() -> state() == VpnState.CONNECTED && first.connectSwitch.isChecked(), 20000));
        // Real time must pass so that the timer shown on return is not 00:00:00. A little over two
        // seconds leaves a margin.
        Thread.sleep(2100);
        // Switching away and back replaces the Home fragment. That is why the container is read
        // again below, rather than using first.
        dashboard.selectTab(1);
        dashboard.selectTab(0);
        // The always-true condition only lets AppFlow.await run the main looper once, so the tab
        // switch's fragment transaction lands before the container is read.
        AppFlow.await(() -> true, 50);
        Home home = (Home) dashboard.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(AppFlow.await(() -> home.connectSwitch.isChecked() && !"00:00:00".contentEquals(home.timerText.getText()), 5000));
        assertEquals(home.getString(R.string.status_protected), home.statusText.getText().toString());
        home.connectSwitch.performClick();
        assertTrue(AppFlow.await(() -> state() == VpnState.IDLE && !home.connectSwitch.isChecked(), 20000));
    }

    /** Remember server and Connect on startup (Settings, premium): the next start selects the server and connects. */
    @Test
    public void theNextStartConnectsToTheRememberedServer() throws Exception {
        home();
        AppFlow.premiumUntilNextYear(backends.app);
        AppFlow.viewModel().loadDashboard();
        assertTrue(AppFlow.await(AppFlow.viewModel()::checkPremiumUser, 10000));
        Settings settings = AppFlow.start(Settings.class, new Intent());
        settings.binding.switchRememberServer.performClick();
        settings.binding.switchStartupConnection.performClick();
        // Index 1, not the 0 that home() selected, so the restart proves that the remembered
        // server is used rather than the default. The list needs at least two entries.
        Server chosen = AppFlow.viewModel().getServerList().getValue().get(1);
        AppFlow.viewModel().setSelectedServer(chosen);

        // The next start: a new view model reads what the last run stored.
        ((MainApplication) RuntimeEnvironment.getApplication()).getViewModelStore().clear();
        Dashboard next = AppFlow.start(Dashboard.class, new Intent());
        Home home = (Home) next.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(AppFlow.await(() -> state() == VpnState.CONNECTED && home.connectSwitch.isChecked(), 20000));
        assertEquals(chosen.getDisplayName(), home.serverName.getText().toString());
    }

    /** A stop that does not come from Home's switch reaches Home through the SDK's state listener. */
    @Test
    public void stopElsewhereShowsOnHome() throws Exception {
        Home home = home();
        home.connectSwitch.performClick();
        assertTrue(AppFlow.await(() -> home.connectSwitch.isChecked() && state() == VpnState.CONNECTED, 20000));
        // Stops through the manager with no callback, so Home can only learn of it from the SDK's
        // state listener.
        HydraVpnManager.getInstance().disconnect(null);
        assertTrue(AppFlow.await(() -> !home.connectSwitch.isChecked(), 20000));
        assertEquals(home.getString(R.string.status_unprotected), ((TextView) home.getView().findViewById(R.id.tv_status)).getText().toString());
    }

    /** With split tunnelling on, the chosen apps reach the VPN service's start as the app policy. */
    @Test
    public void splitTunnellingAppsGoInAsTheAppPolicy() throws Exception {
        Home home = home();
        // Both are set before the click, because the start parameters are built when the
        // connection starts.
        AppFlow.viewModel().setIsSplitTunneling(true);
        AppFlow.viewModel().addSplitTunnelingApp("com.example.bank");
        home.connectSwitch.performClick();
        assertTrue(AppFlow.await(() -> state() == VpnState.CONNECTED, 20000));
        // Reads the saved start Bundle back through the app's "credentials" content provider with
        // the "load_start_params" method. The SDK serializer then turns it into a session to
        // inspect its AppPolicy.
        Bundle start = home.requireContext().getContentResolver().call(
                Uri.parse("content://" + home.requireContext().getPackageName() + ".credentials/credentials"),
                "load_start_params", null, new Bundle());
        AppPolicy policy = new VpnCredentialsSerializer(new Gson()).sessionFromBundle(start).getAppPolicy();
        assertEquals(AppPolicy.POLICY_EXCEPT_APPS, policy.getPolicy());
        assertEquals(Collections.singletonList("com.example.bank"), policy.getAppList());
    }

    private static String notificationTitle() {
        try {
            SdkNotificationConfig config = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, next) -> UnifiedSdkGlobal.Companion.getInstance().getConfigSource().loadNotification(next));
            return config == null ? "" : String.valueOf(config.getTitle());
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static Object connect(String location) throws InterruptedException {
        // The callback may run off the test thread, hence the AtomicReference. It holds TRUE on
        // complete or the VpnException on error. The await result is ignored, so a missing
        // callback returns null and the caller's assertion fails.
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
        // A second start while connected is answered with WrongStateException, and the existing
        // connection stays CONNECTED.
        assertTrue(connect("gb") instanceof WrongStateException);
        assertTrue(AppFlow.await(() -> state() == VpnState.CONNECTED, 5000));
        // queryIsConnected waits for an answer the SDK delivers on the main thread, so it is asked
        // from another thread while this one runs the main looper.
        AtomicReference<Boolean> answer = new AtomicReference<>();
        new Thread(() -> answer.set(HydraVpnManager.getInstance().queryIsConnected())).start();
        assertTrue(AppFlow.await(() -> answer.get() != null, 5000));
        assertTrue(answer.get());
    }

    @Test
    public void startingWithNoLocationEndsInError() throws Exception {
        home();
        Object error = connect("");
        // An empty location fails with a PartnerApiException whose message is SERVER_UNAVAILABLE,
        // and the state settles in ERROR. Any other result makes the cast throw.
        assertEquals("SERVER_UNAVAILABLE", ((PartnerApiException) error).getMessage());
        assertTrue(AppFlow.await(() -> state() == VpnState.ERROR, 5000));
    }
}
