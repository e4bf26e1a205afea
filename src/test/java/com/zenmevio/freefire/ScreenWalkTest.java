/*
 * One long test walks the app from its launcher through real touches, in an order where each step
 * starts on the screen or dialog the previous step left. tap checks that a control is shown,
 * sized, scrolled onto the screen and not clipped, then sends a down and an up event at its middle
 * through the window's root view. open taps a control, waits for the activity it starts and builds
 * it. back taps a screen's back button and expects the screen to finish. dialog returns the newest
 * dialog and requires that it is showing.
 */
package com.zenmevio.freefire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zenmevio.freefire.screens.AIChatActivity;
import com.zenmevio.freefire.screens.About;
import com.zenmevio.freefire.screens.ContactUs;
import com.zenmevio.freefire.screens.Dashboard;
import com.zenmevio.freefire.screens.LocationActivity;
import com.zenmevio.freefire.screens.ManualPaymentSubmission;
import com.zenmevio.freefire.screens.OrderConfirmation;
import com.zenmevio.freefire.screens.Permission;
import com.zenmevio.freefire.screens.RefundPolicy;
import com.zenmevio.freefire.screens.Settings;
import com.zenmevio.freefire.screens.SplitTunneling;
import com.zenmevio.freefire.screens.TermsAndConditions;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVpnService;

import java.time.Duration;

