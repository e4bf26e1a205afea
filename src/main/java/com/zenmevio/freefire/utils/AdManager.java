/*
 * Wraps the Google Mobile Ads SDK to load and display app-open, interstitial, rewarded and banner
 * ads, gated by remote settings and premium status held in GlobalViewModel. Ad unit IDs and on/off
 * switches are copied into fields either by LiveData observers or by syncSettings snapshots. The
 * load and show methods check canShowAds or isAdsAllowed, the per-format switch and, for app-open
 * and interstitial, a per-session show limit. Loaded ads sit in fields until shown; the
 * full-screen callbacks clear them, release the shared adShowing lock and request the next ad.
 * Failed loads and show requests made before an ad is ready retry on a main-looper Handler with
 * capped counters, and the stored Runnables let the cancel and reset methods remove pending
 * retries.
 */
package com.zenmevio.freefire.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.zenmevio.freefire.viewmodels.GlobalViewModel;

import java.lang.ref.WeakReference;

/**
 * State lives in public mutable fields with no locking, and the Handler posts every retry to the
 * main looper; the one thread check in the class is in showInterstitialAd.
 */
public class AdManager {

    // Backoff helper
    public final long computeBackoffDelay(int retries) {
        long base = 1000L; // 1s
        long max = 30_000L; // 30s
        // Doubles per attempt: retries 0, 1, 2, 3, 4 give 1000, 2000, 4000, 8000, 16000 ms, and
        // retries 5 would give 32000 and is clamped to 30000 by the next line. The power is cast
        // to long before multiplying, so a negative retries value yields 0 ms.
        long delay = (long) Math.pow(2, retries) * base;
        return Math.min(delay, max);
    }

    /**
     * Receives the banner AdView's listener events; onAdFailed also receives the guard messages
     * from showBanner and loadBanner, and from showBanner it can fire before any AdView exists.
     */
    public interface BannerAdCallback {
        void onAdLoaded();
        void onAdFailed(String error);
        void onAdClicked();
        void onAdOpened();
        void onAdClosed();
    }

    /**
     * onAdFailed covers both guard refusals and SDK show failures; onAdShown fires only when the
     * SDK reports the ad on screen.
     */
    public interface InterstitialAdCallback {
        void onAdShown();
        void onAdDismissed();
        void onAdFailed(String error);
    }

    /**
     * showRewardedAd calls these methods without a null check, so an implementation must be
     * supplied; onRewarded carries the RewardItem amount and type.
     */
    public interface RewardedAdCallback {
        void onAdDismissed();
        void onAdFailed(String error);
        void onRewarded(int amount, String type);
    }

    /**
     * Mirrors InterstitialAdCallback; scheduleAppOpenShow may call onAdFailed from a later handler
     * task once its retries run out.
     */
    public interface AppOpenAdCallback {
        void onAdShown();
        void onAdDismissed();
        void onAdFailed(String error);
    }

    // Global lock - only one ad can show at a time
    public boolean adShowing = false;

    // Counters - Session based only
    public int appOpenShowCount = 0;
    /**
     * Incremented in onAdShowedFullScreenContent and compared with the session caps; only
     * resetInterstitialCounters sets the interstitial count back to zero, and appOpenShowCount is
     * not reset anywhere in this class.
     */
    public int interstitialShowCount = 0;

    // App open specific
    public long appOpenLoadTime = 0L;

    // Loading flags
    public boolean appOpenLoading = false;
    /**
     * Each flag is set just before an SDK load and cleared in both load callbacks; while it is
     * set, further load calls return early instead of starting a second request.
     */
    public boolean interstitialLoading = false;
    public boolean rewardedLoading = false;

    // Loaded ads
    public AppOpenAd appOpenAd = null;
    /**
     * A non-null ad field means ready to show; the dismiss and show-failure callbacks null it,
     * after which the next load may start.
     */
    public InterstitialAd interstitialAd = null;
    public RewardedAd rewardedAd = null;
    /**
     * The banner currently attached to a layout, if any; loadBanner replaces it and destroyBanner
     * detaches and destroys it.
     */
    public AdView bannerView;

    // Settings
    public String bannerAdId = "";
    /**
     * An empty string means not configured: the three load methods and showBanner return without
     * requesting anything when the relevant ID is empty.
     */
    public String interstitialAdId = "";
    public String rewardedAdId = "";
    public String appOpenAdId = "";

    /**
     * Each switch starts true but becomes false as soon as a setter or syncSettings sees a null or
     * false value.
     */
    public boolean bannerEnabled = true;
    public boolean interstitialEnabled = true;
    public boolean rewardedEnabled = true;
    public boolean appOpenEnabled = true;

    /**
     * canShowAds and isAdsAllowed overwrite this from viewModel.checkPremiumUser() on each call,
     * so between calls it holds the last check or the last LiveData update.
     */
    public boolean isPremium = false;

