/*
 * Starts the Dashboard directly against the test backends, waits until the view model's server
 * list fills, and then checks the lists the user sees. Rows are found by their text through a
 * recursive search that skips views that are not visible, and they are clicked through the nearest
 * ancestor that has a click listener. The tests cover the loaded locations and their fields, the
 * error when the VPN backend is down, choosing a free or a premium location in LocationActivity,
 * and starring groups as favorites.
 */
package com.zenmevio.freefire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmevio.freefire.enums.ServerType;
import com.zenmevio.freefire.models.Server;
import com.zenmevio.freefire.screens.Dashboard;
import com.zenmevio.freefire.utils.FavoritesManager;
import com.zenmevio.freefire.screens.LocationActivity;

import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The VPN locations as the Dashboard loads them through HydraVpnManager, in Servers and LocationActivity. */
@RunWith(RobolectricTestRunner.class)
public class ServerListTest {

    @Rule
    public final AppFlow.Backends backends = new AppFlow.Backends();

    /**
     * This polls up to 20 s until the list is not empty, then returns the view model's current
     * list itself.
     */
    private static ArrayList<Server> awaitServers() throws InterruptedException {
        assertTrue(AppFlow.await(() -> !AppFlow.viewModel().getServerList().getValue().isEmpty(), 20000));
        return AppFlow.viewModel().getServerList().getValue();
    }

    /** The first view under root showing the text, clicked through its nearest clickable ancestor. */
    private static void click(View root, String text) throws InterruptedException {
        click(root, text, View.NO_ID);
    }

    /** As click, among views with the given id (NO_ID: any). */
    private static void click(View root, String text, int id) throws InterruptedException {
        View view = find(root, text, id);
        assertNotNull(text, view);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        AppFlow.await(() -> true, 50);
    }

    private static View find(View view, String text) {
        return find(view, text, View.NO_ID);
    }

    private static View find(View view, String text, int id) {
        // A subtree that is INVISIBLE or GONE is skipped whole, so rows hidden in collapsed groups
        // never match.
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())
                && (id == View.NO_ID || view.getId() == id)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text, id);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void serversTabListsTheHydraLocations() throws Exception {
        // The tab extra 1 opens the Dashboard directly on its servers list.
        Dashboard dashboard = AppFlow.start(Dashboard.class, new Intent().putExtra("tab", 1));
        ArrayList<Server> servers = awaitServers();
        assertEquals(3, servers.size());
        Server us = servers.get(0);
        // As this test reads them, getPort carries the country-city key, getHost the country,
        // getDisplayName the city and getRegion the plan tier.
        assertEquals("US-California", us.getPort());
        assertEquals("United States", us.getHost());
        assertEquals("California", us.getDisplayName());
        assertEquals("free", us.getRegion());
        assertSame(ServerType.OPEN_VPN, us.getType());
        // hydra_country_codes marks DE premium.
        assertEquals("premium", servers.get(2).getRegion());
        // The 200 ms wait lets the Dashboard's list catch up with the view model before its
        // adapter is counted.
        AppFlow.await(() -> false, 200);
        RecyclerView list = dashboard.findViewById(R.id.rv_servers);
        assertEquals(3, list.getAdapter().getItemCount());
        assertNotNull(find(list, "California"));
    }

    @Test
    public void backendDownShowsTheErrorAndNoServers() throws Exception {
        // The VPN backend is closed before the Dashboard starts, so loading fails. The error must
        // begin with "Login failed", the list must stay empty and the empty-state view must show.
        backends.vpn.close();
        Dashboard dashboard = AppFlow.start(Dashboard.class, new Intent().putExtra("tab", 1));
        assertTrue(AppFlow.await(() -> AppFlow.viewModel().getServerListError().getValue() != null, 20000));
        assertTrue(AppFlow.viewModel().getServerListError().getValue().startsWith("Login failed"));
        assertTrue(AppFlow.viewModel().getServerList().getValue().isEmpty());
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.tv_empty).getVisibility());
    }

    /** Home's server card opens LocationActivity; a free location chosen there becomes the selected server. */
    private LocationActivity openLocations() throws Exception {
        // Without a tab extra the Dashboard opens on home, where the server card is.
        Dashboard dashboard = AppFlow.start(Dashboard.class, new Intent());
        awaitServers();
        dashboard.findViewById(R.id.server_card).performClick();
        LocationActivity locations = (LocationActivity) AppFlow.next(dashboard);
        AppFlow.await(() -> false, 200);
        return locations;
    }

    @Test
    public void choosingAFreeLocationSelectsIt() throws Exception {
        LocationActivity locations = openLocations();
        View list = locations.findViewById(R.id.rvServers);
        assertNotNull(find(list, "Free Servers"));
        // The country header is clicked first, then its city row. The city's port key becomes the
        // selected server and LocationActivity finishes.
        click(list, "United States", R.id.tvCountryName);
        click(list, "California", R.id.tvCityName);
        assertEquals("US-California", AppFlow.viewModel().getSelectedServer().getValue().getPort());
        assertTrue(locations.isFinishing());
    }

    @Test
    public void freeUserChoosingAPremiumLocationIsOfferedTheUpgrade() throws Exception {
        LocationActivity locations = openLocations();
        View list = locations.findViewById(R.id.rvServers);
        RecyclerView groups = (RecyclerView) list;
        // A RecyclerView only creates views for rows near the screen, so the test scrolls to the
        // last row before searching for Germany, and scrolls again after the click opens the
        // group's city row.
        groups.scrollToPosition(groups.getAdapter().getItemCount() - 1);
        AppFlow.await(() -> true, 50);
        click(list, "Germany", R.id.tvCountryName);
        groups.scrollToPosition(groups.getAdapter().getItemCount() - 1);
        AppFlow.await(() -> true, 50);
        click(list, "Germany", R.id.tvCityName);
        // The premium city is not selected. Instead an alert offers the upgrade, and its positive
        // button starts the Dashboard with tab 4.
        assertNull(AppFlow.viewModel().getSelectedServer().getValue());
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppFlow.await(() -> true, 50);
        Intent upgrade = shadowOf(locations).getNextStartedActivity();
        assertEquals(Dashboard.class.getName(), upgrade.getComponent().getClassName());
        assertEquals(4, upgrade.getIntExtra("tab", 0));
    }

    @Test
    public void starringAFreeGroupListsItUnderFavoritesButAPremiumOneNeedsAnUpgrade() throws Exception {
        FavoritesManager.instance = null; // the singleton would keep an earlier test's preferences
        LocationActivity locations = openLocations();
        RecyclerView list = locations.findViewById(R.id.rvServers);
        // Before anything is starred there is no Favorites section.
        assertNull(find(list, "Favorites"));
        ((View) find(list, "United States", R.id.tvCountryName).getParent().getParent())
                .findViewById(R.id.ivFavorite).performClick();
        // The star sits two parents above the country name, in the same row. Starring the free US
        // group makes a Favorites section appear.
        AppFlow.await(() -> true, 50);
        assertNotNull(find(list, "Favorites"));

        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        AppFlow.await(() -> true, 50);
        ((View) find(list, "Germany", R.id.tvCountryName).getParent().getParent())
                .findViewById(R.id.ivFavorite).performClick();
        AppFlow.await(() -> true, 50);
        // Starring the premium group is refused with a toast, and the favorites still hold only
        // the one free country.
        assertEquals("Please Upgrade to Premium!", ShadowToast.getTextOfLatestToast());
        assertEquals(1, FavoritesManager.getInstance(locations).favoriteCountries.size());
    }
}
