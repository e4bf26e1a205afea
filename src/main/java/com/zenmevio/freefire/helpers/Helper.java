/*
 * Helper ties a Context to a preferences store, an editor taken from it and one Gson instance, and
 * declares most of its public API as native methods. Its Java code builds string constants when
 * the class loads: each passes a slice of the short table to one of several decoder calls. The
 * static block fills a fourteen-entry array, the log and KEYWORD_ADS the same way. The
 * package-private fields context, isDialogShowing and isRatingDialogueShowing are read or cleared
 * by the Helper$N listener classes. Static predicates compare AppInfo objects by package name,
 * each behind a gate call that can force false or null.
 */
package com.zenmevio.freefire.helpers;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

import androidx.lifecycle._00OOoO0oOO;
import androidx.preference.OOo0O0oOO0Ooo;
import androidx.preference._0O0OoOOo0o0oo;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.gson.Gson;
import com.zenmevio.freefire.models.AppInfo;

import java.util.ArrayList;

import np.dcc.O0oO00oOOOooO;
import np.dcc._0O0000Oo0ooO;

import org.apache.commons.logging.Log;

public class Helper {
    // Encoded string table; each string is decoded from an offset, a length and a key
    private static final short[] encodedData = {2925, 2912, 2921, 2942, 2936, 2899, 2913, 2921, 2943, 2943, 2925, 2923, 2921, 2875, 2870, 2879, 2856, 2862, 2821, 2862, 2867, 2862, 2870, 2879, 2237, 2220, 2231, 2179, 2224, 2229, 2226, 2231, 1961, 1959, 1956, 1960, 1952, 1966, 1967, 1940, 1962, 1979, 1979, 1976, 758, 767, 738, 755, 757, 719, 741, 736, 756, 753, 740, 757, 2686, 2660, 2632, 2663, 2678, 2660, 2660, 2632, 2675, 2674, 2676, 2680, 2675, 2674, 2931, 2934, 2914, 2919, 2930, 2915, 2905, 2923, 2915, 2930, 2926, 2921, 2914, 1540, 1544, 1536, 1543, 1565, 1548, 1543, 1544, 1543, 1546, 1548, 494, 485, 503, 479, 502, 485, 498, 499, 489, 495, 494, 479, 483, 495, 484, 485, 2978, 2979, 2963, 2990, 3001, 3000, 3000, 2979, 2978, 2710, 2747, 2738, 2734, 2747, 2732, 1874, 1870, 1880, 1908, 1865, 1886, 1887, 1887, 1860, 1861, 267, 259, 328, 261, 265, 267, 1146, 1124, 1145, 1081, 1140, 1144, 1146, 650, 640, 652, 644, 641, 707, 654, 642, 640, 604, 580, 589, 586, 586, 523, 582, 586, 584, 1870, 1876, 1877, 1869, 1870, 1870, 1866, 1807, 1858, 1870, 1868, 1522, 1525, 1518, 1527, 1531, 1523, 1526, 1460, 1529, 1525, 1527, 770, 776, 775, 772, 798, 783, 837, 776, 772, 774, 2783, 2769, 2770, 2704, 2781, 2769, 2771, 1413, 1417, 1409, 1412, 1478, 1419, 1415, 1413, 1361, 1348, 1347, 1348, 1285, 1352, 1348, 1350, 1784, 1786, 1767, 1788, 1767, 1766, 1765, 1769, 1761, 1764, 1702, 1771, 1767, 1765, 2531, 2555, 2548, 2558, 2559, 2530, 2484, 2553, 2549, 2551, 613, 623, 634, 556, 609, 621, 623, 1842, 1847, 1832, 1851, 1904, 1853, 1841, 1843, 263, 265, 277, 283, 259, 286, 264, 275, 269, 264, 287, 2543, 2558, 2558, 2513, 2538, 2543, 2554, 2543};
    /**
     * Static fields initialize in textual order, so this and every key constant below run after
     * encodedData is assigned; moving any of them above the table would hand null to its decoder
     * call.
     */
    private static final String TAG = OOo0O0oOO0Ooo._0OOo00oooO(getEncodedData(), 119, 6, 2782);
    /**
     * Package-private so the listener classes can use it for toasts, dialogs and starting screens;
     * it need not be an Activity, which is why Helper$4 and Helper$12 check instanceof before
     * finishing.
     */
    Context context;
    /**
     * Set back to false by the Helper$5 dismiss listener.
     */
    boolean isDialogShowing = false;
    /**
     * Set back to false by both Helper$7 on dismiss and Helper$8 on cancel, each of which also
     * resets the connection total.
     */
    boolean isRatingDialogueShowing = false;

