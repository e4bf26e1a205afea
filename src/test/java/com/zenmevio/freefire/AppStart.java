/*
 * Walks a first run under Robolectric: the launcher screen, the screen the splash starts when it
 * finishes, and then each Dashboard tab. It prints the visible views of each through
 * AppFlow.describe and asserts nothing.
 */
package com.zenmevio.freefire;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.zenmevio.freefire.screens.Dashboard;
import com.zenmevio.freefire.stubs.AppBackend;

import backend.VpnBackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVpnService;

/**
 * Starts the app under Robolectric from its launcher, with the stand-ins running, and prints what
 * each screen it reaches shows. Run: mvn -B -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        AppBackend backend = AppFlow.startBackend();
        try (VpnBackendServer vpnBackend = AppFlow.startVpnBackend()) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
            // With the notification permission granted and VpnService.prepare returning null, no
            // system dialog holds up the screens.
            ShadowVpnService.setPrepareResult(null);
            Activity screen = AppFlow.start(AppFlow.launcherActivity(), new Intent());
            print(screen);
            Activity splash = screen;
            // The main looper is pumped for up to 20 s until the splash finishes.
            AppFlow.await(splash::isFinishing, 20000);
            screen = AppFlow.next(splash);
            print(screen);
            screen.findViewById(R.id.accepted).performClick();
            // The accepted tap makes this screen start Dashboard, which next builds.
            Dashboard dashboard = (Dashboard) AppFlow.next(screen);
            for (int tab = 0; tab < Dashboard.TAB_IDS.length; tab++) {
                dashboard.selectTab(tab);
                // A condition that is never true turns await into a fixed 1.5 s of looper pumping,
                // giving the tab's loads time to show.
                AppFlow.await(() -> false, 1500);
                // If a tab put no fragment in the container, shown is null and the next line
                // throws.
                Fragment shown = dashboard.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
                System.out.println("=== Dashboard tab " + tab + ": " + shown.getClass().getSimpleName());
                System.out.println(AppFlow.describe(dashboard.findViewById(R.id.fragment_container)));
            }
        } finally {
            backend.stop();
        }
    }

    private static void print(Activity activity) {
        System.out.println("=== " + activity.getClass().getSimpleName());
        System.out.println(AppFlow.describe(activity.getWindow().getDecorView()));
    }
}
