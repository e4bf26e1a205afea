/*
 * Hosts the drawer and the bottom-bar tabs and swaps the fragment for each tab. selectTab marks
 * the bar item and calls showTab. The bar's listener also reaches showTab through onTabSelected.
 * The currentTab check makes the second call a no-op, so the fragment is replaced once whichever
 * path runs first. Servers load once in onCreate, and onNewIntent reuses tabFrom so a running
 * dashboard can be sent to another tab. The drawer's open state is mirrored into the shared view
 * model.
 */
package com.zenmevio.freefire.screens;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.zenmevio.freefire.MainApplication;
import com.zenmevio.freefire.R;
import com.zenmevio.freefire.fragments.Home;
import com.zenmevio.freefire.fragments.Location;
import com.zenmevio.freefire.fragments.Profile;
import com.zenmevio.freefire.fragments.Servers;
import com.zenmevio.freefire.fragments.Subscription;
import com.zenmevio.freefire.utils.LanguageHelper;
import com.zenmevio.freefire.viewmodels.GlobalViewModel;

/**
 * The app's host after the start: a drawer and five tabs (0 Home, 1 Servers, 2 Location,
 * 3 Profile, 4 Subscription). The extra "tab" opens a tab; "open_subscription" opens tab 4.
 */
public class Dashboard extends AppCompatActivity {

    /**
     * The array index is the tab number used across the class, and it matches the cases in
     * showTab.
     */
    public static final int[] TAB_IDS = {R.id.tab_home, R.id.tab_servers, R.id.tab_location, R.id.tab_profile, R.id.tab_subscription};

    public DrawerLayout drawerLayout;
    public BottomNavigationView bottomNavigation;
    public GlobalViewModel viewModel;
    /**
     * Starts at -1 so the first showTab always goes ahead, even for tab 0.
     */
    public int currentTab = -1;

    @Override
    protected void attachBaseContext(Context newBase) {
        // The saved locale must wrap the context here, before any resources are read, or the
        // screen would use the system language.
        super.attachBaseContext(LanguageHelper.wrapWithSavedLocale(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        viewModel = ((MainApplication) getApplication()).getViewModel(GlobalViewModel.class);
        drawerLayout = findViewById(R.id.drawer_layout);
        bottomNavigation = findViewById(R.id.bottom_navigation);
        NavigationView navigationView = findViewById(R.id.navigation_view);
        bottomNavigation.setOnItemSelectedListener(this::onTabSelected);
        navigationView.setNavigationItemSelectedListener(this::onDrawerItemSelected);
        drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                viewModel.setIsSidebarOpen(true);
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                viewModel.setIsSidebarOpen(false);
            }
        });
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Back closes an open drawer first, then returns to Home from any other tab, and
                // only on Home does it finish the activity.
                if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    drawerLayout.closeDrawer(GravityCompat.START);
                } else if (currentTab != 0) {
                    selectTab(0);
                } else {
                    finish();
                }
            }
        });
        // Loads the server list at start so the Servers tab has data when it first observes it.
        viewModel.loadServers();
        selectTab(tabFrom(getIntent()));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the newest extras.
        setIntent(intent);
        selectTab(tabFrom(intent));
    }

    /**
     * open_subscription wins over tab: with both set, tab 4 is chosen. An out-of-range tab falls
     * back to Home, for example tab 7 or -1 gives 0 and tab 2 gives 2.
     */
    public final int tabFrom(Intent intent) {
        if (intent.getBooleanExtra("open_subscription", false)) return 4;
        int tab = intent.getIntExtra("tab", 0);
        return tab >= 0 && tab < TAB_IDS.length ? tab : 0;
    }

    /**
     * Returning false for an unknown item id tells the bottom bar not to mark that item as
     * selected.
     */
    public final boolean onTabSelected(MenuItem item) {
        for (int i = 0; i < TAB_IDS.length; i++) {
            if (TAB_IDS[i] == item.getItemId()) {
                showTab(i);
                return true;
            }
        }
        return false;
    }

    /**
     * The drawer closes before any action. Share and refund policy open other screens without
     * changing tabs, the subscription item goes to tab 4, and every other item goes to Home.
     */
    public final boolean onDrawerItemSelected(MenuItem item) {
        drawerLayout.closeDrawer(GravityCompat.START);
        if (item.getItemId() == R.id.drawer_share) {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_message) + " https://play.google.com/store/apps/details?id=" + getPackageName());
            startActivity(Intent.createChooser(share, getString(R.string.share_via)));
            return true;
        }
        if (item.getItemId() == R.id.drawer_refund_policy) {
            startActivity(new Intent(this, RefundPolicy.class));
            return true;
        }
        selectTab(item.getItemId() == R.id.drawer_subscription ? 4 : 0);
        return true;
    }

    /**
     * Each switch builds a new fragment and replace drops the old one, so a tab's state does not
     * survive leaving it.
     */
    public final void showTab(int tab) {
        if (tab == currentTab) return;
        currentTab = tab;
        Fragment fragment;
        switch (tab) {
            case 1:
                fragment = new Servers();
                break;
            case 2:
                fragment = new Location();
                break;
            case 3:
                fragment = new Profile();
                break;
            case 4:
                fragment = new Subscription();
                break;
            default:
                fragment = new Home();
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }

    /** Selects a tab in the bottom bar, which shows its fragment. */
    public void selectTab(int tab) {
        // tab must be 0 to 4, since an index outside TAB_IDS throws.
        bottomNavigation.setSelectedItemId(TAB_IDS[tab]);
        showTab(tab);
    }

    /**
     * Same as selectTab; fragments such as Servers call it by this name.
     */
    public void switchTab(int tab) {
        selectTab(tab);
    }

    /**
     * Same as selectTab.
     */
    public void navigateTo(int tab) {
        selectTab(tab);
    }

    public void openDrawer() {
        drawerLayout.openDrawer(GravityCompat.START);
    }

    /**
     * Same as openDrawer.
     */
    public void openMenu() {
        openDrawer();
    }
}
