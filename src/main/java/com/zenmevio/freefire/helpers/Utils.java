/*
 * Static helpers for display formatting, device information and small JSON payloads, keeping no
 * state between calls. The JSON builders catch JSONException and return whatever was added before
 * it.
 */
package com.zenmevio.freefire.helpers;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.res.ResourcesCompat;

import com.murgupluoglu.flagkit.FlagKit;
import com.zenmevio.freefire.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Utils {
    private static final String TAG = "Utils";
    /**
     * Shows only hour, minute and second in the default time zone, dropping the date.
     */
    public static String formatTimestamp(long timestamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        return sdf.format(new Date(timestamp));
    }
    public static String formatBytes(long bytes) {
        // Negative values also take this branch, which keeps exp below from being 0 and charAt
        // from getting -1.
        if (bytes < 1024) return bytes + " B";

        // exp is the power of 1024; e.g. 1536 bytes gives a log ratio of about 1.06, exp 1, prefix
        // "K" and "1.5 KB".
        int exp = (int) (Math.log(bytes) / Math.log(1024));
        String pre = "KMGTPE".charAt(exp - 1) + "";
        return String.format(Locale.getDefault(), "%.1f %sB", bytes / Math.pow(1024, exp), pre);
    }
    /**
     * Elapsed time is cut to whole seconds; e.g. 125 s gives "2:05" and 42 s gives "42s". Minutes
     * never roll into hours, so 3700 s gives "61:40".
     */
    public static String getElapsedTime(long connectedTime) {
        long elapsed = (System.currentTimeMillis() - connectedTime) / 1000;
        long minutes = elapsed / 60;
        long seconds = elapsed % 60;

        if (minutes > 0) {
            return String.format(Locale.getDefault(), "%d:%02d", minutes, seconds);
        } else {
            return String.format(Locale.getDefault(), "%ds", seconds);
        }
    }

    /**
     * Falls back to the app logo when FlagKit has no drawable for the code.
     */
    public static Drawable getFlagDrawable(String flagCode, Context context) {
        Drawable drawable = FlagKit.INSTANCE.getDrawable(context, flagCode);

        if (drawable != null) {
            return drawable;
        }
        else {
            return ResourcesCompat.getDrawable(context.getResources(), R.drawable.logo, null);
        }
    }
    public static String getAndroidVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getCurrentTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        return sdf.format(new Date());
    }

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getDeviceManufacturer() {
        return Build.MANUFACTURER;
    }

    public static int getSDKVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static String getBuildNumber() {
        return Build.DISPLAY;
    }
    /**
     * Builds {"domains": [...]} in array order; a null array throws NullPointerException, which
     * the catch does not handle.
     */
    public static JSONObject createDomainsJson(String[] domains) {
        JSONObject root = new JSONObject();
        try {
            JSONArray array = new JSONArray();
            for (String domain : domains) {
                array.put(domain);
            }
            root.put("domains", array);
        } catch (JSONException e) {
        }
        return root;
    }
    /**
     * Only bits 1, 4 and 32 are named and other bits are ignored; e.g. 5 gives "⚠️ THREATS: ROOT,
     * DEBUGGER", and 0 or 2 give "✅ SECURE".
     */
    public static String getSecurityStatusText(int threats) {
        List<String> threatNames = new ArrayList<>();
        if ((threats & 1) != 0) threatNames.add("ROOT");
        if ((threats & 4) != 0) threatNames.add("DEBUGGER");
        if ((threats & 32) != 0) threatNames.add("HOOKS");

        if (threatNames.isEmpty()) return "✅ SECURE";

        return "⚠️ THREATS: " + String.join(", ", threatNames);
    }
    /**
     * Returns an object holding the fields that were added before any JSONException, in the order
     * they are put.
     */
    public static JSONObject getFullDeviceInfo(Context context) {
        JSONObject json = new JSONObject();
        try {
            json.put("model", getDeviceModel());
            json.put("manufacturer", getDeviceManufacturer());
            json.put("androidVersion", getAndroidVersion());
            json.put("sdkVersion", getSDKVersion());
            json.put("buildNumber", getBuildNumber());
            json.put("deviceId", getDeviceId(context));
            json.put("board", Build.BOARD);
            json.put("brand", Build.BRAND);
            json.put("device", Build.DEVICE);
            json.put("hardware", Build.HARDWARE);
            json.put("product", Build.PRODUCT);
        } catch (JSONException e) {
        }
        return json;
    }
}
