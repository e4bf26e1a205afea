/*
 * Runs the app from its launcher activity through the privacy screen to the Dashboard under
 * Robolectric, with a backend started before each test and stopped after it. launchToPrivacy
 * starts the launcher, waits up to 20 s for it to finish and returns the privacy screen it opened.
 * Tests then read the application's GlobalViewModel and the users the backend recorded to see what
 * the start-up requests did. Further cases cover the tabs and drawer, a backend outage on a later
 * start, a failing IP lookup, declining privacy, and starting without a network.
 */
package com.zenmevio.freefire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;
import com.zenmevio.freefire.fragments.Home;
import com.zenmevio.freefire.fragments.Location;
import com.zenmevio.freefire.fragments.Profile;
import com.zenmevio.freefire.fragments.Servers;
import com.zenmevio.freefire.fragments.Subscription;
import com.zenmevio.freefire.screens.Dashboard;
import com.zenmevio.freefire.screens.Permission;
import com.zenmevio.freefire.screens.documents.AcceptPrivacyPolicy;
import com.zenmevio.freefire.stubs.AppBackend;
import com.zenmevio.freefire.viewmodels.GlobalViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVpnService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The start: launcher splash, privacy, permissions and the Dashboard with its tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    private AppBackend backend;

    @Before
    public void setUp() throws Exception {
        // Each test gets its own backend, and tearDown stops it, so users recorded in one test
        // never appear in another.
        backend = AppFlow.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private GlobalViewModel viewModel() {
        // The view model comes from the application's own store, so it outlives the activities;
        // clearing that store makes a later launch start with fresh view model state.
        return ((MainApplication) RuntimeEnvironment.getApplication()).getViewModel(GlobalViewModel.class);
    }

    /** Launcher splash until it hands over to the privacy screen. */
    private AcceptPrivacyPolicy launchToPrivacy() throws Exception {
        Activity splash = AppFlow.start(AppFlow.launcherActivity(), new Intent());
        // The launcher activity must be MainActivity, which acts as the splash.
        assertSame(MainActivity.class, splash.getClass());
        assertTrue(AppFlow.await(splash::isFinishing, 20000));
        return (AcceptPrivacyPolicy) AppFlow.next(splash);
    }

    @Test
    public void firstRunReachesDashboardAndShowsEachTab() throws Exception {
        // With the notification permission granted and VpnService.prepare returning null (VPN
        // consent already given), accepting privacy is expected to lead straight to the Dashboard.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        ShadowVpnService.setPrepareResult(null);
        AcceptPrivacyPolicy privacy = launchToPrivacy();
        // The dashboard came from the backend stand-in, which now knows this device.
        assertEquals(Boolean.TRUE, viewModel().getIsDashboardLoaded().getValue());
        // Exactly one user is recorded by the backend after a single start.
        assertEquals(1, backend.users.size());
        // It carried the country that the IP lookup gave for this address.
        assertEquals("Estonia", backend.users.values().iterator().next().getString("country"));

        privacy.findViewById(R.id.accepted).performClick();
        Dashboard dashboard = (Dashboard) AppFlow.next(privacy);
        assertNotNull(dashboard);
        Class<?>[] tabs = {Home.class, Servers.class, Location.class, Profile.class, Subscription.class};
        // Tabs are selected from last to first, so Home at index 0 is also reached by switching
        // away from another tab.
        for (int i = tabs.length - 1; i >= 0; i--) {
            dashboard.selectTab(i);
            AppFlow.await(() -> true, 50);
            Fragment shown = dashboard.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            assertSame(tabs[i], shown.getClass());
            // A non-null view shows the fragment was created and laid out, not only added.
            assertNotNull(shown.getView());
        }
        // The drawer's Subscription item shows the tab and moves the bottom bar's mark to it.
        ((NavigationView) dashboard.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(R.id.drawer_subscription, 0);
        AppFlow.await(() -> true, 50);
        assertSame(Subscription.class, dashboard.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getClass());
        assertEquals(R.id.tab_subscription, dashboard.bottomNavigation.getSelectedItemId());
    }

    @Test
    public void aServerErrorAtTheNextStartShowsTheLastDashboard() throws Exception {
        launchToPrivacy();
        assertEquals("Estonia", viewModel().getCountry().getValue());
        // After the first start has loaded a dashboard, the backend is made to fail and the view
        // model store is cleared. Because of that, the second start can only show Estonia again if
        // it reuses the last dashboard it had.
        backend.down = true;
        ((MainApplication) RuntimeEnvironment.getApplication()).getViewModelStore().clear();
        launchToPrivacy();
        assertEquals(Boolean.TRUE, viewModel().getIsDashboardLoaded().getValue());
        assertEquals("Estonia", viewModel().getCountry().getValue());
    }

    @Test
    public void missingNotificationPermissionLeadsToPermissionScreen() throws Exception {
        // Without an IP lookup the dashboard request goes without the user's country.
        AppFlow.ipLookup.down.addAll(java.util.Arrays.asList(0, 1, 2));
        AcceptPrivacyPolicy privacy = launchToPrivacy();
        // With the lookup failing, the request still reaches the backend, carrying an empty string
        // as the country.
        assertEquals("", backend.users.values().iterator().next().getString("country"));
        privacy.findViewById(R.id.accepted).performClick();
        // The notification permission is not granted here, so accepting privacy opens Permission
        // instead of Dashboard.
        assertSame(Permission.class, AppFlow.next(privacy).getClass());
    }

    @Test
    public void decliningPrivacyEndsTheApp() throws Exception {
        AcceptPrivacyPolicy privacy = launchToPrivacy();
        privacy.findViewById(R.id.declined).performClick();
        assertTrue(privacy.isFinishing());
        // Declining finishes the privacy screen without starting any other activity.
        assertEquals(null, shadowOf(privacy).getNextStartedActivity());
    }

    @Test
    public void noNetworkOffersRetryUntilTheNetworkIsBack() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network info leaves the device offline before the splash starts, so the
        // no-internet dialog is shown at once.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MainActivity splash = (MainActivity) AppFlow.start(AppFlow.launcherActivity(), new Intent());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        TextView retry = dialog.findViewById(R.id.tv_yes_button);
        // A retry while still offline keeps the dialog open, shows still_no_internet and sends
        // nothing to the backend, which is why the user count is 0.
        retry.performClick();
        AppFlow.await(() -> ShadowToast.getLatestToast() != null, 2000);
        assertEquals(splash.getString(R.string.still_no_internet), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertEquals(0, backend.users.size());

        // Connected Wi-Fi info brings the network back; the same retry view then closes the
        // dialog, finishes the splash and opens the privacy screen.
        shadowOf(connectivity).setActiveNetworkInfo(
                org.robolectric.shadows.ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED,
                        ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED));
        retry.performClick();
        assertTrue(AppFlow.await(splash::isFinishing, 20000));
        assertTrue(!dialog.isShowing());
        assertEquals(AcceptPrivacyPolicy.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