    // Limits
    private static final int MAX_APP_OPEN_ADS = 100;
    /**
     * Caps shows per instance at 100 app-open and 2 interstitial ads; rewarded and banner ads have
     * no cap.
     */
    private static final int MAX_INTERSTITIAL_ADS = 2;

    // Retry counters
    public int interstitialLoadRetries = 0;
    /**
     * Each load counter counts consecutive failures and returns to 0 on a successful load or once
     * MAX_RETRY_COUNT is reached; the two show counters count reschedules while waiting for an ad.
     */
    public int rewardedLoadRetries = 0;
    public int appOpenLoadRetries = 0;
    public int bannerLoadRetries = 0;
    public int appOpenShowRetries = 0;
    public int interstitialShowRetries = 0;
    /**
     * With a limit of 5, a format gets at most five automatic reloads after its first failure
     * before its counter resets; the interstitial show wait uses its own limit of 3.
     */
    private static final int MAX_RETRY_COUNT = 5;

    // Global handler and retry tasks
    public final Handler handler;
    /**
     * Each task field holds the most recently posted Runnable so the cancel and reset methods can
     * remove it; because the handler is bound to the main looper, every task runs on the UI
     * thread.
     */
    public Runnable interstitialLoadRetryTask;
    public Runnable rewardedLoadRetryTask;
    public Runnable appOpenLoadRetryTask;
    public Runnable bannerLoadRetryTask;
    public Runnable appOpenShowRetryTask;
    public Runnable interstitialShowRetryTask;
    public Runnable appOpenCooldownTask;

    // Callbacks storage
    public AppOpenAdCallback appOpenCallback;
    /**
     * Kept so retryAppOpenShow and retryInterstitialShow can pass the original callback back into
     * the schedule methods; the reset methods null them.
     */
    public InterstitialAdCallback interstitialCallback;

    /**
     * Holds the application context rather than the caller's context, so an Activity passed to the
     * constructor is not retained; each load still returns early if the reference has been
     * cleared.
     */
    public final WeakReference<Context> contextRef;
    public final GlobalViewModel viewModel;

    /**
     * Settings are wired up here, so the ID and switch fields are only as current as the observers
     * or the last syncSettings call.
     */
    public AdManager(Context context, GlobalViewModel viewModel) {
        this.contextRef = new WeakReference<>(context.getApplicationContext());
        this.viewModel = viewModel;
        this.handler = new Handler(Looper.getMainLooper());
        observeViewModel();
    }

    /**
     * Because contextRef holds getApplicationContext(), the observer branch runs only if that
     * application object implements LifecycleOwner; otherwise the fields get one snapshot and stay
     * unchanged until syncSettings runs again.
     */
    public final void observeViewModel() {
        Context context = contextRef.get();
        if (context == null) return;

        if (context instanceof LifecycleOwner lifecycleOwner) {
            viewModel.getBannerId().observe(lifecycleOwner, this::setBannerAdId);
            viewModel.getInterstitialId().observe(lifecycleOwner, this::setInterstitialAdId);
            viewModel.getRewardedId().observe(lifecycleOwner, this::setRewardedAdId);
            viewModel.getAppOpenId().observe(lifecycleOwner, this::setAppOpenAdId);
            viewModel.getIsBannerOn().observe(lifecycleOwner, this::setBannerEnabled);
            viewModel.getIsInterstitialOn().observe(lifecycleOwner, this::setInterstitialEnabled);
            viewModel.getIsRewardedOn().observe(lifecycleOwner, this::setRewardedEnabled);
            viewModel.getIsAppOpenOn().observe(lifecycleOwner, this::setAppOpenEnabled);
            viewModel.getIsPremiumUser().observe(lifecycleOwner, this::setPremium);
        } else {
            syncSettings();
        }
    }

    // Setter methods
    public final void setBannerAdId(String id) {
        // A null ID from LiveData becomes an empty string, so the isEmpty guards elsewhere do not
        // meet null through this path.
        bannerAdId = id != null ? id : "";
    }

    public final void setInterstitialAdId(String id) {
        interstitialAdId = id != null ? id : "";
    }

    public final void setRewardedAdId(String id) {
        rewardedAdId = id != null ? id : "";
    }

    public final void setAppOpenAdId(String id) {
        appOpenAdId = id != null ? id : "";
    }

    public final void setBannerEnabled(Boolean enabled) {
        // A null Boolean counts as disabled.
        bannerEnabled = enabled != null && enabled;
    }

    public final void setInterstitialEnabled(Boolean enabled) {
        interstitialEnabled = enabled != null && enabled;
    }

    public final void setRewardedEnabled(Boolean enabled) {
        rewardedEnabled = enabled != null && enabled;
    }

    public final void setAppOpenEnabled(Boolean enabled) {
        appOpenEnabled = enabled != null && enabled;
    }

    public final void setPremium(Boolean premium) {
        // Same null-as-false rule; the next canShowAds or isAdsAllowed call overwrites this from
        // checkPremiumUser().
        isPremium = premium != null && premium;
    }