/**
 * The app on a phone of 360 by 740 dp, walked by touch from its launcher: each control the walk
 * touches must have a size, lie on the screen (scrolled to, where it scrolls) and show its word,
 * and the touch must do what the control is for.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenWalkTest {

    @Rule
    public final AppFlow.Backends backends = new AppFlow.Backends();

    @Test
    public void everyScreenNearTheStartIsReachedByTouch() throws Exception {
        // The splash gets up to 20 s to load and move on.
        Activity splash = AppFlow.start(AppFlow.launcherActivity(), new Intent());
        assertTrue(AppFlow.await(splash::isFinishing, 20000));
        Activity privacy = AppFlow.next(splash);
        // No permissions are granted yet, so accepting the privacy screen leads to the Permission
        // screen and not straight to the Dashboard.
        Permission permission = open(privacy, R.id.accepted, Permission.class);
        // The user allows both in the system's dialogs
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        ShadowVpnService.setPrepareResult(null);
        // The grants happen just before the touch, so the grant button finds both permissions in
        // place and moves on to the Dashboard.
        Dashboard dashboard = open(permission, R.id.btn_grant_permissions, Dashboard.class);

        // Home: the premium offer, the server picker, the drawer
        tap(dashboard.findViewById(R.id.btn_premium_home));
        tap(dialog().findViewById(R.id.tv_no_button));
        LocationActivity servers = open(dashboard, R.id.server_card, LocationActivity.class);
        RecyclerView groups = servers.findViewById(R.id.rvServers);
        // This touches the header of the second row the server list has laid out.
        tap(groups.getChildAt(1).findViewById(R.id.headerLayout));
        tap(servers.findViewById(R.id.btn_back));
        assertTrue(servers.isFinishing());
        tap(dashboard.findViewById(R.id.btn_menu));
        // Drawer entries are found by their label, and withText climbs up to the clickable view
        // that holds it.
        tap(withText(dashboard.findViewById(R.id.navigation_view), dashboard.getString(R.string.nav_refund_policy)));
        // The drawer touch has already started RefundPolicy, so null is passed and open only waits
        // for the screen and builds it.
        back(open(dashboard, null, RefundPolicy.class));

        // The tabs
        int[] tabs = Dashboard.TAB_IDS;
        // Tab 0 is where the Dashboard starts. The loop touches every other tab in TAB_IDS order
        // and leaves the last one selected, and the plan list below is read from that tab.
        for (int tab = 1; tab < tabs.length; tab++) {
            tap(dashboard.findViewById(tabs[tab]));
            assertEquals(tabs[tab], ((BottomNavigationView) dashboard.findViewById(R.id.bottom_navigation)).getSelectedItemId());
        }

        // Subscription: a plan, its payment methods, a manual method's form; the terms
        RecyclerView plans = dashboard.findViewById(R.id.plansRecyclerView);
        // Child 1 is the second plan row the list has laid out, and child 0 below is the first
        // payment method.
        OrderConfirmation order = open(dashboard, plans.getChildAt(1), OrderConfirmation.class);
        ViewGroup methods = order.findViewById(R.id.listViewPaymentMethods);
        ManualPaymentSubmission form = open(order, methods.getChildAt(0), ManualPaymentSubmission.class);
        tap(form.findViewById(R.id.btn_submit));
        back(open(dashboard, R.id.textViewTerms, TermsAndConditions.class));

        // Profile: the edit form, the server request, settings and the screens it opens, the rest
        tap(dashboard.findViewById(R.id.tab_profile));
        tap(dashboard.findViewById(R.id.edit_profile_button));
        // Each dialog is closed by its own control before the walk goes on, because the next tap
        // must land on the Dashboard.
        tap(dialog().findViewById(R.id.btn_back));
        tap(dashboard.findViewById(R.id.request_server_button));
        // The new user is on the free plan, so the server request opens the upgrade dialog, whose
        // button moves the Dashboard to the subscription tab.
        tap(dialog().findViewById(R.id.open_play_store));
        assertEquals(R.id.tab_subscription, ((BottomNavigationView) dashboard.findViewById(R.id.bottom_navigation)).getSelectedItemId());
        tap(dashboard.findViewById(R.id.tab_profile));
        Settings settings = open(dashboard, R.id.settings_button, Settings.class);
        tap(settings.findViewById(R.id.language_button));
        // The three settings dialogs are closed through controls with three different ids:
        // iv_close, btn_cancel and btnCancel.
        tap(dialog().findViewById(R.id.iv_close));
        tap(settings.findViewById(R.id.clear_cache_button));
        tap(dialog().findViewById(R.id.btn_cancel));
        tap(settings.findViewById(R.id.boost_connection_switch));
        tap(dialog().findViewById(R.id.btnCancel));
        SplitTunneling split = open(settings, R.id.manage_apps_button, SplitTunneling.class);
        tap(split.findViewById(R.id.filter_spinner));
        back(split);
        back(settings);
        back(open(dashboard, R.id.about_button, About.class));
        ContactUs contact = open(dashboard, R.id.contact_us_button, ContactUs.class);
        // The live chat button of ContactUs opens the AI chat, and the two back taps then close
        // the screens in reverse order.
        AIChatActivity chat = open(contact, R.id.btn_live_chat, AIChatActivity.class);
        back(chat);
        back(contact);
    }

    /** Touches the control's middle, as a finger would, after scrolling it into view. */
    private static void tap(View view) throws Exception {
        assertNotNull("a control the walk touches", view);
        String name = name(view);
        // Events go to the root view, so they pass down the view tree as a finger's would, and a
        // view lying over the control would take the touch instead.
        View root = view.getRootView();
        // Robolectric draws no frames by itself; drawn frames let animations that advance as they
        // draw (the drawer sliding in or out) reach their end, as a second of frames would on a phone.
        Canvas frame = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        root.draw(frame);
        root.draw(frame);
        assertTrue(name + " is shown", view.isShown());
        assertTrue(name + " has a size", view.getWidth() > 0 && view.getHeight() > 0);
        // immediate is true, so every scrolling ancestor jumps, without animating, to bring the
        // whole control into view before its position is read.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        idle();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The middle is taken in window coordinates. For example, a 100 by 48 control at (20, 600)
        // is touched at (70, 624).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        // The bounds are strict, so a middle lying exactly on an edge of the root counts as off
        // the screen.
        assertTrue(name + " is on the screen", x > 0 && y > 0 && x < root.getWidth() && y < root.getHeight());
        // Only text that has been laid out and is not empty is checked: its laid-out height must
        // fit in the view's height minus top and bottom padding, so a label that wraps onto more
        // lines than fit fails.
        if (view instanceof TextView && ((TextView) view).getLayout() != null && ((TextView) view).length() > 0) {
            TextView text = (TextView) view;
            assertTrue(name + " shows its word",
                    text.getLayout().getHeight() <= text.getHeight() - text.getTotalPaddingTop() - text.getTotalPaddingBottom());
        }
        // Down and up at the same point, 50 ms apart, stay well under the long-press timeout, so
        // the pair reads as a click.
        long down = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** The clickable view that shows the text. */
    private static View withText(View view, String text) {
        // The search is depth first in child order and returns the first match. It climbs from the
        // matching text to its nearest clickable ancestor, and returns null when nothing matches,
        // which tap's assertNotNull then reports.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            while (!view.isClickable()) view = (View) view.getParent();
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String name(View view) {
        // Failure messages use the control's resource entry name, and fall back to toString when
        // the view has no id.
        return view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
    }

    private static void idle() throws Exception {
        // First 200 ms for work on other threads, then the main looper's clock moves ahead one
        // second, which runs every task posted with a delay up to then.
        AppFlow.await(() -> false, 200);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Touches a control of `from` (or nothing, when a touch already started it) and builds the screen it starts. */
    private static <T extends Activity> T open(Activity from, Object control, Class<T> type) throws Exception {
        // An Integer is looked up as an id in from and a View is tapped as given. Any other value,
        // null included, taps nothing.
        if (control instanceof Integer) tap(from.findViewById((Integer) control));
        if (control instanceof View) tap((View) control);
        // This waits up to 5 s for from to start an activity. If none starts, next comes back null
        // and the assertion below names the screen that was expected.
        AppFlow.await(() -> shadowOf(from).peekNextStartedActivity() != null, 5000);
        Activity next = AppFlow.next(from);
        assertNotNull(type.getSimpleName() + " started", next);
        // The class must match exactly; a subclass would fail.
        assertEquals(type, next.getClass());
        idle();
        return type.cast(next);
    }

    /** The screen's back button closes it. */
    private static void back(Activity screen) throws Exception {
        tap(screen.findViewById(R.id.btn_back));
        // isFinishing is read right after the tap's idle, so the back button must close the screen
        // at once.
        assertTrue(screen.getClass().getSimpleName() + " closed", screen.isFinishing());
    }

    private static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog that was shown earlier and has since been dismissed does not count.
        assertTrue("a dialog is shown", dialog != null && dialog.isShowing());
        return dialog;
    }
}
