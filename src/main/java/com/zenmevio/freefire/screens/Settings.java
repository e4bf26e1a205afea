/*
 * Drives the settings screen. It loads toggle states from a view model obtained through the
 * application and wires four switches, navigation buttons and storage actions. It also shows the
 * saved language and, when required, a privacy options entry. Three switches are gated on the
 * premium flag: enabling one without premium turns it back off and opens an upgrade dialog that
 * forwards to the dashboard. Cache and data sizes are measured and cleared on plain background
 * threads, and each thread posts its result back to the UI thread to update a label or show a
 * toast.
 */
package com.zenmevio.freefire.screens;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ump.FormError;
import com.zenmevio.freefire.MainApplication;
import com.zenmevio.freefire.R;
import com.zenmevio.freefire.adapters.LanguageAdapter;
import com.zenmevio.freefire.databinding.ActivitySettingsBinding;
import com.zenmevio.freefire.utils.CacheCleaner;
import com.zenmevio.freefire.utils.GoogleMobileAdsConsentManager;
import com.zenmevio.freefire.utils.LanguageHelper;
import com.zenmevio.freefire.utils.StatusBarUtils;
import com.zenmevio.freefire.viewmodels.GlobalViewModel;
import com.zenmevio.freefire.views.CupertinoSwitchSmall;

import java.io.File;
import java.util.List;

/**
 * Most screen state lives in the view model. The fields below are filled in onCreate and later
 * read by the click and switch handlers.
 */
