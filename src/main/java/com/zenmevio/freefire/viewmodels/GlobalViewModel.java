/*
 * Holds app-wide state as LiveData and plain fields, fed from three sources. The dashboard
 * response flows through loadDashboard, then DashboardApiHelper on a worker thread, then
 * applyDashboard. The VPN SDK's server list goes through loadServers to setServerList and
 * selectRememberedServer. Storage backs the device id, the four persisted Settings switches, the
 * remembered server and the split-tunneling app list. checkPremiumUser combines premiumFlag with
 * premiumEndTime and gates the ads in preloadAds and showInterstitial. The setValue calls here
 * need the main thread; the postValue calls do not.
 */
package com.zenmevio.freefire.viewmodels;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zenmevio.freefire.MainApplication;
import com.zenmevio.freefire.models.GoogleBillingProduct;
import com.zenmevio.freefire.models.ManualPaymentMethodsInstance;
import com.zenmevio.freefire.models.PaymentRequest;
import com.zenmevio.freefire.models.Server;
import com.zenmevio.freefire.models.StripeConfig;
import com.zenmevio.freefire.network.DashboardApiHelper;
import com.zenmevio.freefire.utils.AdManager;
import com.zenmevio.freefire.utils.Bridge;
import com.zenmevio.freefire.utils.HydraVpnManager;
import com.zenmevio.freefire.utils.JWTUtil;
import com.zenmevio.freefire.utils.Storage;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import unnamed.FeedbackCallbackRunnable;

/**
 * App-scoped state (MainApplication.getViewModel): the user, premium, ad and bandwidth settings from
 * the dashboard API, the server choice and the switches of the Settings screen.
 */
public class GlobalViewModel extends AndroidViewModel {

    /**
     * submitFeedback posts every outcome through mainHandler, so these run on the main thread.
     */
    public interface FeedbackCallback {
        void onSuccess(String message);
        void onError(String message);
    }

    /**
     * Outcome of showInterstitial: onAdLoaded fires when the ad is shown, not merely loaded, and
     * dismissal is not reported.
     */
    public interface adViewListener {
        void onAdLoaded();
        void onAdFailed(String error);
    }

    /**
     * Written only through postLoading, which uses postValue, so worker threads may change it.
     */
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>(false);
    /** Null until the first dashboard load ends, then whether it brought data. */
    public final MutableLiveData<Boolean> isDashboardLoaded = new MutableLiveData<>();
    /**
     * Derived, not parsed: only checkPremiumUser writes it.
     */
    public final MutableLiveData<Boolean> isPremiumUser = new MutableLiveData<>(false);
    /**
     * These four ad switches and their unit ids come from the dashboard config and stay false or
     * empty until a config arrives.
     */
    public final MutableLiveData<Boolean> isBannerOn = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> isInterstitialOn = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> isRewardedOn = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> isAppOpenOn = new MutableLiveData<>(false);
    /**
     * Kept in memory only, unlike the four persisted switches below.
     */
    public final MutableLiveData<Boolean> isSidebarOpen = new MutableLiveData<>(false);
    /**
     * These four switches mirror Storage ints (1 on, 0 off); the constructor reads them and
     * saveSwitch writes them.
     */
    public final MutableLiveData<Boolean> isSplitTunneling = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> isOptimizeNetwork = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> isStartupConnection = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> isRememberServer = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> isDarkModeEnabled = new MutableLiveData<>(false);

