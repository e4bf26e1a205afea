/*
 * Sets up the app process: it applies the saved language, keeps its own ViewModelStore and
 * factory, chooses MMKV or a private SharedPreferences file for storage, starts the Hydra VPN
 * manager and tracks the foreground activity. onCreate runs the setup and registers for activity
 * callbacks in every process, but observes the process lifecycle only in the main process. Ads
 * start through initializeAds: the SDK callback posts initAdManager to the main thread, and
 * adManager stays null until then. After that, each return to the foreground calls
 * showAppOpenAdIfNeeded, which uses isAdShowing and currentActivity with the ad callbacks.
 */
package com.zenmevio.freefire;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.zenmevio.freefire.utils.AdManager;
import com.zenmevio.freefire.utils.HydraVpnManager;
import com.zenmevio.freefire.utils.LanguageHelper;
import com.zenmevio.freefire.viewmodels.GlobalViewModel;
import com.tencent.mmkv.MMKV;
import com.tencent.mmkv.UnsupportedArchitectureException;

import app.by.base.BaseApplication;

import unnamed.AppInitRunnable;

public class MainApplication extends BaseApplication implements Application.ActivityLifecycleCallbacks, ViewModelStoreOwner, DefaultLifecycleObserver  {


    /**
     * Returned by getViewModelStore, so the view models from getViewModel live as long as this
     * application object.
     */
    public ViewModelStore viewModelStore;
    public ViewModelProvider.Factory viewModelFactory;
    public boolean mmkvAvailable = false;

    public Activity currentActivity;
    public AdManager adManager;

    /**
     * Assigned only when MMKV fails to initialize and stays null otherwise.
     */
    public SharedPreferences preferences;

    /**
     * Lets onStart skip the process's first ON_START, so the app-open ad appears only when the app
     * returns from the background.
     */
    public boolean isFirstStart = true;
    /**
     * Bound to the main looper so the ad SDK's initialization callback can move AdManager
     * construction onto the main thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Local guard, checked together with adManager.isAdShowing(), that blocks a second app-open ad
     * while one is scheduled or on screen.
     */
    public boolean isAdShowing = false;
    public boolean isBackgroundTaskStarted = false;

    public MainApplication() {
        super(0);
    }

    /**
     * Static accessors for code that holds only the application instance.
     */
    public static Activity getCurrentActivity(MainApplication application) {
        return application.currentActivity;
    }

    public static void setAdShowing(MainApplication application, boolean adShowing) {
        application.isAdShowing = adShowing;
    }

    public static void runInitializeAds(MainApplication application) {
        application.initializeAds();
    }

    @Override
    public void attachBaseContext(Context base) {
        // The base context is wrapped with the saved locale before the framework uses it, so
        // resources resolve in the chosen language from the first lookup.
        super.attachBaseContext(LanguageHelper.wrapWithSavedLocale(base));
    }

    @NonNull
    public <T extends ViewModel> T getViewModel(@NonNull Class<T> modelClass) {
        // A new provider is built on every call, but it uses the same store, so asking twice for
        // one class returns the same instance.
        return getViewModelProvider().get(modelClass);
    }

    @NonNull
    public ViewModelProvider getViewModelProvider() {
        return new ViewModelProvider(this, viewModelFactory);
    }

    @Override
    public void onConfigurationChanged(@NonNull android.content.res.Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The saved language is applied again after every configuration change.
        String lang = LanguageHelper.getSavedLanguage(this);
        LanguageHelper.applyLocale(this, lang);
    }
    @SuppressLint("VisibleForTests")
    @Override
    public void onCreate() {
        super.onCreate();
        // The locale is set before anything else in onCreate reads resources.
        String savedLang = LanguageHelper.getSavedLanguage(this);
        LanguageHelper.applyLocale(this, savedLang);
        viewModelStore = new ViewModelStore();
        // A factory of its own: the shared getInstance factory keeps the first Application it saw,
        // which under Robolectric is an earlier test's.
        viewModelFactory = new ViewModelProvider.AndroidViewModelFactory(this);
        // Secondary processes never observe the process lifecycle, so they never trigger app-open
        // ads.
        if (isMainProcess()) {
            ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        }

        // MMKV.initialize throws UnsupportedArchitectureException when the device ABI is
        // unsupported. The catch then falls back to a private SharedPreferences file named after
        // the app_name string.
        try {
            MMKV.initialize(this);
            setMmkvAvailable(true);
        } catch (UnsupportedArchitectureException error) {
            preferences = getSharedPreferences(getString(R.string.app_name), Context.MODE_PRIVATE);
            setMmkvAvailable(false);
        }

        initHydraVpn();
        registerActivityLifecycleCallbacks(this);

    }

