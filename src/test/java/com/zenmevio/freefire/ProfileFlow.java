package com.zenmevio.freefire;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zenmevio.freefire.fragments.Profile;
import com.zenmevio.freefire.screens.Dashboard;
import com.zenmevio.freefire.stubs.AppBackend;
import com.zenmevio.freefire.viewmodels.GlobalViewModel;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** For tests that start at the Dashboard's Profile tab, with the app backend stand-in running. */
public abstract class ProfileFlow {

    public AppBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = AppFlow.startBackend();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    static GlobalViewModel viewModel() {
        return ((MainApplication) RuntimeEnvironment.getApplication()).getViewModel(GlobalViewModel.class);
    }

    /** Makes this device's user premium until next year (what a verified payment does on the backend). */
    void premiumUntilNextYear() throws Exception {
        AppFlow.premiumUntilNextYear(backend);
    }

    /** Loads the dashboard data as the splash does, builds the Dashboard and selects the Profile tab. */
    static Profile openProfile() throws Exception {
        viewModel().loadDashboard();
        assertTrue(AppFlow.await(() -> viewModel().getIsDashboardLoaded().getValue() != null, 10000));
        return profileTab(Robolectric.buildActivity(Dashboard.class).setup().get());
    }

    static Profile profileTab(Dashboard dashboard) throws Exception {
        dashboard.selectTab(3);
        AppFlow.await(() -> true, 50);
        return (Profile) dashboard.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** Clicks a view of the Profile tab and builds the screen it starts. */
    static Activity openFromProfile(Profile profile, int buttonId) throws Exception {
        profile.requireView().findViewById(buttonId).performClick();
        return AppFlow.next(profile.requireActivity());
    }
}