    public final MutableLiveData<String> userName = new MutableLiveData<>("");
    public final MutableLiveData<String> userEmail = new MutableLiveData<>("");
    /**
     * Starts at 1, the same fallback applyDashboard uses when the user object has no avatar.
     */
    public final MutableLiveData<Integer> avatar = new MutableLiveData<>(1);
    /**
     * Set once in the constructor and never null afterwards.
     */
    public final MutableLiveData<String> deviceId = new MutableLiveData<>();
    public final MutableLiveData<String> registrationDate = new MutableLiveData<>("");
    /**
     * A number kept as text. It is null until a dashboard user object arrives, and
     * addRewardBandwidth falls back to defaultBandwidth in that case.
     */
    public final MutableLiveData<String> remainingBandwidth = new MutableLiveData<>();
    public final MutableLiveData<String> premiumEndTime = new MutableLiveData<>("");
    public final MutableLiveData<String> premiumBuyTime = new MutableLiveData<>("");
    public final MutableLiveData<String> paymentMethod = new MutableLiveData<>("");
    public final MutableLiveData<String> productId = new MutableLiveData<>("");
    public final MutableLiveData<String> country = new MutableLiveData<>("");
    public final MutableLiveData<String> countryCode = new MutableLiveData<>("");
    public final MutableLiveData<String> aiSystemPrompt = new MutableLiveData<>("");
    public final MutableLiveData<String> bannerId = new MutableLiveData<>("");
    public final MutableLiveData<String> interstitialId = new MutableLiveData<>("");
    public final MutableLiveData<String> rewardedId = new MutableLiveData<>("");
    public final MutableLiveData<String> appOpenId = new MutableLiveData<>("");
    /**
     * These start with display placeholders rather than empty text.
     */
    public final MutableLiveData<String> userCity = new MutableLiveData<>("Unknown");
    public final MutableLiveData<String> userCountry = new MutableLiveData<>("Unknown");
    public final MutableLiveData<String> userIp = new MutableLiveData<>("Not Available");
    public final MutableLiveData<String> userFcm = new MutableLiveData<>("");
    public final MutableLiveData<String> latestVersionCode = new MutableLiveData<>("");

    /**
     * Starts as an empty list rather than null, and setServerList replaces it whole.
     */
    public final MutableLiveData<ArrayList<Server>> serverList = new MutableLiveData<>(new ArrayList<>());
    /**
     * Null until the user picks a server or selectRememberedServer restores one.
     */
    public final MutableLiveData<Server> selectedServer = new MutableLiveData<>();
    /** Set when the server remembered from the last run is selected with Connect on startup on; Home connects once. */
    public boolean connectAtStartup = false;
    /**
     * Holds the last loadServers error text; a later successful load does not clear it.
     */
    public final MutableLiveData<String> serverListError = new MutableLiveData<>();
    /**
     * Both lists are rebuilt on every applyDashboard that parses through, and become empty when
     * the response lacks the array.
     */
    public final MutableLiveData<ArrayList<GoogleBillingProduct>> googleBillingProducts = new MutableLiveData<>(new ArrayList<>());
    public final MutableLiveData<List<PaymentRequest>> paymentRequests = new MutableLiveData<>(new ArrayList<>());

    /**
     * Reassigned, not refilled, on each config, so a list obtained earlier through a getter keeps
     * the old entries.
     */
    public ArrayList<String> blockList = new ArrayList<>();
    public ArrayList<String> torrentAppPackages = new ArrayList<>();
    /**
     * Bandwidth figures from the config; defaultBandwidth is also the fallback in
     * addRewardBandwidth.
     */
    public double defaultBandwidth = 0;
    public double totalDailyBandwidth = 0;
    public int rewardedAdBandwidthMb = 0;
    public boolean bandwidthSystemEnabled = false;
    public boolean rewardedAdsEnabled = false;
    /**
     * Set once applyDashboard has parsed a response to the end, and never reset.
     */
    public boolean premiumInitialized = false;
    /**
     * Raw is_premium value from the user object; on its own it does not make a user premium, see
     * checkPremiumUser.
     */
    public boolean premiumFlag = false;
    /** Card payments (OrderConfirmation): the dashboard config's "stripe" object. */
    public final StripeConfig stripeConfig = new StripeConfig();
    /** Paying by hand (OrderConfirmation, ManualPaymentSubmission): the dashboard config's "manual_payment_methods". */
    public final ArrayList<ManualPaymentMethodsInstance> manualPaymentMethods = new ArrayList<>();