    // ==================== INITIALIZATION ====================

    public void refreshAllAds() {
        // Snapshot first so the loads below see current IDs and switches; each load returns early
        // when its ad is already held or loading, and banners are not touched.
        syncSettings();
        loadInterstitialAd();
        loadRewardedAd();
        loadAppOpenAd();
    }

    public void syncSettings() {
        // Reads each LiveData's current value directly, which may be null before the first post;
        // nulls map to empty IDs and disabled switches, matching the setters.
        bannerAdId = firstNonNull(viewModel.getBannerId().getValue(), "");
        interstitialAdId = firstNonNull(viewModel.getInterstitialId().getValue(), "");
        rewardedAdId = firstNonNull(viewModel.getRewardedId().getValue(), "");
        appOpenAdId = firstNonNull(viewModel.getAppOpenId().getValue(), "");
        bannerEnabled = Boolean.TRUE.equals(viewModel.getIsBannerOn().getValue());
        interstitialEnabled = Boolean.TRUE.equals(viewModel.getIsInterstitialOn().getValue());
        rewardedEnabled = Boolean.TRUE.equals(viewModel.getIsRewardedOn().getValue());
        appOpenEnabled = Boolean.TRUE.equals(viewModel.getIsAppOpenOn().getValue());
        isPremium = Boolean.TRUE.equals(viewModel.getIsPremiumUser().getValue());
    }

    public final String firstNonNull(String value, String defaultValue) {
        return value != null ? value : defaultValue;
    }

    public final boolean canShowAds() {
        // Tracing the branches: verified and premium returns false, verified and not premium
        // returns true, and unverified returns !premiumStatus, so the result is always the
        // negation of checkPremiumUser() and isPremium is set to that same value;
        // isPremiumInitialized only picks which branch does it.
        boolean premiumVerified = viewModel.isPremiumInitialized();
        boolean premiumStatus = viewModel.checkPremiumUser();
        Boolean livePremium = viewModel.getIsPremiumUser().getValue();

        if (premiumVerified && premiumStatus) {
            if (isPremium != true) isPremium = true;
            return false;
        }

        if (premiumVerified && !premiumStatus) {
            if (isPremium != false) isPremium = false;
            return true;
        }

        isPremium = premiumStatus;
        return !premiumStatus;
    }

    public final boolean isAdsAllowed() {
        // When verified this defers to canShowAds, which calls checkPremiumUser() a second time;
        // otherwise it sets isPremium from this first call. If both calls return the same value,
        // the result equals canShowAds, so the app-open path and the formats that use canShowAds
        // decide alike.
        boolean premiumVerified = viewModel.isPremiumInitialized();
        boolean premiumStatus = viewModel.checkPremiumUser();

        if (premiumVerified) return canShowAds();

        if (premiumStatus) {
            isPremium = true;
            return false;
        }

        isPremium = false;
        return true;
    }

    // ==================== BACKOFF AND RETRY LOGIC ====================

    public final void postWithBackoff(Runnable r, int attempt) {
        // The attempt is zero-based: passing 0 schedules the task after 1000 ms.
        long delay = computeBackoffDelay(attempt);
        handler.postDelayed(r, delay);
    }

    /**
     * Removes only a pending show retry; app-open load retries and the cooldown task keep running.
     */
    public void cancelAppOpenRetry() {
        if (appOpenShowRetryTask != null) {
            handler.removeCallbacks(appOpenShowRetryTask);
            appOpenShowRetryTask = null;
        }
    }

    /**
     * Removes only a pending show retry; interstitial load retries keep running.
     */
    public void cancelInterstitialRetry() {
        if (interstitialShowRetryTask != null) {
            handler.removeCallbacks(interstitialShowRetryTask);
            interstitialShowRetryTask = null;
        }
    }

    /**
     * Called at the start of showBanner and from destroyBanner, so a pending reload does not fire
     * after a fresh show or a teardown.
     */
    public final void cancelBannerRetry() {
        if (bannerLoadRetryTask != null) {
            handler.removeCallbacks(bannerLoadRetryTask);
            bannerLoadRetryTask = null;
        }
    }

    /**
     * Clears the retry count, stored callback and pending retry together; scheduleAppOpenShow
     * calls it on each final outcome and just before showing a ready ad.
     */
    public final void resetAppOpenState() {
        appOpenShowRetries = 0;
        appOpenCallback = null;
        cancelAppOpenRetry();
    }

    /**
     * Interstitial counterpart of resetAppOpenState, used the same way by scheduleInterstitialShow
     * and retryInterstitialShow.
     */
    public final void resetInterstitialState() {
        interstitialShowRetries = 0;
        interstitialCallback = null;
        cancelInterstitialRetry();
    }

    // ==================== APP OPEN AD ====================

