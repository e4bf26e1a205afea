/*
 * Drives the Settings screen under Robolectric after reaching it through the Profile tab, and
 * checks how its switches, buttons and dialogs change the shared view model, files on disk, the
 * saved language and the component states the package manager holds. Each test opens Settings
 * through openSettings, which chains the inherited openProfile and openFromProfile helpers. It
 * then clicks views through the view binding and reads the result back from the view model, the
 * latest dialog or toast, or the next started activity. The split tunnelling and app identity
 * screens are reached by clicking their Settings buttons and taking AppFlow.next, and the static
 * consent status is reset after every test.
 */
package com.zenmevio.freefire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.zenmevio.freefire.adapters.SplitTunnelAdapter;
import com.zenmevio.freefire.screens.AppIdentityActivity;
import com.zenmevio.freefire.screens.Dashboard;
import com.zenmevio.freefire.screens.Settings;
import com.zenmevio.freefire.screens.SplitTunneling;
import com.zenmevio.freefire.utils.LanguageHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** Settings as the Profile tab opens it, and the screens Settings opens: split tunnelling and app identity. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest extends ProfileFlow {

    /**
     * Runs after each test because privacyOptionsStatus is a static field, so a REQUIRED status
     * set by one test would otherwise carry into the tests after it.
     */
    @After
    public void resetConsent() {
        UserMessagingPlatform.privacyOptionsStatus = ConsentInformation.PrivacyOptionsRequirementStatus.NOT_REQUIRED;
    }

    private static Settings openSettings() throws Exception {
        // The cast fails with ClassCastException if the Profile tab's settings button started any
        // activity other than Settings.
        return (Settings) openFromProfile(openProfile(), R.id.settings_button);
    }

    @Test
    public void splitTunnellingSwitchIsStoredInTheSharedViewModel() throws Exception {
        Settings settings = openSettings();
        // The screen must hold the very same view model instance the test reads; otherwise the
        // switch click would change another object and the next assertion would prove nothing.
        assertSame(viewModel(), settings.viewModel);
        // One click on the unchecked switch turns it on, and the new value is written into the
        // shared view model.
        settings.binding.switchSplitTunneling.performClick();
        assertEquals(Boolean.TRUE, viewModel().getIsSplitTunneling().getValue());
        // With consent not set to REQUIRED in this test, the privacy options button is expected to
        // stay hidden.
        assertEquals(View.GONE, settings.findViewById(R.id.privacy_options_button).getVisibility());
    }

    @Test
    public void freeUserOnAPremiumSwitchIsOfferedTheUpgrade() throws Exception {
        Settings settings = openSettings();
        // For a free user the click does not stick: the switch is put back to unchecked, the view
        // model keeps FALSE, and an upgrade dialog is shown instead.
        settings.binding.switchOptimizeNetwork.performClick();
        assertFalse(settings.binding.switchOptimizeNetwork.isChecked());
        assertEquals(Boolean.FALSE, viewModel().getIsOptimizeNetwork().getValue());

        Dialog upgrade = ShadowDialog.getLatestDialog();
        // The dialog's upgrade button must start Dashboard with open_subscription set to true and
        // also finish Settings.
        upgrade.findViewById(R.id.btnUpgrade).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(Dashboard.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("open_subscription", false));
        assertTrue(settings.isFinishing());
    }

    @Test
    public void premiumUserTurnsOnThePremiumSwitches() throws Exception {
        // Premium is set before Settings is created, so the screen is built for a premium user and
        // the remember-server premium icon is expected to be hidden.
        premiumUntilNextYear();
        Settings settings = openSettings();
        assertEquals(View.GONE, settings.findViewById(R.id.premium_icon_remember).getVisibility());
        settings.binding.switchOptimizeNetwork.performClick();
        settings.binding.switchStartupConnection.performClick();
        settings.binding.switchRememberServer.performClick();
        assertEquals(Boolean.TRUE, viewModel().getIsOptimizeNetwork().getValue());
        assertEquals(Boolean.TRUE, viewModel().getIsStartupConnection().getValue());
        assertEquals(Boolean.TRUE, viewModel().getIsRememberServer().getValue());
        // A null latest dialog means no upgrade dialog was shown for any of the three premium
        // switches.
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void clearCacheAndClearDataRemoveTheFiles() throws Exception {
        Settings settings = openSettings();
        // One file goes into the cache directory and one into the files directory, so each clear
        // action can be checked to remove only its own kind of file.
        File cached = new File(settings.getCacheDir(), "tiles.bin");
        File data = new File(settings.getFilesDir(), "servers.json");
        Files.write(cached.toPath(), new byte[2048]);
        Files.write(data.toPath(), new byte[100]);

        settings.binding.btnClearCache.performClick();
        // Each clear action asks for confirmation first, and the click goes to the confirm button
        // of the dialog shown most recently.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        // Clearing finishes asynchronously, so the test polls for up to 5000 ms until a toast
        // starting with the expected text appears.
        assertTrue(AppFlow.await(() -> toastStartsWith(settings.getString(R.string.cache_cleared)), 5000));
        assertFalse(cached.exists());
        // The data file must survive clearing the cache, which shows the two actions are separate.
        assertTrue(data.exists());
        // With the 2048-byte cache file gone, the shown cache size is expected to read 0 B.
        assertEquals("0 B", settings.binding.cacheSize.getText().toString());

        settings.binding.btnClearData.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        assertTrue(AppFlow.await(() -> toastStartsWith(settings.getString(R.string.data_cleared)), 5000));
        assertFalse(data.exists());
        assertEquals("0 B", settings.binding.dataSize.getText().toString());
    }

    /**
     * A null toast text means no toast has been shown yet; it counts as no match instead of
     * throwing.
     */
    private static boolean toastStartsWith(String text) {
        String shown = ShadowToast.getTextOfLatestToast();
        return shown != null && shown.startsWith(text);
    }

    @Test
    public void choosingALanguageSavesItAndRestartsTheApp() throws Exception {
        Settings settings = openSettings();
        settings.binding.btnLanguage.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.rv_languages);
        // The dialog's RecyclerView is measured and laid out by hand in a 1000 by 4000 box so that
        // view holders exist for findViewHolderForAdapterPosition.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        // The row at position 1 of the language list is expected to save es.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();

        assertFalse(dialog.isShowing());
        assertEquals("es", LanguageHelper.getSavedLanguage(settings));
        // The restart is expected within 300 ms of main-looper time, so the looper is advanced
        // that far before the started activity is read.
        ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS);
        Intent restart = shadowOf(settings).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK must be set on the restart intent, so the task starts again
        // from MainActivity.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // The app's screens now speak Spanish.
        Dashboard dashboard = AppFlow.start(Dashboard.class, new Intent());
        AppFlow.await(() -> true, 50);
        assertEquals("No protegido", ((TextView) dashboard.findViewById(R.id.tv_status)).getText().toString());
    }

    @Test
    public void privacyOptionsShowWhenConsentRequiresThem() throws Exception {
        // Set before Settings is created, so the screen sees REQUIRED when it decides whether to
        // show the privacy button; resetConsent undoes it afterwards.
        UserMessagingPlatform.privacyOptionsStatus = ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
        Settings settings = openSettings();
        View privacy = settings.findViewById(R.id.privacy_options_button);
        assertEquals(View.VISIBLE, privacy.getVisibility());
        // View.performClick returns true only when a click listener is attached, so this checks
        // that the button has an action and is not only visible.
        assertTrue(privacy.performClick());
    }

    /**
     * Registers an installed package with Robolectric's package manager, together with a launcher
     * activity, so that queries for MAIN/LAUNCHER entries find it. The label is stored as
     * nonLocalizedLabel so it can be read without resources, and system selects FLAG_SYSTEM.
     */
    private static void installApp(String packageName, String label, boolean system) {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.name = label;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.flags = system ? ApplicationInfo.FLAG_SYSTEM : 0;
        shadowOf(pm).installPackage(info);
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new android.content.pm.ActivityInfo();
        launcher.activityInfo.packageName = packageName;
        launcher.activityInfo.name = packageName + ".Main";
        launcher.activityInfo.applicationInfo = info.applicationInfo;
        // The launcher intent is narrowed to one package, so each installed app gets its own
        // resolve entry.
        shadowOf(pm).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(packageName), launcher);
    }

    @Test
    public void splitTunnellingListsFiltersAndTogglesApps() throws Exception {
        // Two user apps and one system app: the list starts with only the 2 user apps, and filter
        // position 2 later shows only Clock, the system app.
        installApp("com.example.chat", "Chat", false);
        installApp("com.example.maps", "Maps", false);
        installApp("com.example.clock", "Clock", true);
        Settings settings = openSettings();
        settings.binding.btnSplitTunneling.performClick();
        SplitTunneling screen = (SplitTunneling) AppFlow.next(settings);
        // The adapter exists only once the app list has loaded, so the test waits up to 5000 ms
        // for it.
        assertTrue(AppFlow.await(() -> screen.adapter != null, 5000));
        SplitTunnelAdapter adapter = screen.adapter;
        assertEquals(2, adapter.getCount());

        screen.findViewById(R.id.btn_search).performClick();
        ((EditText) screen.findViewById(R.id.toolbar_search_input)).setText("chat");
        assertEquals(1, adapter.getCount());
        ListView list = screen.binding.tunnelingAppsList;
        // getView with a null convertView inflates a fresh row, so the second getView call below
        // shows the state after the click.
        View row = adapter.getView(0, null, list);
        assertEquals("Chat", ((TextView) row.findViewById(R.id.app_name)).getText().toString());
        // Clicking the row adds its package to the view model's split-tunnelling apps, and its
        // status text then reads as blocked.
        row.findViewById(R.id.itemRoot).performClick();
        assertTrue(viewModel().getSplitTunnelingApps().contains("com.example.chat"));
        assertEquals(settings.getString(R.string.blocked),
                ((TextView) adapter.getView(0, null, list).findViewById(R.id.blocked_status)).getText().toString());
        screen.findViewById(R.id.btn_close_search).performClick();
        // Closing the search restores the full list of 2 apps.
        assertEquals(2, adapter.getCount());

        // Block-all puts every listed app into the set, 2 here; turning on unblock-all then
        // unchecks block-all and empties the set, so the two switches exclude each other.
        screen.binding.blockAllSwitch.setChecked(true);
        assertEquals(2, viewModel().getSplitTunnelingApps().size());
        screen.binding.unblockAllSwitch.setChecked(true);
        assertFalse(screen.binding.blockAllSwitch.isChecked());
        assertTrue(viewModel().getSplitTunnelingApps().isEmpty());

        ((Spinner) screen.findViewById(R.id.filter_spinner)).setSelection(2);
        AppFlow.await(() -> true, 50);
        assertEquals(1, adapter.getCount());
        assertEquals("com.example.clock", adapter.getItem(0).getPackageName());
    }

    @Test
    public void appIdentitySwitchesTheLauncherAlias() throws Exception {
        Settings settings = openSettings();
        settings.binding.btnAppIdentity.performClick();
        AppIdentityActivity screen = (AppIdentityActivity) AppFlow.next(settings);
        // At first the default identity carries the check mark and the calculator identity does
        // not.
        assertEquals(View.VISIBLE, screen.binding.checkDefault.getVisibility());
        assertEquals(View.GONE, screen.binding.checkCalculator.getVisibility());

        // Choosing the calculator identity enables the MainActivityCalculator component and
        // disables MainActivityDefault, so one launcher entry replaces the other; the check marks
        // swap and a toast confirms it.
        screen.binding.layoutCalculator.performClick();
        PackageManager pm = screen.getPackageManager();
        String pkg = screen.getPackageName();
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                pm.getComponentEnabledSetting(new ComponentName(pkg, pkg + ".MainActivityCalculator")));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                pm.getComponentEnabledSetting(new ComponentName(pkg, pkg + ".MainActivityDefault")));
        assertEquals(View.GONE, screen.binding.checkDefault.getVisibility());
        assertEquals(View.VISIBLE, screen.binding.checkCalculator.getVisibility());
        assertEquals(screen.getString(R.string.app_icon_updated), ShadowToast.getTextOfLatestToast());
    }
}