    private SharedPreferences sharedPreferences;
    /**
     * Taken from sharedPreferences in the constructor, so it exists only once the preferences have
     * been opened.
     */
    private SharedPreferences.Editor editor;
    private Gson gson;

    private int retryCount = 0;
    private boolean isAdLoaded = false;
    private AlertDialog alertDialog;
    private NativeAd currentNativeAd;
    /**
     * The banner retry listener Helper$14 keeps its own AtomicInteger counter, a limit of 3 and a
     * 3000 ms doubling delay rather than reading these values.
     */
    private static final int MAX_RETRIES = 5;
    private static final long RETRY_DELAY_MS = 5000;
    /**
     * Filled once in the static block with fourteen entries; final fixes only the reference, so
     * the elements themselves can still be written.
     */
    private static final String[] ALLOWED_DOMAINS;

    private static final Log log;
    /**
     * Public and non-final: the static block assigns it last, but any class can reassign it later.
     */
    public static String KEYWORD_ADS;
    /**
     * Each key decodes its own slice with its own key through one of four decoder calls;
     * ALERT_MESSAGE_KEY, for example, reads 13 values from offset 0 with key 2828.
     */
    private static final String ALERT_MESSAGE_KEY = _0O0000Oo0ooO.OO0ooOooOo0O(getEncodedData(),0,13,2828);
    private static final String ALERT_TITLE_KEY = _0O0OoOOo0o0oo._0O0O00Oo0OoOO(getEncodedData(),13,11,2906);
    private static final String APK_LINK_KEY = _0O0OoOOo0o0oo._0O0O00Oo0OoOO(getEncodedData(),24,8,2268);
    public static final String BLOCKED_APPS_KEY = _0O0000Oo0ooO.OO0ooOooOo0O(getEncodedData(),32,12,1995);
    private static final String FORCE_UPDATE_KEY = OOo0O0oOO0Ooo._0OOo00oooO(getEncodedData(),44,12,656);
    private static final String KEY_IS_PASS_DECODE = _0O0000Oo0ooO.OO0ooOooOo0O(getEncodedData(),56,14,2583);
    private static final String KEY_UPDATE_METHOD = O0oO00oOOOooO.OO0ooOO0oO(getEncodedData(),70,13,2822);
    private static final String MAINTENANCE_KEY = _0O0000Oo0ooO.OO0ooOooOo0O(getEncodedData(),83,11,1641);
    private static final String NEW_VERSION_CODE_KEY = O0oO00oOOOooO.OO0ooOO0oO(getEncodedData(),94,16,384);
    /**
     * NO_BUTTON_KEY ends at 119 and YES_BUTTON_KEY starts at 125; the six values in between are
     * TAG's slice.
     */
    private static final String NO_BUTTON_KEY = _0O0000Oo0ooO.OO0ooOooOo0O(getEncodedData(),110,9,3020);
    private static final String YES_BUTTON_KEY = _0O0000Oo0ooO.OO0ooOooOo0O(getEncodedData(),125,10,1835);
    /**
     * The context is stored first because the preferences call takes it. The preferences are then
     * opened under the name decoded from offsets 271 to 278, with 0 as the third argument. The
     * editor is derived from that instance, and Gson is created last.
     */
    public Helper(Context context) {
        this.context = context;
        this.sharedPreferences = _0O0000Oo0ooO._00Oo0OOooo0(context, O0oO00oOOOooO.OO0ooOO0oO(getEncodedData(),271,8,2446), 0);
        this.editor = _00OOoO0oOO._0O00o0o0o0(sharedPreferences);
        gson = new Gson();
    }

    /**
     * Native methods are bound by name and signature, so renaming one or changing its parameters
     * must be matched on the native side.
     */
    public native boolean isBanned();

