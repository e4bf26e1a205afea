/*
 * Each test opens the Dashboard's Profile tab through ProfileFlow's helpers, then drives it the
 * way a user would: it clicks views, fills the latest dialog that Robolectric recorded, and reads
 * the latest toast. It then checks both the screen and what the backend recorded in its users map
 * or feedback list. AppFlow.await is used both to wait for a condition and, with a condition that
 * never holds, to let work on other threads finish. The GlobalViewModel held by the application is
 * the state that the tests, the Profile tab and the backend responses share.
 */
package com.zenmevio.freefire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.zenmevio.freefire.fragments.Profile;
import com.zenmevio.freefire.screens.AIChatActivity;
import com.zenmevio.freefire.screens.About;
import com.zenmevio.freefire.screens.ContactUs;
import com.zenmevio.freefire.screens.Dashboard;
import com.zenmevio.freefire.screens.Settings;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVpnService;

import java.util.concurrent.TimeUnit;

/** The Dashboard's Profile tab: user data, edit profile, user id, rewarded bandwidth, server requests, menu. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTabTest extends ProfileFlow {

    /**
     * The view model's device id serves two purposes: it is the text the tab must show, and it is
     * the key under which the backend stores this user's JSON.
     */
    private String deviceId() {
        return viewModel().getDeviceId().getValue();
    }

    @Test
    public void showsUserDataAndSavesAnEditedProfile() throws Exception {
        // openProfile waits for the dashboard data before it builds the Dashboard, so these fields
        // are already filled when they are read.
        Profile profile = openProfile();
        TextView shownId = profile.requireView().findViewById(R.id.tv_device_id);
        assertEquals(deviceId(), shownId.getText().toString());
        // The expected registration date comes from backend.today() and not from a fixed string,
        // so the check follows the backend's own clock.
        assertEquals(backend.today(), ((TextView) profile.requireView().findViewById(R.id.tv_registration_date)).getText().toString());
        assertEquals("Free Plan", ((TextView) profile.requireView().findViewById(R.id.tv_active_plan)).getText().toString());

        profile.requireView().findViewById(R.id.edit_profile_button).performClick();
        // getLatestDialog returns the most recently shown dialog, which is the edit sheet only
        // because nothing else opened a dialog after the click.
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.et_full_name)).setText("Ana Lima");
        ((EditText) sheet.findViewById(R.id.et_email)).setText("ana@example.org");
        // The third avatar option is checked further down as the Integer 3 in the view model's
        // avatar value.
        sheet.findViewById(R.id.avatar_option_3).performClick();
        sheet.findViewById(R.id.btn_update_profile).performClick();

        // The sheet closes only once the update has gone through, so waiting up to 10 s for it
        // orders every backend and screen check below after the save.
        assertTrue(AppFlow.await(() -> !sheet.isShowing(), 10000));
        JSONObject stored = backend.users.get(deviceId());
        assertEquals("Ana Lima", stored.getString("name"));
        assertEquals("ana@example.org", stored.getString("email"));
        assertEquals("Ana Lima", ((TextView) profile.requireView().findViewById(R.id.tv_user_name)).getText().toString());
        assertEquals(Integer.valueOf(3), viewModel().getAvatar().getValue());
        assertEquals(profile.getString(R.string.profile_updated), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void editProfileRejectsAnEmptyNameAndAMalformedEmail() throws Exception {
        Profile profile = openProfile();
        profile.requireView().findViewById(R.id.edit_profile_button).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        EditText name = sheet.findViewById(R.id.et_full_name);
        EditText email = sheet.findViewById(R.id.et_email);

        // The email is valid and the name is left empty, so only the name check can fail here.
        // String.valueOf turns a missing error into the text "null", and that would fail the
        // comparison.
        email.setText("ana@example.org");
        sheet.findViewById(R.id.btn_update_profile).performClick();
        assertEquals(profile.getString(R.string.name_cannot_empty), String.valueOf(name.getError()));

        name.setText("Ana");
        // The test expects an address with no dot after the at sign to be rejected as malformed,
        // while the name is now acceptable.
        email.setText("ana@example");
        sheet.findViewById(R.id.btn_update_profile).performClick();
        assertEquals(profile.getString(R.string.invalid_email_format), String.valueOf(email.getError()));

        // The condition never holds, so the test waits the full 300 ms. The sheet must then still
        // be open and the stored name still the empty string a new user starts with, which shows
        // that neither rejected attempt reached the backend.
        AppFlow.await(() -> false, 300);
        assertTrue(sheet.isShowing());
        assertEquals("", backend.users.get(deviceId()).getString("name"));
    }

    @Test
    public void copiesTheUserId() throws Exception {
        Profile profile = openProfile();
        profile.requireView().findViewById(R.id.btn_copy_user_id).performClick();
        ClipboardManager clipboard = (ClipboardManager) profile.requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is read back as the first item of the clipboard's primary clip.
        assertEquals(deviceId(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(profile.getString(R.string.user_id_copied), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void watchingAnAdAddsBandwidth() throws Exception {
        // From the launcher, so that consent starts the ads and the app holds its AdManager.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // With a null prepare result, VpnService.prepare reports that no user consent is needed,
        // so the launcher flow does not stop for the VPN dialog.
        ShadowVpnService.setPrepareResult(null);
        Activity splash = AppFlow.start(AppFlow.launcherActivity(), new Intent());
        assertTrue(AppFlow.await(splash::isFinishing, 20000));
        Activity privacy = AppFlow.next(splash);
        // Both permissions are granted before the splash starts, so accepting the privacy screen
        // leads straight to the Dashboard.
        privacy.findViewById(R.id.accepted).performClick();
        Dashboard dashboard = (Dashboard) AppFlow.next(privacy);
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        assertTrue(AppFlow.await(() -> app.getAdManager() != null, 10000));
        Profile profile = profileTab(dashboard);
        TextView remaining = profile.requireView().findViewById(R.id.tv_remaining_bandwidth);
        // A new user starts at 500.0MB. One watched ad must raise this to 600.0MB, that is 500 +
        // 100, and the toast carries that 100.
        assertEquals("500.0MB", remaining.getText().toString());

        profile.requireView().findViewById(R.id.btn_get_extra_bandwidth).performClick();
        // An ad still loading is shown by the retry 2 s later.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(AppFlow.await(() -> "600.0MB".equals(remaining.getText().toString()), 10000));
        assertEquals(profile.getString(R.string.added_bandwidth, 100), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void premiumUserRequestsAServer() throws Exception {
        // The backend marks the user premium before openProfile loads the dashboard data, so the
        // loaded plan reads "Premium Plan".
        premiumUntilNextYear();
        Profile profile = openProfile();
        assertEquals("Premium Plan", ((TextView) profile.requireView().findViewById(R.id.tv_active_plan)).getText().toString());
        profile.requireView().findViewById(R.id.request_server_button).performClick();
        Dialog form = ShadowDialog.getLatestDialog();

        // Submitting with no country only shows a toast; nothing is posted to the feedback list.
        form.findViewById(R.id.btn_submit).performClick();
        assertEquals(profile.getString(R.string.enter_country), ShadowToast.getTextOfLatestToast());
        assertTrue(backend.feedback.isEmpty());

        ((EditText) form.findViewById(R.id.et_country)).setText("Germany");
        ((EditText) form.findViewById(R.id.et_state)).setText("Bavaria");
        form.findViewById(R.id.btn_submit).performClick();
        assertTrue(AppFlow.await(() -> !form.isShowing(), 10000));
        assertEquals(1, backend.feedback.size());
        // The message is built as "Country: " + country + "\nState/City: " + state + "\n\nPlease
        // add a server in this location.", here with the two values typed above.
        assertEquals("Country: Germany\nState/City: Bavaria\n\nPlease add a server in this location.",
                backend.feedback.get(0).getString("message"));
        // After the form closes, the latest dialog is a confirmation whose do_u_like_the_app view
        // shows the request_submitted text.
        assertEquals(profile.getString(R.string.request_submitted),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.do_u_like_the_app)).getText().toString());
    }

    @Test
    public void leavingTheTabBeforeTheRequestIsAnsweredKeepsTheAppRunning() throws Exception {
        premiumUntilNextYear();
        Profile profile = openProfile();
        Dashboard dashboard = (Dashboard) profile.requireActivity();
        profile.requireView().findViewById(R.id.request_server_button).performClick();
        Dialog form = ShadowDialog.getLatestDialog();
        ((EditText) form.findViewById(R.id.et_country)).setText("Germany");
        // The state is left empty, and the request is still sent: the feedback count below reaches
        // 1.
        form.findViewById(R.id.btn_submit).performClick();
        form.findViewById(R.id.btn_close).performClick();
        dashboard.selectTab(0);
        // executePendingTransactions makes the switch to tab 0 happen now, so the Profile is
        // already detached when the backend's answer arrives.
        dashboard.getSupportFragmentManager().executePendingTransactions();
        assertFalse(profile.isAdded());
        // The answer reaches a Profile that has left its screen.
        assertTrue(AppFlow.await(() -> backend.feedback.size() == 1, 10000));
        // One more second gives the answer's callback time to run on the detached Profile; the
        // Dashboard must not be finishing afterwards.
        AppFlow.await(() -> false, 1000);
        assertFalse(dashboard.isFinishing());
    }

    @Test
    public void freeUserIsOfferedThePlansInsteadOfTheRequestForm() throws Exception {
        Profile profile = openProfile();
        Dashboard dashboard = (Dashboard) profile.requireActivity();
        profile.requireView().findViewById(R.id.request_server_button).performClick();
        Dialog upsell = ShadowDialog.getLatestDialog();
        // A free user gets a dialog without the country field, so the request form never appears.
        assertNull(upsell.findViewById(R.id.et_country));
        TextView open = upsell.findViewById(R.id.open_play_store);
        assertEquals(profile.getString(R.string.upgrade_to_premium), open.getText().toString());

        open.performClick();
        AppFlow.await(() -> true, 50);
        assertFalse(upsell.isShowing());
        // currentTab 4 is the same tab that the subscription button selects at the end of
        // menuButtonsOpenTheirScreens.
        assertEquals(4, dashboard.currentTab);
        assertTrue(backend.feedback.isEmpty());
    }

    @Test
    public void menuButtonsOpenTheirScreens() throws Exception {
        Profile profile = openProfile();
        // buttons[i] must open screens[i], so the two arrays have to stay the same length and
        // order. Both settings_button and btn_support lead to Settings.
        int[] buttons = {R.id.about_button, R.id.contact_us_button, R.id.settings_button, R.id.btn_support, R.id.ai_chat_btn};
        Class<?>[] screens = {About.class, ContactUs.class, Settings.class, Settings.class, AIChatActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            // Each screen is built from the next activity that the Profile's Dashboard started, so
            // one pass through the loop does not affect the next.
            Activity screen = openFromProfile(profile, buttons[i]);
            assertSame(screens[i], screen.getClass());
            assertNotNull(screen.findViewById(android.R.id.content));
        }
        Dashboard dashboard = (Dashboard) profile.requireActivity();
        // The subscription button switches the Dashboard's tab in place instead of starting a
        // screen, which is why it is checked apart from the loop.
        profile.requireView().findViewById(R.id.subscription_button).performClick();
        assertEquals(4, dashboard.currentTab);
    }
}
