/*
 * Lets the user choose which one of seven fixed components of the app's own package is enabled,
 * and marks the active choice with a check mark. onCreate stores the PackageManager and package
 * name, wires one click handler per row and draws the initial check marks. Each row handler passes
 * a fixed class name to selectActivity, which disables all seven, enables the chosen one and
 * redraws the marks. The component states held by the PackageManager are the only record of the
 * choice; the activity keeps no copy of it.
 */
package com.zenmevio.freefire.screens;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;

import com.zenmevio.freefire.R;
import com.zenmevio.freefire.databinding.ActivityAppIdentityBinding;
import com.zenmevio.freefire.utils.LanguageHelper;
import com.zenmevio.freefire.utils.StatusBarUtils;

import unnamed.AppIdentityInsetsListener;

public class AppIdentityActivity extends AppCompatActivity {

    public ActivityAppIdentityBinding binding;
    public PackageManager packageManager;
    public String packageName;

    /**
     * Pads the view by the system bar insets so content stays clear of the status and navigation
     * bars once edge-to-edge drawing is on, then returns the insets unchanged.
     */
    public static WindowInsetsCompat applySystemBarInsets(View v, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        return insets;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // The base context is replaced by the one LanguageHelper returns before super attaches it,
        // so every string this activity loads, including the title and the toast, is resolved
        // through that context.
        super.attachBaseContext(LanguageHelper.wrapWithSavedLocale(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Edge-to-edge is enabled before the layout is set, so the root view's padding has to come
        // from the insets listener registered below.
        EdgeToEdge.enable(this);
        StatusBarUtils.applyStatusBarStyle(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_app_identity);
        binding.setLifecycleOwner(this);

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new AppIdentityInsetsListener());

        // These fields must be set before updateVisibility and any click handler run, because
        // isComponentEnabled and disableComponent build their ComponentName from them.
        packageManager = getPackageManager();
        packageName = getPackageName();

        setupToolbar();
        bindClickListeners();
        updateVisibility();
    }

    public final void setupToolbar() {
        TextView title = findViewById(R.id.toolbar_title);
        ImageView btnBack = findViewById(R.id.btn_back);
        
        // Only the back button stays visible in this toolbar, and it just closes the screen.
        findViewById(R.id.btn_menu).setVisibility(View.GONE);
        findViewById(R.id.btn_back).setVisibility(View.VISIBLE);
        
        title.setText(getString(R.string.app_icon));
        btnBack.setOnClickListener(this::onBackClicked);
    }

    public final void bindClickListeners() {
        binding.layoutDefault.setOnClickListener(this::openDefault);
        binding.layoutCalculator.setOnClickListener(this::openCalculator);
        binding.layoutAppLock.setOnClickListener(this::openAppLock);
        binding.layoutCalendar.setOnClickListener(this::openCalendar);
        binding.layoutClock.setOnClickListener(this::openClock);
        binding.layoutDocuments.setOnClickListener(this::openDocuments);
        binding.layoutNote.setOnClickListener(this::openNote);
    }

    public final void onBackClicked(View V) {
        finish();
    }

    /**
     * Each class name passed here must match one of the seven names in selectActivity and
     * updateVisibility exactly; otherwise it would be enabled without the others being turned off,
     * and it would never get a check mark.
     */
    public final void openDefault(View V) {
        selectActivity("com.zenmevio.freefire.MainActivityDefault");
    }

    public final void openCalculator(View V) {
        selectActivity("com.zenmevio.freefire.MainActivityCalculator");
    }

    public final void openAppLock(View V) {
        selectActivity("com.zenmevio.freefire.MainActivityAppLock");
    }

    public final void openCalendar(View V) {
        selectActivity("com.zenmevio.freefire.MainActivityCalendar");
    }

    public final void openClock(View V) {
        selectActivity("com.zenmevio.freefire.MainActivityClock");
    }

    public final void openDocuments(View V) {
        selectActivity("com.zenmevio.freefire.MainActivityDocuments");
    }

    public final void openNote(View V) {
        selectActivity("com.zenmevio.freefire.MainActivityNote");
    }


    // Switches the launcher entry: disables every alias, then enables only the chosen one.
    public final void selectActivity(String targetClassName) {
        // Picking the entry that is already active returns at once, so nothing is toggled and no
        // toast is shown.
        if (isComponentEnabled(targetClassName)) {
            return;
        }
        
        // The target is disabled here as well, then re-enabled below, so exactly one of the seven
        // ends up enabled; for example, choosing Calculator on a fresh install leaves Default
        // DISABLED and Calculator ENABLED.
        disableComponent("com.zenmevio.freefire.MainActivityDefault");
        disableComponent("com.zenmevio.freefire.MainActivityCalculator");
        disableComponent("com.zenmevio.freefire.MainActivityAppLock");
        disableComponent("com.zenmevio.freefire.MainActivityCalendar");
        disableComponent("com.zenmevio.freefire.MainActivityClock");
        disableComponent("com.zenmevio.freefire.MainActivityDocuments");
        disableComponent("com.zenmevio.freefire.MainActivityNote");

        ComponentName componentName = new ComponentName(packageName, targetClassName);
        // DONT_KILL_APP keeps the running process alive after the change, so this screen can
        // continue and refresh itself.
        packageManager.setComponentEnabledSetting(
                componentName,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP
        );

        // Check marks are redrawn from the PackageManager states just written, not from the
        // clicked row.
        updateVisibility();
        Toast.makeText(this, getString(R.string.app_icon_updated), Toast.LENGTH_LONG).show();
    }

    public final void disableComponent(String className) {
        ComponentName componentName = new ComponentName(packageName, className);
        packageManager.setComponentEnabledSetting(
                componentName,
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
    }

    public final boolean isComponentEnabled(String className) {
        ComponentName componentName = new ComponentName(packageName, className);
        // The PackageManager reports COMPONENT_ENABLED_STATE_DEFAULT for any component that has
        // never been given an explicit state.
        int state = packageManager.getComponentEnabledSetting(componentName);
        
        // The default entry counts as active while its state was never changed.
        if ("com.zenmevio.freefire.MainActivityDefault".equals(className) && state == PackageManager.COMPONENT_ENABLED_STATE_DEFAULT) {
            return true;
        }
        
        // Every other entry counts only once it is explicitly ENABLED; once selectActivity has
        // run, Default has an explicit state too, so it is active only when it has been chosen
        // again.
        return state == PackageManager.COMPONENT_ENABLED_STATE_ENABLED;
    }

    public final void updateVisibility() {

        // On a fresh install only isDefault is true, because the other six are still in the
        // DEFAULT state.
        boolean isDefault = isComponentEnabled("com.zenmevio.freefire.MainActivityDefault");
        boolean isCalculator = isComponentEnabled("com.zenmevio.freefire.MainActivityCalculator");
        boolean isAppLock = isComponentEnabled("com.zenmevio.freefire.MainActivityAppLock");
        boolean isCalendar = isComponentEnabled("com.zenmevio.freefire.MainActivityCalendar");
        boolean isClock = isComponentEnabled("com.zenmevio.freefire.MainActivityClock");
        boolean isDocuments = isComponentEnabled("com.zenmevio.freefire.MainActivityDocuments");
        boolean isNote = isComponentEnabled("com.zenmevio.freefire.MainActivityNote");

        binding.checkDefault.setVisibility(isDefault ? View.VISIBLE : View.GONE);
        binding.checkCalculator.setVisibility(isCalculator ? View.VISIBLE : View.GONE);
        binding.checkAppLock.setVisibility(isAppLock ? View.VISIBLE : View.GONE);
        binding.checkCalendar.setVisibility(isCalendar ? View.VISIBLE : View.GONE);
        binding.checkClock.setVisibility(isClock ? View.VISIBLE : View.GONE);
        binding.checkDocuments.setVisibility(isDocuments ? View.VISIBLE : View.GONE);
        binding.checkNote.setVisibility(isNote ? View.VISIBLE : View.GONE);
    }
}