    public native String getIsBannedString();

    public native void openTelegram(String message);


    /**
     * Private; Java reaches it only through the static dismissDialog, which the Helper$2 and
     * Helper$3 click handlers call.
     */
    private native void handleDialogDismiss();

    static {
        OOo0O0oOO0Ooo._0ooOo000ooO(6);
        String[] domains = new String[14];
        // The last two entries are decoded first, from offsets 135 and 141, and placed at indices
        // 12 and 13. Entries 0 to 11 then read offsets 148 through 259 in order.
        String lastButOneDomain = O0oO00oOOOooO.OO0ooOO0oO(getEncodedData(), 135, 6, 358);
        String lastDomain = _0O0OoOOo0o0oo._0O0O00Oo0OoOO(getEncodedData(), 141, 7, 1047);
        domains[0] = _0O0OoOOo0o0oo._0O0O00Oo0OoOO(getEncodedData(), 148, 9, 749);
        domains[1] = _0O0000Oo0ooO.OO0ooOooOo0O(getEncodedData(), 157, 9, 549);
        domains[2] = _0O0OoOOo0o0oo._0O0O00Oo0OoOO(getEncodedData(), 166, 11, 1825);
        domains[3] = _0O0OoOOo0o0oo._0O0O00Oo0OoOO(getEncodedData(), 177, 11, 1434);
        domains[4] = OOo0O0oOO0Ooo._0OOo00oooO(getEncodedData(), 188, 10, 875);
        domains[5] = O0oO00oOOOooO.OO0ooOO0oO(getEncodedData(), 198, 7, 2750);
        domains[6] = O0oO00oOOOooO.OO0ooOO0oO(getEncodedData(), 205, 8, 1512);
        domains[7] = _0O0000Oo0ooO.OO0ooOooOo0O(getEncodedData(), 213, 8, 1323);
        domains[8] = _0O0000Oo0ooO.OO0ooOooOo0O(getEncodedData(), 221, 14, 1672);
        domains[9] = O0oO00oOOOooO.OO0ooOO0oO(getEncodedData(), 235, 10, 2458);
        domains[10] = _0O0OoOOo0o0oo._0O0O00Oo0OoOO(getEncodedData(), 245, 7, 514);
        domains[11] = OOo0O0oOO0Ooo._0OOo00oooO(getEncodedData(), 252, 8, 1886);
        domains[12] = lastButOneDomain;
        domains[13] = lastDomain;
        ALLOWED_DOMAINS = domains;
        log = _0O0000Oo0ooO._0Oo0OOooOooOO(Helper.class);
        // Decoded last, from 11 values at offset 260, ending just before the preferences-name
        // slice at 271.
        KEYWORD_ADS = O0oO00oOOOooO.OO0ooOO0oO(getEncodedData(), 260, 11, 332);
    }

    public native boolean isUnlockByServerEnabled();


    public native void showBannedDialogue();




    public native void showUpdateDialog();




    public native boolean isCurrentAppVpn();



    public native boolean isDeviceRooted();


    private native boolean checkRootMethod1();


    private native boolean checkRootMethod2();


    private native boolean checkRootMethod3();


    public native void putString(String tag, String data);

    public native void putInt(String tag, int data);

    public native void putFloat(String tag, float data);

    public native void putLong(String tag, long data);

    /**
     * Helper$10 calls this with HAS_RATED and true just before opening the Play Store.
     */
    public native void putBoolean(String tag, boolean data);


    public native String getString(String tag);


    public native int getInt(String tag);

    public native float getFloat(String tag);

    public native long getLong(String tag);


    public native boolean getBoolean(String tag);


    public native boolean isDataSaved(String tag);



    public native void removeData(String tag);


    public native void saveArrayList(String key, ArrayList arrayList);


    public native ArrayList getArrayList(String key, Class classOfT);

    public native boolean isValidEmail(String email);

    public native void sendEmail(String subject, String body);

    public native String encode(String value);

    public native String decode(String value);

    public native void addBlockedApp(AppInfo app);

    public native void removeBlockedApp(AppInfo app);

    private native void saveBlockedApps(ArrayList blockedApps);

