/*
 * Opens Dashboard on tab 2, the Location fragment. It checks the IP, ISP, place and coordinates
 * filled from the lookup services behind AppFlow.ipLookup, along with the map marker, the banner
 * ad and the side drawer. setUp starts the app backend, and tearDown stops it and the IP lookup
 * server. Failing services are simulated by adding their index to ipLookup.down, and locate() sets
 * the place answered for an address.
 */
package com.zenmevio.freefire.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;

import com.zenmevio.freefire.AppFlow;
import com.zenmevio.freefire.MainApplication;
import com.zenmevio.freefire.R;
import com.zenmevio.freefire.screens.Dashboard;
import com.zenmevio.freefire.stubs.AppBackend;
import com.zenmevio.freefire.stubs.IpLookupServer;
import com.zenmevio.freefire.viewmodels.GlobalViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The Location tab: IP details from the lookup services, fall-through, refresh and the menu. */
@RunWith(RobolectricTestRunner.class)
public class LocationTabTest {

    private AppBackend backend;

    /**
     * Casts the view to TextView, so an id of another view type throws.
     */
    private static String text(Dashboard dashboard, int id) {
        return ((TextView) dashboard.findViewById(id)).getText().toString();
    }

    @Before
    public void setUp() throws Exception {
        backend = AppFlow.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
        AppFlow.ipLookup.stop();
    }

    @Test
    public void showsThisMachinesAddressAndPlaceAndTheMenuOpensTheDrawerOverTheBanner() throws Exception {
        // The view model is loaded and the banner flag awaited before Dashboard starts, so the tab
        // opens with the banner enabled.
        GlobalViewModel viewModel = ((MainApplication) RuntimeEnvironment.getApplication()).getViewModel(GlobalViewModel.class);
        viewModel.loadDashboard();
        assertTrue(AppFlow.await(() -> Boolean.TRUE.equals(viewModel.getIsBannerOn().getValue()), 20000));
        Dashboard dashboard = AppFlow.start(Dashboard.class, new Intent().putExtra("tab", 2));
        // Only the IP is awaited. The later fields are asserted without waiting, so they must
        // already be set when the IP appears.
        assertTrue(AppFlow.await(() -> text(dashboard, R.id.tv_ip_value).equals("127.0.0.1"), 10000));
        assertEquals("Example Net", text(dashboard, R.id.tv_isp_value));
        assertEquals("Estonia", text(dashboard, R.id.tv_country_value));
        assertEquals("Tallinn", text(dashboard, R.id.tv_city_value));
        assertEquals("Harju", text(dashboard, R.id.tv_region_value));
        // Coordinates are shown with six decimals.
        assertEquals("59.437000", text(dashboard, R.id.latTxt));
        assertEquals("24.753600", text(dashboard, R.id.lngTxt));
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.iv_country_flag).getVisibility());
        Location tab = (Location) dashboard.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The marker title is "city, country" and its latitude matches the shown value.
        assertEquals("Tallinn, Estonia", tab.marker.getTitle());
        assertEquals(59.437, tab.marker.getPosition().getLatitude(), 1e-6);
        View banner = dashboard.findViewById(R.id.ad_container);
        assertTrue(AppFlow.await(() -> banner.getVisibility() == View.VISIBLE, 5000));

        dashboard.findViewById(R.id.btn_menu).performClick();
        // The drawer slides in on the frames Robolectric does not draw: step its animation here.
        for (int i = 0; i < 20 && !dashboard.drawerLayout.isDrawerOpen(GravityCompat.START); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            dashboard.drawerLayout.computeScroll();
        }
        assertTrue(dashboard.drawerLayout.isDrawerOpen(GravityCompat.START));
        // With the drawer open, the banner is hidden.
        assertEquals(View.GONE, banner.getVisibility());
    }

    @Test
    public void aFailingServiceFallsThroughToTheNextAndRefreshAsksAgain() throws Exception {
        // Service 0 fails, so the tab has to take its answer from service 1.
        AppFlow.ipLookup.down.add(0);
        Dashboard dashboard = AppFlow.start(Dashboard.class, new Intent().putExtra("tab", 2));
        // The second service gives the country as a code and the ISP behind its AS number.
        assertTrue(AppFlow.await(() -> text(dashboard, R.id.tv_country_value).equals("Estonia"), 10000));
        assertEquals("Example Net", text(dashboard, R.id.tv_isp_value));

        // Service 0 stays down and service 1 is added, so the refresh must go past both. The new
        // Tartu place shows only if the lookup really runs again.
        AppFlow.ipLookup.down.add(1);
        AppFlow.ipLookup.locate("127.0.0.1", new IpLookupServer.Place("Tartu", "Tartu", "Estonia", "EE",
                58.38, 26.72, "Other Net", "AS64501"));
        // On this tab, btn_support triggers the refresh.
        dashboard.findViewById(R.id.btn_support).performClick();
        assertTrue(AppFlow.await(() -> text(dashboard, R.id.tv_city_value).equals("Tartu"), 10000));
        assertEquals("Other Net", text(dashboard, R.id.tv_isp_value));
    }
}