    public final void initHydraVpn() {
        // Any exception from init is caught and ignored, so onCreate still goes on to register the
        // activity callbacks.
        try {
            HydraVpnManager.getInstance().init(this);
        } catch (Exception e) {
            e.getMessage();
        }
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onAppStart(){

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onAppStop(){

    }
    public final void setMmkvAvailable(boolean available) {
        this.mmkvAvailable = available;
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        // Example: on launch the first ON_START only clears the flag. Going to the background and
        // back then reaches showAppOpenAdIfNeeded.
        if (isFirstStart) {
            isFirstStart = false;
            return;
        }
        showAppOpenAdIfNeeded();
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        // Reset inter counters when app goes to background
        if (adManager != null) {
            adManager.resetInterstitialCounters();
        }
    }

    public final void showAppOpenAdIfNeeded() {
        GlobalViewModel globalViewModel = getViewModel(GlobalViewModel.class);

        // With no ad manager or no activity there is nothing to show, so only the loading state is
        // cleared.
        if (adManager == null) {
            globalViewModel.postLoading(false);
            return;
        }
        if (currentActivity == null) {
            globalViewModel.postLoading(false);
            return;
        }

        if (adManager.isAdShowing() || isAdShowing) {
            return;
        }

        // The flag is set before scheduling, so another ON_START that arrives before any callback
        // returns early.
        isAdShowing = true;
        globalViewModel.postLoading(true);

        adManager.scheduleAppOpenShow(currentActivity, new AdManager.AppOpenAdCallback() {
            @Override
            public void onAdShown() {
                isAdShowing = true;
            }

            @Override
            public void onAdDismissed() {
                // Dismissal and failure take the same path: the flag and loading state are
                // cleared, and MainActivity, if it is current, moves on through
                // proceedToNextScreen.
                isAdShowing = false;
                globalViewModel.postLoading(false);
                if (currentActivity instanceof com.zenmevio.freefire.MainActivity) {
                    ((com.zenmevio.freefire.MainActivity) currentActivity).proceedToNextScreen();
                }
            }

            @Override
            public void onAdFailed(String error) {
                isAdShowing = false;
                globalViewModel.postLoading(false);

                if (currentActivity instanceof com.zenmevio.freefire.MainActivity) {
                    ((com.zenmevio.freefire.MainActivity) currentActivity).proceedToNextScreen();
                }
            }
        });
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
        // currentActivity follows whichever activity was most recently created, started or
        // resumed.
        currentActivity = activity;
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
        // Không cần xử lý
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // The reference is cleared only if the destroyed activity is the tracked one, so
        // destroying an older activity behind it keeps the current reference.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    public final void initializeAds() {
        // Starts the chain: SDK callback, then onAdsInitialized, then initAdManager on the main
        // thread.
        MobileAds.initialize(this, this::onAdsInitialized);
    }

    public final void onAdsInitialized(InitializationStatus initializationStatus) {
        mainHandler.post(this::initAdManager);

    }
    public final void initAdManager() {
        GlobalViewModel globalViewModel = getViewModel(GlobalViewModel.class);
        // Replaces any earlier AdManager, then calls refreshAllAds on the new one.
        adManager = new AdManager(this, globalViewModel);
        adManager.refreshAllAds();
    }

    public AdManager getAdManager() {
        return adManager;
    }

    public boolean isMmkvAvailable() {
        return mmkvAvailable;
    }

    public void startBackgroundTask() {
        // AppInitRunnable runs on a new thread at most once per application instance, and only in
        // the main process. The flag is set before the thread starts, so later calls return early.
        if (isBackgroundTaskStarted) {
            return;
        }
        if (!isMainProcess()) {
            return;
        }
        isBackgroundTaskStarted = true;
        Thread localThread = new Thread(new AppInitRunnable(this));
        localThread.start();
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    public final boolean isMainProcess() {
        String processName = getCurrentProcessName();
        String packageName = getPackageName();
        // A null process name counts as not the main process.
        return processName != null && processName.equals(packageName);
    }

    public final String getCurrentProcessName() {

        // Finds this process's own pid among the running processes. Returns null if there is no
        // ActivityManager or no entry matches.
        int pid = android.os.Process.myPid();
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            for (ActivityManager.RunningAppProcessInfo processInfo : am.getRunningAppProcesses()) {
                if (processInfo.pid == pid) {
                    return processInfo.processName;
                }
            }
        }
        return null;
    }

}