    public void loadAppOpenAd() {
        // Returns without loading when ads are off, the format is disabled, the 100-show cap is
        // reached, no ID is set, a load is running or a fresh ad is held; isAppOpenFresh also
        // drops an ad older than four hours, so an expired ad falls through to a new load.
        if (!canShowAds() || !appOpenEnabled || !isAppOpenUnderLimit()) return;
        if (appOpenAdId.isEmpty()) return;
        if (appOpenLoading || isAppOpenFresh()) return;

        Context currentContext = contextRef.get();
        if (currentContext == null) return;

        // Set before calling load so that a second call made before the callback arrives returns
        // at the guard above.
        appOpenLoading = true;
        AdRequest request = new AdRequest.Builder().build();
        AppOpenAd.load(currentContext, appOpenAdId, request,
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull AppOpenAd ad) {
                        appOpenAd = ad;
                        // Epoch milliseconds, compared with the four-hour expiry in
                        // isAppOpenFresh.
                        appOpenLoadTime = new java.util.Date().getTime();
                        appOpenLoading = false;
                        appOpenLoadRetries = 0;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError error) {
                        appOpenAd = null;
                        appOpenLoading = false;

                        // Linear delays instead of postWithBackoff: retryCount 0 to 4 gives 1000,
                        // 1500, 2000, 2500 and 3000 ms. The sixth consecutive failure finds the
                        // counter already at 5 and takes the else branch.
                        if (appOpenLoadRetries < MAX_RETRY_COUNT) {
                            int retryCount = appOpenLoadRetries;
                            appOpenLoadRetries++;

                            // The retry re-enters loadAppOpenAd, so every guard is evaluated again
                            // and the retry does nothing if ads were switched off in the meantime.
                            appOpenLoadRetryTask = () -> loadAgain();

                            handler.postDelayed(appOpenLoadRetryTask, 1000 + (retryCount * 500L));
                        } else {
                            // Reset counter and schedule cooldown sync
                            appOpenLoadRetries = 0;

                            // Cancel any existing cooldown task
                            if (appOpenCooldownTask != null) {
                                handler.removeCallbacks(appOpenCooldownTask);
                            }

                            // Schedule cooldown sync
                            appOpenCooldownTask = () -> syncAndLoad();
                            // After 30 seconds the settings are re-read and a new cycle of up to
                            // five retries begins, since the counter was zeroed above; removing
                            // the earlier cooldown task first keeps a single one pending.
                            handler.postDelayed(appOpenCooldownTask, 30000L); // 30 seconds
                        }
                    }

                    public final void syncAndLoad() {
                        syncSettings();
                        loadAppOpenAd();
                    }

                    public final void loadAgain() {
                        loadAppOpenAd();
                    }
                });
    }

    /**
     * Polls for an app-open ad: a fresh ad is shown at once, otherwise a load is started and this
     * method re-runs through retryAppOpenShow. Calls are spaced 1000, 1500, 2000, 2500 and 3000 ms
     * apart, so with no ad the callback gets "Ad not available after retries" about 10 seconds
     * after the first call.
     */
    public void scheduleAppOpenShow(Activity activity, AppOpenAdCallback callback) {
        // Cancelling first means a new call replaces any pending retry, but appOpenShowRetries is
        // not reset here, so the count carries across the self-scheduled calls and into an outside
        // call made during the wait.
        cancelAppOpenRetry();
        this.appOpenCallback = callback;

        // Re-reads settings on every attempt, so a switch flipped during the wait takes effect on
        // the next retry; the session cap is checked later, in showAppOpenAd and loadAppOpenAd.
        syncSettings();
        if (!isAdsAllowed()) {
            if (callback != null) callback.onAdFailed("Premium user or not verified");
            resetAppOpenState();
            return;
        }
        if (!appOpenEnabled) {
            if (callback != null) callback.onAdFailed("App open ads disabled");
            resetAppOpenState();
            return;
        }
        if (adShowing) {
            if (callback != null) callback.onAdFailed("Another ad showing");
            resetAppOpenState();
            return;
        }

        // Reset clears the stored callback and count before showing; the callback goes straight to
        // showAppOpenAd, which reports the outcome itself.
        if (isAppOpenFresh()) {
            resetAppOpenState();
            showAppOpenAd(activity, callback);
            return;
        }

        // loadAppOpenAd applies its own guards, so with the cap reached or no ID set it returns
        // without loading and the retries below simply run out.
        if (!appOpenLoading) {
            loadAppOpenAd();
        }

        if (appOpenShowRetries < MAX_RETRY_COUNT) {
            int retryCount = appOpenShowRetries;
            appOpenShowRetries++;

            appOpenShowRetryTask = () -> retryAppOpenShow(activity);
            handler.postDelayed(appOpenShowRetryTask, 1000 + (retryCount * 500L));
        } else {
            resetAppOpenState();
            if (callback != null) callback.onAdFailed("Ad not available after retries");
        }
    }

    /**
     * Runs from the handler; when the Activity is finishing or destroyed, the callback is read
     * before resetAppOpenState nulls it, then told "Activity destroyed".
     */
    public final void retryAppOpenShow(Activity activity) {
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            // Retry with same callback
            scheduleAppOpenShow(activity, appOpenCallback);
        } else {
            AppOpenAdCallback callback = appOpenCallback;
            resetAppOpenState();
            if (callback != null) callback.onAdFailed("Activity destroyed");
        }
    }

    /**
     * Returns true only once show() has been called, with the outcome arriving through the
     * FullScreenContentCallback. Each refusal calls onAdFailed synchronously and returns false,
     * and only the not-available refusal also starts a load.
     */
    public boolean showAppOpenAd(Activity activity, AppOpenAdCallback listener) {
        if (!isAdsAllowed()) {
            if (listener != null) listener.onAdFailed("Premium user or not verified - ads disabled");
            return false;
        }
        if (!appOpenEnabled) {
            if (listener != null) listener.onAdFailed("App open ads disabled");
            return false;
        }
        if (!isAppOpenUnderLimit()) {
            if (listener != null) listener.onAdFailed("Session limit reached");
            return false;
        }
        if (adShowing) {
            if (listener != null) listener.onAdFailed("Another ad is showing");
            return false;
        }
        // isAppOpenFresh both confirms appOpenAd is non-null and discards an expired ad, which is
        // why appOpenAd can be dereferenced below.
        if (!isAppOpenFresh()) {
            if (listener != null) listener.onAdFailed("Ad not available");
            loadAppOpenAd();
            return false;
        }

        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Release the lock and the loading indicator before notifying the listener, then
                // request the next ad for a later show.
                adShowing = false;
                viewModel.postLoading(false);
                appOpenAd = null;
                if (listener != null) listener.onAdDismissed();
                loadAppOpenAd();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError error) {
                adShowing = false;
                viewModel.postLoading(false);
                appOpenAd = null;
                if (listener != null) listener.onAdFailed(error.getMessage());
                loadAppOpenAd();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                // The lock is taken and the show counted only once the SDK reports the ad on
                // screen, so an ad that fails to show does not count toward the 100 cap.
                adShowing = true;
                viewModel.postLoading(true);
                appOpenShowCount++;
                if (listener != null) listener.onAdShown();
            }

            @Override
            public void onAdClicked() {}

            @Override
            public void onAdImpression() {}
        });

        appOpenAd.show(activity);
        return true;
    }

    // ==================== INTERSTITIAL AD ====================

    public void loadInterstitialAd() {
        // Same guard order as loadAppOpenAd, with a null check in place of the expiry check and
        // the 2-show cap instead of 100.
        if (!canShowAds() || !interstitialEnabled || !isInterstitialUnderLimit()) return;
        if (interstitialAdId.isEmpty()) return;
        if (interstitialLoading || interstitialAd != null) return;

        Context currentContext = contextRef.get();
        if (currentContext == null) return;

        interstitialLoading = true;
        AdRequest request = new AdRequest.Builder().build();

        InterstitialAd.load(currentContext, interstitialAdId, request,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError error) {
                        interstitialAd = null;
                        interstitialLoading = false;

                        // After the increment the attempt passed is 0 to 4, giving reloads after
                        // 1, 2, 4, 8 and 16 seconds. Once the fifth retry fails, the counter
                        // resets and nothing more is scheduled; the next load has to come from
                        // another call such as ensureInterstitialLoaded or a show attempt.
                        if (interstitialLoadRetries < MAX_RETRY_COUNT) {
                            interstitialLoadRetries++;
                            interstitialLoadRetryTask = () -> reloadInterstitialAd();
                            postWithBackoff(interstitialLoadRetryTask, interstitialLoadRetries - 1);
                        } else {
                            interstitialLoadRetries = 0;
                        }
                    }

                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd ad) {
                        interstitialAd = ad;
                        interstitialLoading = false;
                        interstitialLoadRetries = 0;
                    }

                    private void reloadInterstitialAd() {
                        loadInterstitialAd();
                    }
                });
    }

    /**
     * Skips when an ad is ready or loading, then zeroes the retry counter so the load below gets a
     * full five backoff retries even if an earlier cycle used some.
     */
    public void ensureInterstitialLoaded() {
        if (interstitialAd != null || interstitialLoading) return;
        if (!canShowAds() || !interstitialEnabled || !isInterstitialUnderLimit()) return;

        interstitialLoadRetries = 0;
        loadInterstitialAd();
    }

    /**
     * Waits for an interstitial: a loaded ad is shown at once, otherwise a load is started and
     * retryInterstitialShow re-checks every 1500 ms up to three times, so failure is reported
     * about 4.5 seconds after the first call. Unlike scheduleAppOpenShow, it does not re-read
     * settings and checks canShowAds directly.
     */
    public void scheduleInterstitialShow(Activity activity, InterstitialAdCallback callback) {
        cancelInterstitialRetry();
        this.interstitialCallback = callback;

        if (!canShowAds()) {
            if (callback != null) callback.onAdFailed("Premium user");
            resetInterstitialState();
            return;
        }
        if (!interstitialEnabled) {
            if (callback != null) callback.onAdFailed("Interstitial ads disabled");
            resetInterstitialState();
            return;
        }
        if (!isInterstitialUnderLimit()) {
            if (callback != null) callback.onAdFailed("Session limit reached");
            resetInterstitialState();
            return;
        }
        if (adShowing) {
            if (callback != null) callback.onAdFailed("Another ad showing");
            resetInterstitialState();
            return;
        }

        if (interstitialAd != null) {
            resetInterstitialState();
            showInterstitialAd(activity, callback);
            return;
        }

        if (!interstitialLoading) {
            loadInterstitialAd();
        }

        if (interstitialShowRetries < 3) {
            interstitialShowRetries++;
            interstitialShowRetryTask = () -> retryInterstitialShow(activity);
            handler.postDelayed(interstitialShowRetryTask, 1500L);
        } else {
            resetInterstitialState();
            if (callback != null) callback.onAdFailed("Ad not available after retries");
        }
    }

    /**
     * Same as retryAppOpenShow: continue while the Activity is alive, otherwise report "Activity
     * destroyed" with the callback captured before the reset.
     */
    public final void retryInterstitialShow(Activity activity) {
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            scheduleInterstitialShow(activity, interstitialCallback);
        } else {
            InterstitialAdCallback callback = interstitialCallback;
            resetInterstitialState();
            if (callback != null) callback.onAdFailed("Activity destroyed");
        }
    }

    /**
     * Off the main thread, the work is reposted to the main-looper handler and true is returned at
     * once, meaning only that the attempt was queued; the listener learns the real outcome from
     * the posted run.
     */
    public boolean showInterstitialAd(Activity activity, InterstitialAdCallback listener) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post(() -> safeShowInterstitial(activity, listener));
            return true;
        }

        // Checked before any state changes, so a finishing or destroyed Activity is refused before
        // show() is reached.
        if (activity.isFinishing() || activity.isDestroyed()) {
            if (listener != null) listener.onAdFailed("Activity is finishing/destroyed");
            return false;
        }

        if (!canShowAds()) {
            if (listener != null) listener.onAdFailed("Premium user - ads disabled");
            return false;
        }
        if (!interstitialEnabled) {
            if (listener != null) listener.onAdFailed("Interstitial ads disabled");
            return false;
        }
        if (!isInterstitialUnderLimit()) {
            if (listener != null) listener.onAdFailed("Session limit reached");
            return false;
        }
        if (adShowing) {
            if (listener != null) listener.onAdFailed("Another ad is showing");
            return false;
        }
        if (interstitialAd == null) {
            if (listener != null) listener.onAdFailed("Ad not loaded");
            loadInterstitialAd();
            return false;
        }

        // Attached before show() so the events from this show reach it.
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                adShowing = false;
                interstitialAd = null;
                if (listener != null) listener.onAdDismissed();
                loadInterstitialAd();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                adShowing = false;
                interstitialAd = null;
                if (listener != null) listener.onAdFailed(adError.getMessage());
                loadInterstitialAd();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                adShowing = true;
                interstitialShowCount++;
                if (listener != null) listener.onAdShown();
            }

            @Override
            public void onAdClicked() {}

            @Override
            public void onAdImpression() {}
        });

        try {
            // Taking the lock before show() makes a call arriving before
            // onAdShowedFullScreenContent see adShowing and back off; the catch releases the lock,
            // drops the ad and requests another if show() throws.
            adShowing = true;
            interstitialAd.show(activity);
            return true;
        } catch (Exception e) {
            adShowing = false;
            interstitialAd = null;
            if (listener != null) listener.onAdFailed(e.getMessage());
            loadInterstitialAd();
            return false;
        }
    }

    /**
     * Runs as the handler task from the off-thread branch; the catch turns an exception into
     * onAdFailed so it does not escape the posted Runnable.
     */
    public final void safeShowInterstitial(Activity activity, InterstitialAdCallback listener) {
        try {
            showInterstitialAd(activity, listener);
        } catch (Exception e) {
            if (listener != null) listener.onAdFailed(e.getMessage());
        }
    }

    // ==================== REWARDED AD ====================

    public void loadRewardedAd() {
        // No session cap applies to rewarded ads; otherwise the guards and the 1, 2, 4, 8, 16
        // second backoff match loadInterstitialAd.
        if (!canShowAds() || !rewardedEnabled) return;
        if (rewardedAdId.isEmpty()) return;
        if (rewardedLoading || rewardedAd != null) return;

        Context currentContext = contextRef.get();
        if (currentContext == null) return;

        rewardedLoading = true;
        AdRequest request = new AdRequest.Builder().build();

        RewardedAd.load(currentContext, rewardedAdId, request, new RewardedAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError error) {
                rewardedAd = null;
                rewardedLoading = false;

                if (rewardedLoadRetries < MAX_RETRY_COUNT) {
                    rewardedLoadRetries++;
                    rewardedLoadRetryTask = () -> reloadRewardedAd();
                    postWithBackoff(rewardedLoadRetryTask, rewardedLoadRetries - 1);
                } else {
                    rewardedLoadRetries = 0;
                }
            }

            @Override
            public void onAdLoaded(@NonNull RewardedAd ad) {
                rewardedAd = ad;
                rewardedLoading = false;
                rewardedLoadRetries = 0;
            }

            private void reloadRewardedAd() {
                loadRewardedAd();
            }
        });
    }

    /**
     * listener is dereferenced on every path, refusals included, so it must be non-null. This
     * format has no scheduling wrapper; a false return with "Ad not loaded" also starts a load.
     */
    public boolean showRewardedAd(Activity activity, RewardedAdCallback listener) {
        if (!canShowAds()) {
            listener.onAdFailed("Premium user - ads disabled");
            return false;
        }
        if (!rewardedEnabled) {
            listener.onAdFailed("Rewarded ads disabled");
            return false;
        }
        if (adShowing) {
            listener.onAdFailed("Another ad is showing");
            return false;
        }
        if (rewardedAd == null) {
            listener.onAdFailed("Ad not loaded");
            loadRewardedAd();
            return false;
        }

        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                adShowing = false;
                rewardedAd = null;
                listener.onAdDismissed();
                loadRewardedAd();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                adShowing = false;
                rewardedAd = null;
                listener.onAdFailed(adError.getMessage());
                loadRewardedAd();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                // Rewarded shows take the lock here but raise no counter.
                adShowing = true;
            }

            @Override
            public void onAdClicked() {}

            @Override
            public void onAdImpression() {}
        });

        // The reward arrives through this separate listener, apart from the dismissal callback, so
        // onRewarded and onAdDismissed are two distinct calls.
        rewardedAd.show(activity, new OnUserEarnedRewardListener() {
            @Override
            public void onUserEarnedReward(@NonNull RewardItem item) {
                listener.onRewarded(item.getAmount(), item.getType());
            }
        });
        return true;
    }

    // ==================== BANNER AD ====================

    public void showBanner(Activity activity, FrameLayout layout, BannerAdCallback bannerCallback) {
        // Cancelling a pending reload first lets a fresh call take over from a retry cycle, though
        // bannerLoadRetries is kept unless a guard below or a successful load resets it.
        cancelBannerRetry();

        if (!canShowAds()) {
            layout.removeAllViews();
            bannerLoadRetries = 0;
            if (bannerCallback != null) bannerCallback.onAdFailed("Premium user - ads disabled");
            return;
        }
        if (!bannerEnabled) {
            layout.removeAllViews();
            bannerLoadRetries = 0;
            if (bannerCallback != null) bannerCallback.onAdFailed("Banner ads disabled");
            return;
        }
        // An empty ID reports failure but, unlike the other refusals, leaves the layout's current
        // views in place.
        if (bannerAdId.isEmpty()) {
            bannerLoadRetries = 0;
            if (bannerCallback != null) bannerCallback.onAdFailed("Banner ad ID not configured");
            return;
        }

        // An open sidebar tears the banner down completely; reloadBannerAd repeats this check
        // before calling back in.
        Boolean isOpen = viewModel.getIsSidebarOpen().getValue();
        if (Boolean.TRUE.equals(isOpen)) {
            layout.removeAllViews();
            destroyBanner();
            bannerLoadRetries = 0;
            if (bannerCallback != null) bannerCallback.onAdFailed("Sidebar open");
            return;
        }

        // Posting defers AdView creation to a later main-looper turn, after this call has
        // returned.
        handler.post(() -> loadBanner(activity, bannerCallback, layout));
    }

    /**
     * Destroys the previous banner, which also cancels its pending reload, builds a
     * MEDIUM_RECTANGLE AdView, swaps it into the layout and requests an ad; any exception while
     * building goes to onAdFailed.
     */
    public final void loadBanner(Activity activity, BannerAdCallback bannerCallback, FrameLayout layout) {
        try {
            destroyBanner();

            bannerView = new AdView(activity);
            bannerView.setAdUnitId(bannerAdId);
            bannerView.setAdSize(AdSize.MEDIUM_RECTANGLE);

            AdListener adListener = new AdListener() {
                @Override
                public void onAdLoaded() {
                    bannerLoadRetries = 0;
                    if (bannerCallback != null) bannerCallback.onAdLoaded();
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError error) {
                    // The callback hears every failed attempt, not only the last, so one cycle can
                    // produce up to six onAdFailed calls.
                    if (bannerCallback != null) bannerCallback.onAdFailed(error.getMessage());

                    // retryCount 0 to 4 feeds postWithBackoff, giving reloads after 1, 2, 4, 8 and
                    // 16 seconds; each reload goes through showBanner, so every guard is checked
                    // again.
                    if (bannerLoadRetries < MAX_RETRY_COUNT) {
                        int retryCount = bannerLoadRetries;
                        bannerLoadRetries++;
                        bannerLoadRetryTask = () -> reloadBannerAd(activity, layout, bannerCallback);
                        postWithBackoff(bannerLoadRetryTask, retryCount); // Use postWithBackoff
                    } else {
                        bannerLoadRetries = 0;
                    }
                }

                @Override
                public void onAdOpened() {
                    if (bannerCallback != null) bannerCallback.onAdOpened();
                }

                @Override
                public void onAdClicked() {
                    if (bannerCallback != null) bannerCallback.onAdClicked();
                }

                @Override
                public void onAdClosed() {
                    if (bannerCallback != null) bannerCallback.onAdClosed();
                }

                // Drops the retry without a callback if the Activity is gone or the sidebar has
                // opened; exceptions are swallowed inside the handler task.
                public final void reloadBannerAd(Activity activity, FrameLayout layout, BannerAdCallback bannerCallback) {
                    try {
                        if (!activity.isFinishing() && !activity.isDestroyed()) {
                            Boolean isOpen = viewModel.getIsSidebarOpen().getValue();
                            if (!Boolean.TRUE.equals(isOpen)) {
                                showBanner(activity, layout, bannerCallback);
                            }
                        }
                    } catch (Exception ignored) {
                    }
                }
            };

            bannerView.setAdListener(adListener);
            // Clearing first leaves the new banner as the container's only child.
            layout.removeAllViews();
            layout.addView(bannerView);

            AdRequest adRequest = new AdRequest.Builder().build();
            AdView finalBannerView = bannerView;
            finalBannerView.loadAd(adRequest);

        } catch (Exception e) {
            if (bannerCallback != null) bannerCallback.onAdFailed(e.getMessage());
        }
    }

    /**
     * Detaches the view from its parent before destroying it; the null check means a repeated call
     * only cancels the retry.
     */
    public void destroyBanner() {
        cancelBannerRetry();

        if (bannerView != null) {
            ViewGroup parent = (ViewGroup) bannerView.getParent();
            if (parent != null) parent.removeView(bannerView);
            bannerView.destroy();
            bannerView = null;
        }
    }

    // ==================== LIMIT CHECKS ====================

    public boolean isAppOpenUnderLimit() {
        return appOpenShowCount < MAX_APP_OPEN_ADS;
    }

    public boolean isInterstitialUnderLimit() {
        return interstitialShowCount < MAX_INTERSTITIAL_ADS;
    }

    /**
     * 4 * 3600000 ms is four hours, 14,400,000 ms; an ad loaded at time t and checked at t +
     * 14,400,000 counts as expired because the test is >=. An expired ad is discarded here, which
     * lets loadAppOpenAd start a new request.
     */
    public final boolean isAppOpenFresh() {
        if (appOpenAd == null) return false;
        long dateDifference = new java.util.Date().getTime() - appOpenLoadTime;
        boolean expired = dateDifference >= 4 * 3600000L;
        if (expired) {
            appOpenAd = null;
            return false;
        }
        return true;
    }

    public boolean isAdShowing() {
        return adShowing;
    }

    // ==================== RESET METHODS ====================

    public void resetInterstitialCounters() {
        // Zeroes the interstitial show count and load retries, reopening the two-show cap; no load
        // starts here.
        interstitialShowCount = 0;
        interstitialLoadRetries = 0;
    }

    /**
     * Forces a clean reload: pending load-retry and cooldown tasks are removed, held ads and
     * loading flags dropped, and new loads requested for the three full-screen formats. Show
     * counters, show-retry tasks, adShowing and the banner are left as they are.
     */
    public void resetAllAds() {
        syncSettings();

        if (interstitialLoadRetryTask != null) {
            handler.removeCallbacks(interstitialLoadRetryTask);
            interstitialLoadRetryTask = null;
        }
        if (rewardedLoadRetryTask != null) {
            handler.removeCallbacks(rewardedLoadRetryTask);
            rewardedLoadRetryTask = null;
        }
        if (appOpenLoadRetryTask != null) {
            handler.removeCallbacks(appOpenLoadRetryTask);
            appOpenLoadRetryTask = null;
        }
        if (appOpenCooldownTask != null) {
            handler.removeCallbacks(appOpenCooldownTask);
            appOpenCooldownTask = null;
        }

        interstitialAd = null;
        rewardedAd = null;
        appOpenAd = null;

        // Without clearing these flags, the loads below would return at their guards while an
        // earlier request is still outstanding.
        interstitialLoading = false;
        rewardedLoading = false;
        appOpenLoading = false;

        interstitialLoadRetries = 0;
        rewardedLoadRetries = 0;
        appOpenLoadRetries = 0;

        loadInterstitialAd();
        loadRewardedAd();
        loadAppOpenAd();
    }
}
