package com.zenmevio.freefire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.startup.InitializationProvider;

import com.google.android.gms.ads.AdView;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.zenmevio.freefire.screens.Dashboard;
import com.zenmevio.freefire.stubs.AppBackend;
import com.zenmevio.freefire.utils.AdManager;
import com.zenmevio.freefire.viewmodels.GlobalViewModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVpnService;

import java.time.Duration;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

/** Ads after consent (the ad manager the start creates): each kind where the app shows it; privacy options. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    private AppBackend backend;

    /** The app backend stand-in for each test; the consent stand-in with no privacy options around it. */
    @Rule
    public final ExternalResource standIns = new ExternalResource() {
        @Override
        protected void before() throws Exception {
            UserMessagingPlatform.privacyOptionsStatus = ConsentInformation.PrivacyOptionsRequirementStatus.NOT_REQUIRED;
            backend = AppFlow.startBackend();
        }

        @Override
        protected void after() {
            backend.stop();
            UserMessagingPlatform.privacyOptionsStatus = ConsentInformation.PrivacyOptionsRequirementStatus.NOT_REQUIRED;
        }
    };

    private MainApplication app() {
        return (MainApplication) RuntimeEnvironment.getApplication();
    }

    /** Launcher splash until consent has let the background start create the ad manager. */
    private ActivityController<? extends Activity> launch() throws Exception {
        ActivityController<? extends Activity> splash =
                Robolectric.buildActivity(AppFlow.launcherActivity(), new Intent()).setup();
        assertTrue(AppFlow.await(() -> splash.get().isFinishing() && app().getAdManager() != null, 20000));
        return splash;
    }

    /** Launcher, privacy accepted, Dashboard: the way a first run reaches the tabs. */
    private Dashboard launchToDashboard() throws Exception {
        shadowOf(app()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        ShadowVpnService.setPrepareResult(null);
        Activity privacy = AppFlow.next(launch().get());
        privacy.findViewById(R.id.accepted).performClick();
        return (Dashboard) AppFlow.next(privacy);
    }

    @Test
    public void freeUserGetsInterstitialsUpToTwoPerSession() throws Exception {
        Dashboard dashboard = launchToDashboard();
        AdManager ads = app().getAdManager();
        List<String> outcomes = new ArrayList<>();
        GlobalViewModel.adViewListener listener = new GlobalViewModel.adViewListener() {
            @Override
            public void onAdLoaded() {
                outcomes.add("shown");
            }

            @Override
            public void onAdFailed(String error) {
                outcomes.add(error);
            }
        };
        for (int i = 0; i < 3; i++) {
            AppFlow.await(() -> ads.interstitialAd != null, 1000);
            app().getViewModel(GlobalViewModel.class).showInterstitial(dashboard, listener);
            AppFlow.await(() -> !ads.isAdShowing(), 1000);
        }
        assertEquals(List.of("shown", "shown", "Session limit reached"), outcomes);
    }

    @Test
    public void premiumUserGetsNoAdRequest() throws Exception {
        String deviceId = app().getViewModel(GlobalViewModel.class).getDeviceId().getValue();
        backend.setPremium(deviceId, Instant.now().plus(30, ChronoUnit.DAYS).toString(), "google_play", "monthly_premium");
        launch();
        AdManager ads = app().getAdManager();
        AppFlow.await(() -> false, 200);
        assertFalse(ads.interstitialLoading || ads.appOpenLoading || ads.rewardedLoading);
        assertNull(ads.interstitialAd);
        assertNull(ads.appOpenAd);
        assertNull(ads.rewardedAd);
    }

    @Test
    public void appOpenAdShowsWhenTheAppReturnsToForeground() throws Exception {
        Robolectric.setupContentProvider(InitializationProvider.class, "com.zenmevio.freefire.androidx-startup");
        ActivityController<? extends Activity> splash = launch();
        AdManager ads = app().getAdManager();
        assertTrue(AppFlow.await(() -> ads.appOpenAd != null, 5000));
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        ActivityController<? extends Activity> privacy =
                Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
        splash.pause().stop().destroy();
        assertEquals(0, ads.appOpenShowCount);

        // Home: the process lifecycle reports the stop 700 ms after the last activity stops.
        privacy.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        privacy.restart().resume();
        assertTrue(AppFlow.await(() -> ads.appOpenShowCount == 1, 5000));
        // The process lifecycle (one for all tests) is left stopped, as a fresh one starts.
        privacy.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void freeUserSeesTheBannerOnTheLocationTab() throws Exception {
        Dashboard dashboard = launchToDashboard();
        dashboard.selectTab(2);
        AppFlow.await(() -> true, 50);
        ViewGroup container = dashboard.findViewById(R.id.ad_container);
        assertTrue(AppFlow.await(() -> container.getChildCount() == 1 && container.getVisibility() == View.VISIBLE, 3000));
        assertTrue(container.getChildAt(0) instanceof AdView);
    }

    @Test
    public void rewardedAdOnProfileAddsBandwidth() throws Exception {
        Dashboard dashboard = launchToDashboard();
        AdManager ads = app().getAdManager();
        assertTrue(AppFlow.await(() -> ads.rewardedAd != null, 3000));
        GlobalViewModel viewModel = app().getViewModel(GlobalViewModel.class);
        double before = Double.parseDouble(viewModel.getRemainingBandwidth().getValue());
        dashboard.selectTab(3);
        AppFlow.await(() -> true, 50);
        dashboard.findViewById(R.id.btn_get_extra_bandwidth).performClick();
        assertEquals(before + 100, Double.parseDouble(viewModel.getRemainingBandwidth().getValue()), 0.001);
        assertEquals(dashboard.getString(R.string.added_bandwidth, 100), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void privacyOptionsButtonShowsOnlyWhenTheFormIsRequired() throws Exception {
        Dashboard dashboard = AppFlow.start(Dashboard.class, new Intent());
        dashboard.selectTab(3);
        AppFlow.await(() -> true, 50);
        View settingsButton = dashboard.findViewById(R.id.settings_button);
        settingsButton.performClick();
        Activity settings = AppFlow.next(dashboard);
        assertEquals(View.GONE, settings.findViewById(R.id.privacy_options_button).getVisibility());

        UserMessagingPlatform.privacyOptionsStatus = ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
        settingsButton.performClick();
        settings = AppFlow.next(dashboard);
        View privacyOptions = settings.findViewById(R.id.privacy_options_button);
        assertEquals(View.VISIBLE, privacyOptions.getVisibility());
        assertTrue(privacyOptions.hasOnClickListeners());
    }
}