    /**
     * Backs device_id, the four switches, remembered_server and split_tunneling_apps.
     */
    public final Storage storage;
    /**
     * Gives 15 seconds to connect and 20 per read; submitFeedback and callers of getHttpClient
     * share it.
     */
    public final OkHttpClient httpClient;
    /**
     * Carries submitFeedback's results back to the main thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public GlobalViewModel(@NonNull Application application) {
        super(application);
        storage = new Storage(application);
        httpClient = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .build();
        // The device id is fixed once. A stored id wins; otherwise ANDROID_ID is used, and if that
        // is empty a random UUID. Whichever is chosen is stored, so later runs reuse it.
        String id = storage.getString("device_id", "");
        if (id == null || id.isEmpty()) {
            id = Settings.Secure.getString(application.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (id == null || id.isEmpty()) id = java.util.UUID.randomUUID().toString();
            storage.putString("device_id", id);
        }
        deviceId.setValue(id);
        // A switch is on only when it is stored as int 1; any other value, or none, means off.
        isSplitTunneling.setValue(storage.getInt("split_tunneling", 0) == 1);
        isOptimizeNetwork.setValue(storage.getInt("optimize_network", 0) == 1);
        isStartupConnection.setValue(storage.getInt("startup_connection", 0) == 1);
        isRememberServer.setValue(storage.getInt("remember_server", 0) == 1);
    }

    // ------------------------------------------------------------------ dashboard

    /** Fetches the dashboard (or its cache) on a worker thread; isLoading is true until it is applied. */
    public void loadDashboard() {
        // Raised before the worker starts and lowered in both the data and the error branch.
        postLoading(true);
        DashboardApiHelper helper = new DashboardApiHelper(getApplication());
        new Thread(() -> helper.loadDashboard(this, new DashboardApiHelper.DashboardCallback() {
            @Override
            public void onDataReceived(String decryptedData, boolean isFromCache) {
                // Cached and fresh data are applied the same way.
                applyDashboard(decryptedData);
                // Set after applyDashboard so an observer of isDashboardLoaded finds the fields
                // already filled.
                isDashboardLoaded.setValue(true);
                postLoading(false);
            }

            @Override
            public void onError(String errorMessage) {
                isDashboardLoaded.setValue(false);
                postLoading(false);
            }
        }), "DashboardLoad").start();
    }

