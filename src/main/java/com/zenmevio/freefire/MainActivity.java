/*
 * Runs the launch sequence in a fixed order: network check, dashboard load, update check, consent,
 * then the privacy-policy screen. onCreate starts the dashboard load when a network is present;
 * otherwise it shows a blocking dialog whose retry repeats the check. onFlagChanged, given the
 * dashboard state, starts the update check. Both the update dialog and the store link move on
 * through posted runnables, and bridgeConsentFormError ends in proceedToNextScreen. The flags
 * dashboardHandled and proceeded stop repeated callbacks from running the update check or the
 * next-screen start a second time.
 */
package com.zenmevio.freefire;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.ump.FormError;
import com.zenmevio.freefire.databinding.ActivityMainBinding;
import com.zenmevio.freefire.databinding.PopupLayoutBinding;
import com.zenmevio.freefire.screens.documents.AcceptPrivacyPolicy;
import com.zenmevio.freefire.utils.GoogleMobileAdsConsentManager;
import com.zenmevio.freefire.utils.Helper;
import com.zenmevio.freefire.utils.IpInfoHelper;
import com.zenmevio.freefire.viewmodels.GlobalViewModel;

import unnamed.ConsentGatheringListener;
import unnamed.MainActivityClickListener;
import unnamed.MainActivityDialogClickListener;
import unnamed.MainActivityNetworkRetryRunnable;
import unnamed.MainActivityObserver;
import unnamed.MainActivityUpdateDialogRunnable;

/**
 * The launcher splash: logo and version while the dashboard loads, then the update offer, the
 * consent form and the next screen. Without a network it offers retry, the wireless settings or
 * exit.
 */
public class MainActivity extends AppCompatActivity {

    public ActivityMainBinding binding;
    public GlobalViewModel viewModel;
    /**
     * The handler is bound to the main looper, so steps posted from dialog buttons run later on
     * the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * This is kept so that a successful retry can dismiss the no-network dialog. It stays null
     * until that dialog is first shown.
     */
    public Dialog networkDialog;
    /**
     * This is set on the first non-null dashboard value, so later values do not reopen the update
     * flow.
     */
    public boolean dashboardHandled = false;
    /**
     * This guards proceedToNextScreen, so the privacy-policy screen starts only once even when
     * several paths reach it.
     */
    public boolean proceeded = false;

