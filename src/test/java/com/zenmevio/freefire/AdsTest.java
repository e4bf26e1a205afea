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
import org.robolectric.shadows.ShadowVpnService;

import java.time.Duration;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

/** Ads after consent (the ad manager the start creates): limits, the premium rule, app-open, the Profile banner. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    private AppBackend backend;

    /** The app backend stand-in for each test. */
    @Rule
    public final ExternalResource appBackend = new ExternalResource() {
        @Override
        protected void before() throws Exception {
            backend = AppFlow.startBackend();
        }

        @Override
        protected void after() {
            backend.stop();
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

    /**
     * Launcher to the privacy screen with the process lifecycle (androidx.startup's provider) running;
     * each screen moves through its lifecycle as on a device.
     */
    private ActivityController<? extends Activity> launchWithProcessLifecycle() throws Exception {
        Robolectric.setupContentProvider(InitializationProvider.class, "com.zenmevio.freefire.androidx-startup");
        ActivityController<? extends Activity> splash = launch();
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        ActivityController<? extends Activity> privacy =
                Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
        splash.pause().stop().destroy();
        return privacy;
    }

    /** Home, then back: the process lifecycle reports the stop 700 ms after the last screen stops. */
    private void homeAndBack(ActivityController<? extends Activity> screen) {
        screen.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen.restart().resume();
    }

    /** Closes the screen and lets the process lifecycle report the stop (it is one for all tests). */
    private void close(ActivityController<? extends Activity> screen) {
        screen.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Launcher, privacy accepted, Dashboard: the way a first run reaches the tabs. */
    private Dashboard launchToDashboard() throws Exception {
        shadowOf(app()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        ShadowVpnService.setPrepareResult(null);
        Activity privacy = AppFlow.next(launch().get());
        privacy.findViewById(R.id.accepted).performClick();
        return (Dashboard) AppFlow.next(privacy);
    }

    /**
     * The only test on the process lifecycle: androidx.startup sets it up once per test JVM (its
     * AppInitializer keeps what it has initialised), so a second test's provider would not attach it.
     */
    @Test
    public void freeUserGetsTwoInterstitialsPerSessionAndAnAppOpenAdOnReturn() throws Exception {
        ActivityController<? extends Activity> privacy = launchWithProcessLifecycle();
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
        for (int i = 0; i < 4; i++) {
            if (i == 3) {
                // Home and back: a new session, which opens with an app-open ad (the cold start had none).
                assertEquals(0, ads.appOpenShowCount);
                homeAndBack(privacy);
                assertEquals(1, ads.appOpenShowCount);
                assertTrue(AppFlow.await(() -> !ads.isAdShowing(), 1000));
            }
            app().getViewModel(GlobalViewModel.class).showInterstitial(privacy.get(), listener);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        }
        assertEquals(List.of("shown", "shown", "Session limit reached", "shown"), outcomes);
        close(privacy);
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
    public void freeUserOutsideTheUsSeesTheProfileBanner() throws Exception {
        // The backend knows the user's country from an earlier visit.
        String deviceId = app().getViewModel(GlobalViewModel.class).getDeviceId().getValue();
        backend.user(deviceId).put("country", "Estonia").put("country_code", "EE");
        Dashboard dashboard = launchToDashboard();
        dashboard.selectTab(3);
        AppFlow.await(() -> true, 50);
        ViewGroup container = dashboard.findViewById(R.id.profile_banner_ad_container);
        assertTrue(AppFlow.await(() -> container.getChildCount() == 1 && container.getVisibility() == View.VISIBLE, 3000));
        assertTrue(container.getChildAt(0) instanceof AdView);
    }
}