    /** Reads the `data` object of a dashboard response into the LiveData fields. */
    public void applyDashboard(String json) {
        try {
            // getJSONObject throws when data is missing, so nothing is applied and
            // premiumInitialized stays as it was.
            JSONObject data = new JSONObject(json).getJSONObject("data");
            JSONObject user = data.optJSONObject("user");
            // With no user object, the previous user fields and premiumFlag are kept.
            if (user != null) {
                userName.setValue(user.optString("name", ""));
                userEmail.setValue(user.optString("email", ""));
                avatar.setValue(user.optInt("avatar", 1));
                registrationDate.setValue(user.optString("registration_date", ""));
                remainingBandwidth.setValue(user.optString("remaining_bandwidth", ""));
                premiumEndTime.setValue(user.optString("premium_end_time", ""));
                premiumBuyTime.setValue(user.optString("premium_buy_time", ""));
                paymentMethod.setValue(user.optString("payment_method", ""));
                productId.setValue(user.optString("product_id", ""));
                country.setValue(user.optString("country", ""));
                countryCode.setValue(user.optString("country_code", ""));
                // Only stored here; it takes effect through checkPremiumUser at the end of this
                // method.
                premiumFlag = user.optBoolean("is_premium", false);
            }
            JSONObject config = data.optJSONObject("config");
            // With no config, the ad, bandwidth, list and payment settings keep their previous
            // values.
            if (config != null) {
                bannerId.setValue(config.optString("banner_id", ""));
                interstitialId.setValue(config.optString("interstitial_id", ""));
                rewardedId.setValue(config.optString("rewarded_id", ""));
                appOpenId.setValue(config.optString("app_open_id", ""));
                isBannerOn.setValue(config.optBoolean("is_banner_on", false));
                isInterstitialOn.setValue(config.optBoolean("is_interstitial_on", false));
                isRewardedOn.setValue(config.optBoolean("is_rewarded_on", false));
                isAppOpenOn.setValue(config.optBoolean("is_app_open_on", false));
                aiSystemPrompt.setValue(config.optString("ai_system_prompt", ""));
                latestVersionCode.setValue(config.optString("latest_version_code", ""));
                defaultBandwidth = config.optDouble("default_bandwidth", 0);
                totalDailyBandwidth = config.optDouble("total_daily_bandwidth", 0);
                rewardedAdBandwidthMb = config.optInt("rewarded_ad_bandwidth_mb", 0);
                bandwidthSystemEnabled = config.optBoolean("bandwidth_system_enabled", false);
                rewardedAdsEnabled = config.optBoolean("rewarded_ads_enabled", false);
                // A missing array gives an empty list, see strings.
                blockList = strings(config.optJSONArray("block_list"));
                torrentAppPackages = strings(config.optJSONArray("torrent_apps"));
                JSONObject stripe = config.optJSONObject("stripe");
                if (stripe != null) {
                    // stripeConfig is changed in place, so anyone holding getStripeConfig's object
                    // sees the new values.
                    stripeConfig.setEnabled(stripe.optBoolean("enabled", false));
                    stripeConfig.setPublishableKey(stripe.optString("publishable_key", ""));
                    // A missing merchant_name keeps the current name instead of blanking it.
                    stripeConfig.setMerchantName(stripe.optString("merchant_name", stripeConfig.getMerchantName()));
                }
                // Cleared before refilling so a repeated load does not duplicate entries; this
                // happens only when a config exists.
                manualPaymentMethods.clear();
                JSONArray methods = config.optJSONArray("manual_payment_methods");
                for (int i = 0; methods != null && i < methods.length(); i++) {
                    // getJSONObject throws on a non-object element, which aborts the rest of
                    // applyDashboard with the earlier fields already set.
                    JSONObject m = methods.getJSONObject(i);
                    manualPaymentMethods.add(new ManualPaymentMethodsInstance(m.optString("_id"), m.optString("method_name"),
                            m.optString("img_link"), m.optString("credential"), m.optString("instruction")));
                }
            }
            // Rebuilt on every load, so a response without products empties the list.
            ArrayList<GoogleBillingProduct> products = new ArrayList<>();
            JSONArray productArray = data.optJSONArray("products");
            for (int i = 0; productArray != null && i < productArray.length(); i++) {
                JSONObject p = productArray.getJSONObject(i);
                // Missing keys fall back to an empty string from optString, 0 from optInt and 0
                // for price_amount.
                products.add(new GoogleBillingProduct(p.optString("product_id"), p.optString("title"),
                        p.optString("description"), p.optString("price"), p.optString("currency"),
                        p.optString("period"), p.optInt("trial_days"), p.optDouble("price_amount", 0)));
            }
            googleBillingProducts.setValue(products);
            List<PaymentRequest> requests = new ArrayList<>();
            JSONArray requestArray = data.optJSONArray("payment_requests");
            for (int i = 0; requestArray != null && i < requestArray.length(); i++) {
                JSONObject r = requestArray.getJSONObject(i);
                // PaymentRequest keeps the gateway's values in its checkout-named fields, as
                // PaymentRequestAdapter reads them.
                requests.add(new PaymentRequest(r.optString("user_id"), r.optString("method_name"),
                        r.optString("email"), r.optString("transaction_id"), r.optString("amount"),
                        r.optString("amount"), r.optInt("days"), r.optString("status"),
                        r.optString("admin_note"), r.optString("created_at"), r.optString("email")));
            }
            paymentRequests.setValue(requests);
            // Reached only when parsing got this far; a JSONException earlier leaves the flag
            // unchanged.
            premiumInitialized = true;
            // Recomputed here because both premiumFlag and premiumEndTime may have just changed.
            checkPremiumUser();
        } catch (JSONException e) {
            e.getMessage();
        }
    }