    /**
     * Passes the second app's package name first and the first app's second to
     * _00OOoO0oOO.OoOo0Oooo0ooO; hasSamePackageForBlock below has the same body.
     */
    private static boolean hasSamePackageForRemoval(AppInfo app1,AppInfo app2) {
        String removalPackageName = packageNameOf(app1);
        String appInfoPackageName = packageNameOf(app2);
        return _00OOoO0oOO.OoOo0Oooo0ooO(appInfoPackageName,removalPackageName);
    }

    private static boolean hasSamePackageForBlock(AppInfo blockApp,AppInfo appInfo) {
        String blockAppPackage = packageNameOf(blockApp);
        String appInfoPackageName = packageNameOf(appInfo);
        return _00OOoO0oOO.OoOo0Oooo0ooO(appInfoPackageName,blockAppPackage);
    }

    /**
     * Casts its argument to AppInfo. When OOo0O0oOO0Ooo.O0OOo0ooOo00() is above zero, a
     * non-AppInfo argument throws ClassCastException and null throws NullPointerException;
     * otherwise it returns null without touching the argument.
     */
    public static String packageNameOf(Object app) {
        return OOo0O0oOO0Ooo.O0OOo0ooOo00() > 0 ? ((AppInfo) app).getPackageName() : null;
    }
    public native ArrayList getBlockedApps();

    public native ArrayList getBlockedAppPackageNames();

    public native String getBannerAdId();

    public native void putBannerAdId(String id);

    public native String getInterstitialAdId();

    public native void putInterstitialAdId(String id);

    public native String getNativeAdId();

    public native void putNativeAdId(String id);

    public native String getRewardedAdId();

    public native void putRewardedAdId(String id);

    public native boolean getBannerAdStatus();

    public native void putBannerAdStatus(String id);

    public native boolean getInterstitialAdStatus();

    public native void putInterstitialAdStatus(String id);

    public native boolean getNativeAdStatus();

    public native void putNativeAdStatus(String id);

    public native boolean getRewardedAdStatus();

    public native void putRewardedAdStatus(String id);

    public native void putUnlockServerByAds(String value);

    public native String getCountry();

    public native void setCountry(String country);


    public native String getCity();

    public native void setCity(String city);


    public native String getEmail();

    public native void setEmail(String email);


    public native String getIP();

    public native void setIP(String ip);


    /**
     * getName, getCity, getCountry, getIP and getDeviceId supply Helper$11's review submission.
     */
    public native String getName();

    public native void setName(String name);


    public native String getDeviceId();

    public native String getReferer();

    public native void setReferer(String referer);

    public native String getTotalRefer();

    public native void setTotalRefer(String totalRefer);

    public native String getLastRefer();

    public native void setLastRefer(String lastRefer);

    public native void  setTotalReferClaim(String totalClaim);

    public native String getTotalReferClaim();

    public native String getReferCode();

    public native void setReferCode(String code);

    public native String getRegisterTime();

    public native void setRegisterTime(String registerTime);

    public native String getLastReview();

    public native void setLastReview(String lastReview);

    public native String getConnectionDuration();

    public native void setConnectionDuration(String duration);

    public native String getConsumedBandwidth();

    public native void setConsumedBandwidth(String consumedBandwidth);

    public native String getLastConnectedServer();

    public native void setLastConnectedServer(String server);

    public native String getLastActive();

    public native String getLanguageName();
    public native void setLanguage(String locale, String languageName);

    public native int getTotalConnection();

    public native void incrementTotalConnection();

    /**
     * Called by four listeners: the two that clear isRatingDialogueShowing, the Play Store rating
     * click in Helper$10 and the feedback submit click in Helper$11.
     */
    public native void resetTotalConnection();

    public native String getIsPremium();
    public native String getPremiumBuyTime();
    public native String getPremiumEndTime();
    public native void setIsPremium(String isPremium);
    public native void setPremiumBuyTime(String premiumBuyTime);
    public native void setPremiumEndTime(String premiumEndTime);
    public native boolean isPremium();
    public native void setPremium();

    public native String getIsAdminMailedPremium();

    public native void setIsAdminMailedPremium(String isAdminMailedPremium);

    public native String getIsRooted();
    public native void setIsRooted(String isRooted);
    public native String getBannedReason();
    public native void setBannedReason(String reason);