public class Settings extends AppCompatActivity {
    public ActivitySettingsBinding binding;
    public GlobalViewModel viewModel;
    /**
     * Does the deleting for both clear actions and returns the bytes freed, which the completion
     * toasts format.
     */
    public CacheCleaner cacheCleaner;
    public GoogleMobileAdsConsentManager consentManager;
    /**
     * Assigned by bindCurrentLanguage from the binding's language label and null until then.
     */
    public TextView currentLanguageText;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context with the saved locale before any resources are resolved makes
        // each new instance of this screen show strings in the stored language.
        super.attachBaseContext(LanguageHelper.wrapWithSavedLocale(newBase));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);
        StatusBarUtils.applyStatusBarStyle(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings);
        // Setting the lifecycle owner lets LiveData-backed expressions in the layout refresh while
        // the activity is active.
        binding.setLifecycleOwner(this);

        // Edge-to-edge lets content draw under the status and navigation bars, so the root view is
        // padded by the system-bar insets. The insets are returned unconsumed so child views still
        // receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // This must be assigned before setupSwitches and hidePremiumIcons read it.
        viewModel = ((MainApplication) getApplication()).getViewModel(GlobalViewModel.class);
        binding.setViewModel(viewModel);

        cacheCleaner = new CacheCleaner(this);
        consentManager = GoogleMobileAdsConsentManager.getInstance(this);

        // Order matters: binding, viewModel and consentManager are all assigned above because
        // these setup calls read them.
        setupToolbar();
        setupSwitches();
        bindClickListeners();
        bindCurrentLanguage();
        setupPrivacyOptions();
        startSizeLoading();
        hidePremiumIcons();
    }

    private void setupToolbar() {
        TextView title = findViewById(R.id.toolbar_title);
        ImageView back = findViewById(R.id.btn_back);

        findViewById(R.id.btn_menu).setVisibility(View.GONE);
        findViewById(R.id.btn_back).setVisibility(View.VISIBLE);

        title.setText(R.string.settings);
        back.setOnClickListener(v -> closeActivity(v));
    }

    public final void setupSwitches() {
        CupertinoSwitchSmall systemSwitch = binding.switchSplitTunneling;
        CupertinoSwitchSmall appSwitch = binding.switchOptimizeNetwork;
        CupertinoSwitchSmall bootSwitch = binding.switchStartupConnection;
        CupertinoSwitchSmall rememberSwitch = binding.switchRememberServer;

        // Values are read once here. A null value leaves the switch in its layout default state.
        Boolean sysValue = viewModel.getIsSplitTunneling().getValue();
        Boolean appValue = viewModel.getIsOptimizeNetwork().getValue();
        Boolean bootValue = viewModel.getIsStartupConnection().getValue();
        Boolean rememberValue = viewModel.getIsRememberServer().getValue();

        // States are applied before any listener is attached, so restoring them cannot run a
        // handler or open the premium dialog.
        if (sysValue != null) systemSwitch.setChecked(sysValue);
        if (appValue != null) appSwitch.setChecked(appValue);
        if (bootValue != null) bootSwitch.setChecked(bootValue);
        if (rememberValue != null) rememberSwitch.setChecked(rememberValue);

        // Handlers are paired by what their bodies write, not by their names. The optimize-network
        // switch goes to onStartupSwitchChanged (writes isOptimizeNetwork), the startup switch to
        // onRememberSwitchChanged (writes isStartupConnection), and the remember switch to
        // onOptimizeSwitchChanged (writes isRememberServer).
        systemSwitch.setOnStateChangeListener((view, isChecked) -> onPrimarySwitchChanged(view, isChecked));
        appSwitch.setOnStateChangeListener((view, isChecked) -> onStartupSwitchChanged(appSwitch, view, isChecked));
        bootSwitch.setOnStateChangeListener((view, isChecked) -> onRememberSwitchChanged(bootSwitch, view, isChecked));
        rememberSwitch.setOnStateChangeListener((view, isChecked) -> onOptimizeSwitchChanged(rememberSwitch, view, isChecked));
    }

    public final void bindClickListeners() {
        binding.btnSplitTunneling.setOnClickListener(v -> openSplitTunneling(v));
        binding.btnAppIdentity.setOnClickListener(v -> openAppIdentity(v));
        binding.btnClearCache.setOnClickListener(v -> onClearCacheClicked(v));
        binding.btnClearData.setOnClickListener(v -> onClearDataClicked(v));
        binding.btnLanguage.setOnClickListener(v -> onLanguageClicked(v));
    }

    @SuppressLint("SetTextI18n")
    private void bindCurrentLanguage() {
        currentLanguageText = binding.languageName;
        // The label shows the readable name that LanguageHelper maps from the saved language code.
        String langCode = LanguageHelper.getSavedLanguage(this);
        String langName = LanguageHelper.getLanguageName(this, langCode);
        currentLanguageText.setText(langName);
    }

    public final void setupPrivacyOptions() {
        View privacyBtn = findViewById(R.id.privacy_options_button);
        // A missing button is skipped. Otherwise it appears only when the consent manager reports
        // that privacy options are required.
        if (privacyBtn != null) {
            if (consentManager.isPrivacyOptionsRequired()) {
                privacyBtn.setVisibility(View.VISIBLE);
                privacyBtn.setOnClickListener(v -> onPrivacyOptionsClicked(v));
            } else {
                privacyBtn.setVisibility(View.GONE);
            }
        }
    }

    public final void startSizeLoading() {
        // Each size is computed on its own thread because walking directory trees can be slow. The
        // two threads finish independently, so either label may update first.
        new Thread(() -> refreshAppCacheSize()).start();
        new Thread(() -> refreshDataSize()).start();
    }

    @SuppressLint("DefaultLocale")
    public final String formatSize(long size) {
        // Sizes under 1024, including zero and negatives, return here. This keeps exp at least 1,
        // so charAt(exp - 1) never receives index -1.
        if (size < 1024) return size + " B";
        // Picks the largest binary unit (K, M, G, ...) not exceeding the size
        int exp = (int) (Math.log(size) / Math.log(1024));
        // Example: 1536 gives log(1536)/log(1024) ≈ 1.06, so exp = 1, unit K, and 1536 / 1024
        // prints "1.50 KB". 5,000,000 gives exp = 2 and prints "4.77 MB".
        String pre = ("KMGTPE").charAt(exp - 1) + "";
        return String.format("%.2f %sB", size / Math.pow(1024, exp), pre);
    }

    public final long getAppCacheSize() {
        // Sums the internal cache and, when getExternalCacheDir does not return null, the external
        // cache as well.
        long size = 0;
        File cache = getCacheDir();
        if (cache != null) size += getFileSize(cache);
        File extCache = getExternalCacheDir();
        if (extCache != null) size += getFileSize(extCache);
        return size;
    }

    public final long getDataSize() {
        long size = 0;
        // The parent of the files directory is the app's private data directory, so each of its
        // top-level entries is sized recursively.
        File dataDir = getFilesDir().getParentFile();
        if (dataDir != null) {
            File[] files = dataDir.listFiles();
            // listFiles returns null when the directory can't be read, and that case counts as
            // zero.
            if (files != null) {
                for (File f : files) {
                    String name = f.getName();
                    // Preferences and the cache directory are not counted as app data
                    if (!name.equals("shared_prefs") && !name.equals("cache")) {
                        size += getFileSize(f);
                    }
                }
            }
        }
        return size;
    }

    public final long getFileSize(File file) {
        long size = 0;
        // Recursively sums file lengths. Directories themselves add no bytes, an unreadable
        // directory (null listing) adds zero, and a path that does not exist has length 0.
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (File f : files) {
                    size += f.isDirectory() ? getFileSize(f) : f.length();
                }
            }
        } else {
            size = file.length();
        }
        return size;
    }

    /**
     * Clearing runs off the UI thread, and clearCache posts the outcome back.
     */
    public final void startClearCache() {
        new Thread(() -> clearCache()).start();
    }

    public final void startClearData() {
        new Thread(() -> clearData()).start();
    }

    public final boolean isPremium() {
        // A null premium value counts as not premium, so gated switches are refused until the
        // value is true.
        Boolean status = viewModel.getIsPremiumUser().getValue();
        return status != null && status;
    }

    /**
     * Split tunneling is the only switch not gated on premium. The new state goes straight to the
     * view model.
     */
    public final void onPrimarySwitchChanged(CupertinoSwitchSmall view, boolean isChecked) {
        viewModel.setIsSplitTunneling(isChecked);
    }

    // Enabling a premium-only option without premium reverts the switch and offers the upgrade
    public final void onStartupSwitchChanged(CupertinoSwitchSmall bundle, CupertinoSwitchSmall view, boolean isChecked) {
        if (isChecked && !isPremium()) {
            bundle.setChecked(false);
            showPremiumDialog();
        } else {
            viewModel.setIsOptimizeNetwork(isChecked);
        }
    }

    /**
     * Bound to the remember-server switch. Turning a gated switch off is always accepted and
     * stored, even without premium.
     */
    public final void onOptimizeSwitchChanged(CupertinoSwitchSmall view, CupertinoSwitchSmall view1, boolean isChecked) {
        if (isChecked && !isPremium()) {
            view.setChecked(false);
            showPremiumDialog();
        } else {
            viewModel.setIsRememberServer(isChecked);
        }
    }

    /**
     * Bound to the startup-connection switch, with the same premium rule as the other gated
     * handlers.
     */
    public final void onRememberSwitchChanged(CupertinoSwitchSmall view, CupertinoSwitchSmall view1, boolean isChecked) {
        if (isChecked && !isPremium()) {
            view.setChecked(false);
            showPremiumDialog();
        } else {
            viewModel.setIsStartupConnection(isChecked);
        }
    }

    public final void openAppIdentity(View v) {
        startActivity(new Intent(this, AppIdentityActivity.class));
    }

    @SuppressLint("SetTextI18n")
    public final void refreshDataSize() {
        // Runs on a worker thread. Views may only be touched on the main thread, so the captured
        // size is handed to runOnUiThread.
        long size = getDataSize();
        runOnUiThread(() -> setDataCacheLabel(size));
    }

    public final void refreshAppCacheSize() {
        long size = getAppCacheSize();
        runOnUiThread(() -> setAppCacheLabel(size));
    }

    public final void clearCache() {
        // freed is whatever cacheCleaner reports, not the size previously shown in the label.
        long freed = cacheCleaner.clearCache();
        runOnUiThread(() -> onCacheClearDone(freed));
    }

    @SuppressLint("SetTextI18n")
    public final void clearData() {
        long freed = cacheCleaner.clearAppData();
        runOnUiThread(() -> onDataClearDone(freed));
    }

    public final void onCacheClearDone(long freed) {
        // The label is set to zero directly instead of measuring storage again.
        binding.cacheSize.setText("0 B");
        Toast.makeText(this, getString(R.string.cache_cleared) + " (" + formatSize(freed) + ")", Toast.LENGTH_SHORT).show();
    }

    @SuppressLint("SetTextI18n")
    public final void onDataClearDone(long freed) {
        binding.dataSize.setText("0 B");
        Toast.makeText(this, getString(R.string.data_cleared) + " (" + formatSize(freed) + ")", Toast.LENGTH_SHORT).show();
    }

    public final void onLanguageClicked(View v) {
        showLanguageDialog();
    }

    public final void onClearCacheClicked(View v) {
        showClearCacheDialog();
    }

    public final void onClearDataClicked(View v) {
        showClearDataDialog();
    }

    public final void openSplitTunneling(View v) {
        startActivity(new Intent(this, SplitTunneling.class));
    }

    public final void onPrivacyOptionsClicked(View v) {
        // onConsentFormError ignores a null error, so closing the form normally shows nothing.
        consentManager.showPrivacyOptionsForm(this, (FormError error) -> onConsentFormError(error));
    }

    public final void onConsentFormError(FormError formError) {
        if (formError != null) {
            // The error message is formatted into the string resource's placeholder.
            Toast.makeText(this, getString(R.string.privacy_options_error, formError.getMessage()), Toast.LENGTH_SHORT).show();
        }
    }

    public final void closeActivity(View v) {
        finish();
    }

    /**
     * Both clear dialogs reuse dialog_clear_storage and differ only in title, message and confirm
     * action. Cancel or a tap outside the dialog just dismisses it.
     */
    public final void showClearCacheDialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_clear_storage);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setCancelable(true);

        TextView title = dialog.findViewById(R.id.dialog_title);
        TextView message = dialog.findViewById(R.id.dialog_message);
        ImageView icon = dialog.findViewById(R.id.dialog_icon);
        View btnCancel = dialog.findViewById(R.id.btn_cancel);
        View btnConfirm = dialog.findViewById(R.id.btn_confirm);

        title.setText(R.string.clear_cache);
        message.setText(R.string.clear_cache_message);
        icon.setImageResource(R.drawable.icon_danger);
        btnCancel.setOnClickListener(v -> dialog.dismiss());
        // Confirm starts clearing and then dismisses. The work continues on its own thread after
        // the dialog closes.
        btnConfirm.setOnClickListener(v -> confirmClearCache(dialog, v));
        dialog.show();
    }

    public final void confirmClearCache(Dialog dialog, View v) {
        startClearCache();
        dialog.dismiss();
    }

    public final void showClearDataDialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_clear_storage);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setCancelable(true);

        TextView title = dialog.findViewById(R.id.dialog_title);
        TextView message = dialog.findViewById(R.id.dialog_message);
        ImageView icon = dialog.findViewById(R.id.dialog_icon);
        View btnCancel = dialog.findViewById(R.id.btn_cancel);
        View btnConfirm = dialog.findViewById(R.id.btn_confirm);

        title.setText(R.string.clear_data);
        message.setText(R.string.clear_data_warning);
        icon.setImageResource(R.drawable.icon_danger);
        btnCancel.setOnClickListener(v -> dialog.dismiss());
        // Same flow as the cache dialog, but confirming runs cacheCleaner.clearAppData through
        // startClearData.
        btnConfirm.setOnClickListener(v -> confirmClearData(dialog, v));
        dialog.show();
    }

    public final void confirmClearData(Dialog dialog, View v) {
        startClearData();
        dialog.dismiss();
    }

    private void showLanguageDialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_language_selection);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Sizes the dialog to 90% of display width and 70% of height. For example, a 1080 x 2400
        // px display gives 972 x 1680.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.9);
        int height = (int) (getResources().getDisplayMetrics().heightPixels * 0.7);
        dialog.getWindow().setLayout(width, height);
        dialog.getWindow().setDimAmount(0.7f);
        dialog.setCancelable(true);

        TextView currentLangTxt = dialog.findViewById(R.id.tv_current_language);
        RecyclerView rv = dialog.findViewById(R.id.rv_languages);
        View btnClose = dialog.findViewById(R.id.iv_close);

        btnClose.setOnClickListener(view -> dialog.dismiss());

        String currentCode = LanguageHelper.getSavedLanguage(this);
        String currentName = LanguageHelper.getLanguageName(this, currentCode);
        currentLangTxt.setText(getString(R.string.current_language, currentName));

        List<LanguageHelper.Language> langs = LanguageHelper.getLanguages();
        // The current code lets the adapter know the active language and is also captured for
        // onLanguageSelected to compare against.
        LanguageAdapter adapter = new LanguageAdapter(langs, currentCode, lang -> onLanguageSelected(dialog, currentCode, lang));

        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        dialog.show();
    }

    public final void onLanguageSelected(Dialog dialog, String currentCode, LanguageHelper.Language lang) {
        dialog.dismiss();
        // Picking the active language only closes the dialog. A different one shows a toast and
        // stores the new code through LanguageHelper.
        if (!lang.code.equals(currentCode)) {
            Toast.makeText(this, R.string.language_changed, Toast.LENGTH_SHORT).show();
            LanguageHelper.setLanguage(this, lang.code);
        }
    }

    /**
     * Each call builds a new dialog. It is opened from the gated switch handlers.
     */
    public final void showPremiumDialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_premium_upgrade);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setCancelable(true);

        View btnUpgrade = dialog.findViewById(R.id.btnUpgrade);
        View btnCancel = dialog.findViewById(R.id.btnCancel);

        btnUpgrade.setOnClickListener(v -> onUpgradeClicked(dialog, v));
        btnCancel.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    public final void onUpgradeClicked(Dialog dialog, View v) {
        dialog.dismiss();
        Intent intent = new Intent(this, Dashboard.class);
        intent.putExtra("open_subscription", true);
        // With CLEAR_TOP and SINGLE_TOP, an existing Dashboard in the task has the activities
        // above it removed and receives this intent through onNewIntent instead of being
        // recreated. finish() closes this screen even when no Dashboard was in the task.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Called on the main thread from refreshAppCacheSize with the measured byte count.
     */
    public final void setAppCacheLabel(long size) {
        binding.cacheSize.setText(formatSize(size));
    }

    public final void setDataCacheLabel(long size) {
        binding.dataSize.setText(formatSize(size));
    }

    public final void hidePremiumIcons() {
        // Icons are hidden only if the user is premium when the screen is created; the check does
        // not run again later. Each lookup is null-checked, so a layout without one of the icons
        // is tolerated.
        if (isPremium()) {
            ImageView optimizeIcon = findViewById(R.id.premium_icon_optimize);
            ImageView startupIcon = findViewById(R.id.premium_icon_startup);
            ImageView rememberIcon = findViewById(R.id.premium_icon_remember);
            if (optimizeIcon != null) optimizeIcon.setVisibility(View.GONE);
            if (startupIcon != null) startupIcon.setVisibility(View.GONE);
            if (rememberIcon != null) rememberIcon.setVisibility(View.GONE);
        }
    }
}