    @Override
    protected void attachBaseContext(Context newBase) {
        // This is done in attachBaseContext because the base context must be set before onCreate
        // reads any resource.
        super.attachBaseContext(com.zenmevio.freefire.utils.LanguageHelper.wrapWithSavedLocale(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // If the package lookup fails, the version line is left blank instead of stopping the
        // splash.
        try {
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            binding.version.setText(getString(R.string.app_version_format, versionName));
        } catch (Exception e) {
            binding.version.setText("");
        }
        viewModel = ((MainApplication) getApplication()).getViewModel(GlobalViewModel.class);
        // With no network, no request is made. The dialog's retry is the only path to
        // loadDashboard from here.
        if (isNetworkAvailable()) {
            loadDashboard();
        } else {
            showNetworkDialog();
        }
    }

    public final boolean isNetworkAvailable() {
        return new Helper(this).isNetworkAvailable();
    }

    public final void loadDashboard() {
        // The observer is registered before the request is sent, so a quick result is not missed.
        viewModel.getIsDashboardLoaded().observe(this, new MainActivityObserver(this));
        // The dashboard request carries the user's country, city and IP: they are looked up first;
        // without them it goes as it is.
        new IpInfoHelper(viewModel.getHttpClient()).fetchIpInfo(new IpInfoHelper.IpInfoCallback() {
            @Override
            public void onSuccess(IpInfoHelper.IpInfo info) {
                // The three values are set, and the load started, on the UI thread in this order,
                // so loadDashboard sees the new country, city and IP.
                runOnUiThread(() -> {
                    viewModel.userCountry.setValue(info.country);
                    viewModel.userCity.setValue(info.city);
                    viewModel.userIp.setValue(info.ip);
                    viewModel.loadDashboard();
                });
            }

            @Override
            public void onFailure(String error) {
                runOnUiThread(viewModel::loadDashboard);
            }
        });
    }

    /**
     * Called with the dashboard state: null while it loads, then true or false. Either result moves
     * the splash on (without data the app goes on with its defaults).
     */
    public static void onFlagChanged(MainActivity activity, Boolean loaded) {
        // For example, the values null, false, true give exactly one checkForUpdate call, made on
        // false.
        if (loaded != null && !activity.dashboardHandled) {
            activity.dashboardHandled = true;
            activity.checkForUpdate();
        }
    }

    // ------------------------------------------------------------------ network

    public final void showNetworkDialog() {
        PopupLayoutBinding popup = PopupLayoutBinding.inflate(getLayoutInflater());
        networkDialog = new Dialog(this);
        networkDialog.setContentView(popup.getRoot());
        // The dialog is not cancelable, so back or an outside tap cannot close it. The user must
        // retry, open the settings or exit through the cross.
        networkDialog.setCancelable(false);
        popup.tvPopupTitle.setText(R.string.no_internet_title);
        popup.tvPopupMessage.setText(R.string.no_internet_message);
        popup.tvYesButton.setText(R.string.no_internet_retry);
        popup.tvNoButton.setText(R.string.no_internet_enable);
        popup.tvYesButton.setOnClickListener(v -> handler.post(new MainActivityNetworkRetryRunnable(this)));
        popup.tvNoButton.setOnClickListener(new MainActivityClickListener(this));
        // finishAffinity closes this activity and those below it in the task, which leaves the
        // app.
        popup.imgCross.setOnClickListener(v -> finishAffinity());
        networkDialog.show();
    }

    public static void bridgeOpenWirelessSettings(MainActivity activity, View view) {
        try {
            // If no activity handles this action, only a short notice appears and the dialog stays
            // open.
            activity.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, R.string.not_available, Toast.LENGTH_SHORT).show();
        }
    }

    public static void bridgeProceedAfterNetworkRetry(MainActivity activity) {
        if (activity.isNetworkAvailable()) {
            if (activity.networkDialog != null) activity.networkDialog.dismiss();
            activity.loadDashboard();
        } else {
            // The dialog stays open, so the user can retry again.
            Toast.makeText(activity, R.string.still_no_internet, Toast.LENGTH_SHORT).show();
        }
    }

    // ------------------------------------------------------------------ update

    public final void checkForUpdate() {
        // Both values default to 0, and a parse failure keeps whatever was already set. If latest
        // parses as 12 but current is "abc", the comparison is 12 > 0 and the update dialog shows.
        // If latest fails, both stay 0 and the app goes on to consent.
        long latest = 0;
        long current = 0;
        try {
            // A null latest code becomes the text "null", which fails to parse.
            latest = Long.parseLong(String.valueOf(viewModel.getLatestVersionCode().getValue()));
            current = Long.parseLong(viewModel.getAppVersionCode());
        } catch (NumberFormatException ignored) {
        }
        // Only a strictly higher latest code offers the update; equal codes go straight to
        // consent.
        if (latest > current) {
            showUpdateDialog();
        } else {
            gatherConsent();
        }
    }

    public final void showUpdateDialog() {
        PopupLayoutBinding popup = PopupLayoutBinding.inflate(getLayoutInflater());
        Dialog dialog = new Dialog(this);
        dialog.setContentView(popup.getRoot());
        // The dialog cannot be cancelled, and the cross is hidden below, so only the two buttons
        // lead on.
        dialog.setCancelable(false);
        popup.tvPopupTitle.setText(R.string.update_available);
        popup.tvPopupMessage.setText(R.string.update_message);
        popup.tvYesButton.setText(R.string.update_now);
        popup.tvNoButton.setText(R.string.later);
        // closeApp is false, so after the store opens the start still goes on.
        popup.tvYesButton.setOnClickListener(new MainActivityDialogClickListener(this, dialog, false));
        popup.tvNoButton.setOnClickListener(v -> {
            dialog.dismiss();
            // Later continues through the same runnable type that the store button posts.
            handler.post(new MainActivityUpdateDialogRunnable(this));
        });
        popup.imgCross.setVisibility(View.GONE);
        dialog.show();
    }

    /** Opens the store page; with closeApp the app ends there, otherwise the start goes on. */
    public static void onPlayStoreDialogClick(MainActivity activity, Dialog dialog, boolean closeApp, View view) {
        dialog.dismiss();
        String packageName = activity.getPackageName();
        try {
            // The store app's URI is tried first. If no activity handles it, the same page opens
            // as a web address.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
        if (closeApp) {
            activity.finishAffinity();
        } else {
            activity.handler.post(new MainActivityUpdateDialogRunnable(activity));
        }
    }

    public static void bridgeProceedAfterUpdateDialog(MainActivity activity) {
        activity.gatherConsent();
    }

    // ------------------------------------------------------------------ consent and next screen

    public final void gatherConsent() {
        GoogleMobileAdsConsentManager.getInstance(this).requestConsent(this, new ConsentGatheringListener(this));
    }

    /** A consent error is shown, and the app goes on either way; ads start only when allowed. */
    public static void bridgeConsentFormError(MainActivity activity, FormError error) {
        // A null error means the form finished without a problem, so the toast appears only for
        // real errors.
        if (error != null) {
            Toast.makeText(activity, error.getMessage(), Toast.LENGTH_SHORT).show();
        }
        if (GoogleMobileAdsConsentManager.getInstance(activity).canRequestAds()) {
            ((MainApplication) activity.getApplication()).startBackgroundTask();
        }
        activity.proceedToNextScreen();
    }

    public void proceedToNextScreen() {
        // isFinishing also stops this after finish or finishAffinity, so a closing splash starts
        // no new screen.
        if (proceeded || isFinishing()) return;
        proceeded = true;
        startActivity(new Intent(this, AcceptPrivacyPolicy.class));
        // finish removes the splash, so back from the privacy screen does not return here.
        finish();
    }
}