    public native boolean networkIsConnected();

    public native void setTheme();

    public native boolean isAppBlocked(AppInfo app);

    public native Drawable getFlagDrawable(String countryCode);

    public native String getPaymentMethod();

    public native void setPaymentMethod(String method);

    public native void setISBanned(String isBanned);

    public native void setCrashReport(String errorMessage);

    public native String getCrashReport();

    public native void setPaymentConfig(String config);

    public native String calculateDaysRemaining(String premiumEndTime);

    public native boolean getUpdateMaintenance();

    public native void setUpdateMaintenance(String status);

    public native boolean getUpdateForceUpdate();

    public native void setUpdateForceUpdate(String forceUpdate);

    public native String getUpdateAlertMessage();

    public native void setUpdateAlertMessage(String alertMessage);

    public native String getUpdateAlertTitle();

    public native void setUpdateAlertTitle(String alertTitle);
    public native String getUpdateApkLink();

    public native void setUpdateApkLink(String apkLink);

    public native String getUpdateNewVC();

    public native void setUpdateNewVC(String newVC);

    public native String getUpdateYesButton();
    public native void setUpdateYesButton(String text);

    public native String getUpdateNoButton();

    public native void setUpdateNoButton(String text);

    public native String getUpdateChannel();

    public native void setUpdateChannel(String channel);

    public native void checkForUpdate();

    public native void openWhatsApp(String message);

    public native void showRatingDialogue();

    public native String getCurrentDateTime(boolean showDate, boolean showTime, boolean showSeconds, boolean showTimeZone);

    public native void loadBannerAndSetAd(LinearLayout adContainer, final AdRequest adRequest);

    public native void showAd(LinearLayout adContainer);

    public native void hideAd(LinearLayout adContainer);

    public native void shareApp();

    /**
     * Helper$11 passes a key plus an English fallback, such as valid_email with "Valid email
     * required!".
     */
    public native String getTranslatedText(String key,String defaultText);

    /**
     * Called by Helper$4, which then finishes an Activity context, and by Helper$10.
     */
    public native void openPlayStore();

    public native boolean isVpnConnected();

    public static native void Logger(String TAG,String message,String value);

    public static native String getVersionName();

    public static native int getVersionCode();

    public static native String getApplicationId();

    public static native boolean isDebug();


    /**
     * Returns the table only while _0O0000Oo0ooO._0o0oooO0OO0() is zero or more, otherwise null;
     * every constant above passes this result straight to its decoder call.
     */
    public static short[] getEncodedData() {
        return _0O0000Oo0ooO._0o0oooO0OO0() >= 0 ? encodedData : null;
    }

    /**
     * Does nothing unless _00OOoO0oOO._000OOo0oooo() is zero or below. When it proceeds, the
     * argument is cast to Helper, so a non-Helper throws ClassCastException before
     * handleDialogDismiss runs.
     */
    public static void dismissDialog(Object i) {
        if (_00OOoO0oOO._000OOo0oooo() <= 0) {
            ((Helper)i).handleDialogDismiss();
        }
    };
    public static boolean sameAppForRemoval(AppInfo i, AppInfo j) {
        return isRemovalMatch(i,j);
    }
    /**
     * Returns false outright unless OOo0O0oOO0Ooo.O0OOo0ooOo00() is above zero; sameAppForRemoval
     * just delegates here.
     */
    public static boolean isRemovalMatch(Object i, Object j) {
        return OOo0O0oOO0Ooo.O0OOo0ooOo00() > 0 ? hasSamePackageForRemoval((AppInfo) i, (AppInfo) j) : false;
    }
    public static boolean sameAppForBlock(AppInfo o,AppInfo p) {
        return isBlockMatch(o,p);
    }
    /**
     * Gated by _0O0000Oo0ooO._0o0oooO0OO0() > 0, which is stricter than getEncodedData's >= 0: a
     * value of 0 still yields the table but makes every block match false.
     */
    public static boolean isBlockMatch(final Object o,final Object p) {
        return _0O0000Oo0ooO._0o0oooO0OO0() > 0 ? hasSamePackageForBlock((AppInfo) o, (AppInfo) p) : false;
    }
}