    /**
     * A null array gives an empty list. optString turns each element into text, so [1, "a"]
     * becomes ["1", "a"].
     */
    public final ArrayList<String> strings(JSONArray array) {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) list.add(array.optString(i));
        return list;
    }

    /**
     * Premium holds only while the backend says so and its end time (ISO-8601, UTC) is still ahead.
     * Updates getIsPremiumUser.
     */
    public boolean checkPremiumUser() {
        boolean premium = false;
        String end = premiumEndTime.getValue();
        // Premium needs both the flag and a non-empty end time; otherwise the result is false.
        if (premiumFlag && end != null && !end.isEmpty()) {
            try {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
                format.setTimeZone(TimeZone.getTimeZone("UTC"));
                // The end time is cut at the first '+', 'Z' and '.', in that order, leaving
                // seconds precision. For example, a time part "T12:30:45.123Z" becomes "T12:30:45"
                // and is parsed as UTC.
                Date expiry = format.parse(end.split("\\+")[0].split("Z")[0].split("\\.")[0]);
                // Compared with the device clock, so an end time equal to now already counts as
                // expired.
                premium = expiry != null && expiry.after(new Date());
            } catch (ParseException e) {
                premium = false;
            }
        }
        // Writes only on change, so isPremiumUser observers are not woken for the same value;
        // setValue means this must run on the main thread.
        if (!Boolean.valueOf(premium).equals(isPremiumUser.getValue())) isPremiumUser.setValue(premium);
        return premium;
    }

    public boolean isPremiumInitialized() {
        return premiumInitialized;
    }

    // ------------------------------------------------------------------ device

    public JSONObject buildDeviceInfo() {
        // submitFeedback builds its bearer token from this object. A JSONException keeps the keys
        // added up to that point.
        JSONObject info = new JSONObject();
        try {
            info.put("device_id", deviceId.getValue());
            info.put("package_name", getApplication().getPackageName());
            info.put("app_version_code", getAppVersionCode());
            info.put("model", Build.MODEL);
            info.put("sdk", Build.VERSION.SDK_INT);
        } catch (JSONException e) {
            e.getMessage();
        }
        return info;
    }

    public String getAppVersionCode() {
        try {
            PackageInfo info = getApplication().getPackageManager().getPackageInfo(getApplication().getPackageName(), 0);
            // Returned as text; any failure, including an unknown package, gives "0".
            return String.valueOf(info.versionCode);
        } catch (Exception e) {
            return "0";
        }
    }

    public String getInstallationSource() {
        try {
            // A null installer and any exception both map to "unknown".
            String installer = getApplication().getPackageManager().getInstallerPackageName(getApplication().getPackageName());
            return installer != null ? installer : "unknown";
        } catch (Exception e) {
            return "unknown";
        }
    }

    public OkHttpClient getHttpClient() {
        return httpClient;
    }

    public void postLoading(boolean loading) {
        // postValue may be called from any thread. The value reaches observers later on the main
        // thread, and of several quick posts only the latest is delivered.
        isLoading.postValue(loading);
    }

    // ------------------------------------------------------------------ ads

    public final AdManager adManager() {
        // The cast requires the application class to be MainApplication; the callers here treat a
        // null manager as no ads.
        return ((MainApplication) getApplication()).getAdManager();
    }

    public void preloadAds(Activity activity) {
        AdManager manager = adManager();
        // Premium users get no interstitial preloading, and checkPremiumUser also refreshes
        // isPremiumUser on the way.
        if (manager != null && !checkPremiumUser()) manager.ensureInterstitialLoaded();
    }

    public void showInterstitial(Activity activity, adViewListener listener) {
        AdManager manager = adManager();
        // A missing manager or a premium user reports failure at once, so the caller's flow
        // continues without an ad.
        if (manager == null || checkPremiumUser()) {
            listener.onAdFailed("Ads unavailable");
            return;
        }
        manager.scheduleInterstitialShow(activity, new AdManager.InterstitialAdCallback() {
            @Override
            public void onAdShown() {
                // Reported as loaded only when the ad is actually shown.
                listener.onAdLoaded();
            }

            @Override
            public void onAdDismissed() {
            }

            @Override
            public void onAdFailed(String error) {
                listener.onAdFailed(error);
            }
        });
    }

    // ------------------------------------------------------------------ feedback

    /** POSTs {type, message, name, email} to the app backend's /feedback/submit. */
    public void submitFeedback(int type, String message, String name, String email, FeedbackCallback callback) {
        // The network call runs on its own named thread, and every outcome is posted back through
        // mainHandler.
        new Thread(() -> {
            try {
                JSONObject body = new JSONObject();
                body.put("type", type);
                body.put("message", message);
                body.put("name", name);
                body.put("email", email);
                // Each request gets a freshly created bearer token built from buildDeviceInfo,
                // plus a device-id header.
                Request request = new Request.Builder()
                        .url(new Bridge().getAPIBaseURL() + "/feedback/submit")
                        .post(RequestBody.create(body.toString(), MediaType.parse("application/json; charset=utf-8")))
                        .header("Authorization", "Bearer " + new JWTUtil().createToken(buildDeviceInfo(), 300))
                        .header("device-id", String.valueOf(deviceId.getValue()))
                        .build();
                // try-with-resources closes the response and its body.
                try (Response response = httpClient.newCall(request).execute()) {
                    // A missing body reads as empty text.
                    String text = response.body() != null ? response.body().string() : "";
                    if (response.isSuccessful()) {
                        // A success body that is not JSON throws here and reaches the catch, which
                        // reports it as an error.
                        String successMessage = new JSONObject(text).optString("message", "");
                        mainHandler.post(() -> callback.onSuccess(successMessage));
                    } else {
                        // A non-2xx answer reports only its status code, for example "HTTP 500".
                        mainHandler.post(new FeedbackCallbackRunnable(callback, "HTTP " + response.code()));
                    }
                }
            } catch (Exception e) {
                // A null exception message becomes the text "null" through String.valueOf.
                mainHandler.post(new FeedbackCallbackRunnable(callback, String.valueOf(e.getMessage())));
            }
        }, "Feedback").start();
    }

    public static void notifyError(FeedbackCallback callback, String message) {
        callback.onError(message);
    }

    // ------------------------------------------------------------------ settings and lists

    public final void saveSwitch(String key, MutableLiveData<Boolean> data, boolean value) {
        // Saved before LiveData changes, so the stored value matches what observers see; setValue
        // needs the main thread.
        storage.putInt(key, value ? 1 : 0);
        data.setValue(value);
    }

    /**
     * Each key must match the one the constructor reads, or the switch resets on the next start.
     */
    public void setIsSplitTunneling(boolean value) {
        saveSwitch("split_tunneling", isSplitTunneling, value);
    }

    public void setIsOptimizeNetwork(boolean value) {
        saveSwitch("optimize_network", isOptimizeNetwork, value);
    }

    public void setIsStartupConnection(boolean value) {
        saveSwitch("startup_connection", isStartupConnection, value);
    }

    public void setIsRememberServer(boolean value) {
        saveSwitch("remember_server", isRememberServer, value);
    }

    public void setIsSidebarOpen(boolean value) {
        // Not persisted, so it resets with each new instance.
        isSidebarOpen.setValue(value);
    }

    public ArrayList<String> getSplitTunnelingApps() {
        return storage.getStringList("split_tunneling_apps");
    }

    public void addSplitTunnelingApp(String packageName) {
        ArrayList<String> apps = getSplitTunnelingApps();
        // The contains check keeps the list free of duplicates; the list is written back even when
        // nothing was added.
        if (!apps.contains(packageName)) apps.add(packageName);
        storage.putStringList("split_tunneling_apps", apps);
    }

    public void removeSplitTunnelingApp(String packageName) {
        ArrayList<String> apps = getSplitTunnelingApps();
        // ArrayList.remove(Object) drops the first equal entry. An absent name leaves the list as
        // it was, and the list is still written back.
        apps.remove(packageName);
        storage.putStringList("split_tunneling_apps", apps);
    }

    public ArrayList<String> getTorrentAppPackages() {
        // These return the current list objects themselves; see the note on the fields about
        // reassignment.
        return torrentAppPackages;
    }

    public ArrayList<String> getBlockList() {
        return blockList;
    }

    public double getDefaultBandwidth() {
        return defaultBandwidth;
    }

    public double getTotalDailyBandwidth() {
        return totalDailyBandwidth;
    }

    public int getRewardedAdBandwidthMb() {
        return rewardedAdBandwidthMb;
    }

    public boolean isBandwidthSystemEnabled() {
        return bandwidthSystemEnabled;
    }

    public boolean isRewardedAdsEnabled() {
        return rewardedAdsEnabled;
    }

    /** A rewarded ad adds its megabytes to what is left today. */
    public void addRewardBandwidth(int megabytes) {
        double remaining;
        try {
            // parseDouble throws when remainingBandwidth is null (no dashboard yet), empty or not
            // numeric.
            remaining = Double.parseDouble(remainingBandwidth.getValue());
        } catch (Exception e) {
            // Fallback example: defaultBandwidth 500 plus 50 megabytes gives "550.0".
            remaining = defaultBandwidth;
        }
        // Stored back as Double text, so "120" plus 30 becomes "150.0".
        remainingBandwidth.setValue(String.valueOf(remaining + megabytes));
    }

    /**
     * These setters change memory only; nothing here saves them to Storage.
     */
    public void setUserName(String name) {
        userName.setValue(name);
    }

    public void setUserEmail(String email) {
        userEmail.setValue(email);
    }

    public void setAvatar(int value) {
        avatar.setValue(value);
    }

    public void setRegistrationDate(String date) {
        registrationDate.setValue(date);
    }

    public void setServerList(ArrayList<Server> servers) {
        // postValue, so the server callback may arrive on any thread.
        serverList.postValue(servers);
    }

    /** Asks the VPN SDK for its locations; the list lands in getServerList. */
    public void loadServers() {
        // The callback's thread is not assumed: both branches use postValue.
        HydraVpnManager.getInstance().loadServers(new HydraVpnManager.HydraServerListCallback() {
            @Override
            public void onServers(ArrayList<Server> servers) {
                setServerList(servers);
                // Restoring runs with each fresh list, but selectRememberedServer returns early
                // once a server is selected.
                selectRememberedServer(servers);
            }

            @Override
            public void onError(String message) {
                // A later successful load does not clear this error.
                serverListError.postValue(message);
            }
        });
    }

    public void setSelectedServer(Server server) {
        selectedServer.setValue(server);
        // The name is saved only while Remember server is on. Selecting null keeps the last saved
        // name.
        if (server != null && Boolean.TRUE.equals(isRememberServer.getValue())) {
            storage.putString("remembered_server", server.getName());
        }
    }

    /** With Remember server on, the server chosen in the last run is selected at the start. */
    public void selectRememberedServer(ArrayList<Server> servers) {
        // Runs only with Remember server on and no current selection, so it does not replace a
        // selection already made.
        if (!Boolean.TRUE.equals(isRememberServer.getValue()) || selectedServer.getValue() != null) return;
        // The stored value is the server name that setSelectedServer wrote.
        String id = storage.getString("remembered_server", "");
        for (Server server : servers) {
            // The first name match wins; no match leaves the selection empty and connectAtStartup
            // unchanged.
            if (server.getName().equals(id)) {
                // Auto-connect is armed only when a remembered server is actually found.
                connectAtStartup = Boolean.TRUE.equals(isStartupConnection.getValue());
                // postValue because this runs from the server-list callback; getValue may still
                // return null until the post is delivered.
                selectedServer.postValue(server);
                return;
            }
        }
    }

    // ------------------------------------------------------------------ LiveData getters

    public LiveData<Boolean> getIsDashboardLoaded() { return isDashboardLoaded; }
    public LiveData<Boolean> getIsPremiumUser() { return isPremiumUser; }
    public LiveData<Boolean> getIsBannerOn() { return isBannerOn; }
    public LiveData<Boolean> getIsInterstitialOn() { return isInterstitialOn; }
    public LiveData<Boolean> getIsRewardedOn() { return isRewardedOn; }
    public LiveData<Boolean> getIsAppOpenOn() { return isAppOpenOn; }
    public LiveData<Boolean> getIsSidebarOpen() { return isSidebarOpen; }
    public LiveData<Boolean> getIsSplitTunneling() { return isSplitTunneling; }
    public LiveData<Boolean> getIsOptimizeNetwork() { return isOptimizeNetwork; }
    public LiveData<Boolean> getIsStartupConnection() { return isStartupConnection; }
    public LiveData<Boolean> getIsRememberServer() { return isRememberServer; }
    /**
     * Same LiveData as getIsSplitTunneling; both names return one object.
     */
    public LiveData<Boolean> getIsSplitTunnelingEnabled() { return isSplitTunneling; }
    /**
     * Same LiveData as getIsOptimizeNetwork.
     */
    public LiveData<Boolean> getIsOptimizeNetworkEnabled() { return isOptimizeNetwork; }
    /** The Java app has one theme; the switch of fragment_settings shows it as off. */
    public LiveData<Boolean> getIsDarkModeEnabled() { return isDarkModeEnabled; }
    public LiveData<String> getUserName() { return userName; }
    public LiveData<String> getUserEmail() { return userEmail; }
    public LiveData<Integer> getAvatar() { return avatar; }
    public LiveData<String> getDeviceId() { return deviceId; }
    public LiveData<String> getRegistrationDate() { return registrationDate; }
    public LiveData<String> getRemainingBandwidth() { return remainingBandwidth; }
    public LiveData<String> getPremiumEndTime() { return premiumEndTime; }
    public LiveData<String> getPremiumBuyTime() { return premiumBuyTime; }
    public LiveData<String> getPaymentMethod() { return paymentMethod; }
    public LiveData<String> getProductId() { return productId; }
    public LiveData<String> getCountry() { return country; }
    public LiveData<String> getCountryCode() { return countryCode; }
    public LiveData<String> getAiSystemPrompt() { return aiSystemPrompt; }
    public LiveData<String> getBannerId() { return bannerId; }
    public LiveData<String> getInterstitialId() { return interstitialId; }
    public LiveData<String> getRewardedId() { return rewardedId; }
    public LiveData<String> getAppOpenId() { return appOpenId; }
    public LiveData<String> getUserCity() { return userCity; }
    public LiveData<String> getUserCountry() { return userCountry; }
    public LiveData<String> getUserIp() { return userIp; }
    public LiveData<String> getUserFcm() { return userFcm; }
    public LiveData<String> getLatestVersionCode() { return latestVersionCode; }
    public LiveData<ArrayList<Server>> getServerList() { return serverList; }
    public LiveData<Server> getSelectedServer() { return selectedServer; }
    public LiveData<String> getServerListError() { return serverListError; }
    public LiveData<ArrayList<GoogleBillingProduct>> getGoogleBillingProducts() { return googleBillingProducts; }
    public LiveData<List<PaymentRequest>> getPaymentRequests() { return paymentRequests; }
    /**
     * Returns the object that applyDashboard updates in place.
     */
    public StripeConfig getStripeConfig() { return stripeConfig; }
    /**
     * Returns the list itself, which applyDashboard clears and refills on each config.
     */
    public List<ManualPaymentMethodsInstance> getManualPaymentMethods() { return manualPaymentMethods; }
}
