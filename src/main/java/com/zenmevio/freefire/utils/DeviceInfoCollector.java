/*
 * Builds a two-element JSON array describing the device. The first element is an object of Build
 * fields plus ANDROID_ID. The second is an object whose single securityinfo entry is a text
 * summary from the native Bridge checks. collectDeviceInfoJson returns the serialized array, or
 * "[]" on a JSONException. Each instance creates its own Bridge instead of using
 * ApiResponseDecryptor.getBridge.
 */
package com.zenmevio.freefire.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfoCollector {

    private final Context context;
    public final Bridge bridge;

    public DeviceInfoCollector(Context context) {
        this.context = context;
        this.bridge = new Bridge();
    }

    public String collectDeviceInfoJson() {
        try {
            // Create main JSON array
            JSONArray jsonArray = new JSONArray();

            // Create device info object
            JSONObject deviceObj = new JSONObject();

            // Basic device info
            deviceObj.put("model", Build.MODEL);
            deviceObj.put("manufacturer", Build.MANUFACTURER);
            deviceObj.put("androidVersion", Build.VERSION.RELEASE);
            deviceObj.put("sdkVersion", Build.VERSION.SDK_INT);
            // Joins two build strings with a space; for example, INCREMENTAL "123" and DISPLAY
            // "X1" give "123 X1".
            deviceObj.put("buildNumber", Build.VERSION.INCREMENTAL + " " + Build.DISPLAY);

            // Device ID (ANDROID_ID)
            String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            // ANDROID_ID can be null, so it is stored as "unknown" and the key is always present.
            deviceObj.put("deviceId", deviceId != null ? deviceId : "unknown");

            // Additional build info
            deviceObj.put("board", Build.BOARD);
            deviceObj.put("brand", Build.BRAND);
            deviceObj.put("device", Build.DEVICE);
            deviceObj.put("hardware", Build.HARDWARE);
            deviceObj.put("product", Build.PRODUCT);
            deviceObj.put("fingerprint", Build.FINGERPRINT);
            deviceObj.put("host", Build.HOST);
            deviceObj.put("id", Build.ID);
            deviceObj.put("type", Build.TYPE);
            deviceObj.put("user", Build.USER);
            deviceObj.put("bootloader", Build.BOOTLOADER);
            // Wrapping the ABI array stores it as a nested JSON array, such as
            // ["arm64-v8a","armeabi-v7a"].
            deviceObj.put("supportedAbis", new JSONArray(Build.SUPPORTED_ABIS));

            // Add device info to array
            jsonArray.put(deviceObj);

            // Create security info object
            JSONObject securityObj = new JSONObject();
            securityObj.put("securityinfo", getSecurityInfo());

            // Add security info to array
            jsonArray.put(securityObj);

            // Resulting shape: [{device fields},{"securityinfo":"..."}].
            return jsonArray.toString();

        } catch (JSONException e) {
            e.getMessage();
            return "[]";
        }
    }

    /**
     * The summary starts with the Rooted status and ends with the Device status; Debugger and
     * Hooked appear only when detected. For example, a rooted phone that reports secure gives
     * "Rooted: Yes, Device: Secure". When all four checks are clean, the fixed text "Device is
     * secure" is returned instead. Any exception from the native calls yields "Security check
     * failed".
     */
    public final String getSecurityInfo() {
        StringBuilder sb = new StringBuilder();
        try {
            boolean isRooted = bridge.isDeviceRooted();
            sb.append("Rooted: ").append(isRooted ? "Yes" : "No");

            boolean isDebugged = bridge.isDebuggerAttached();
            if (isDebugged) sb.append(", Debugger: Detected");

            boolean isHooked = bridge.isHooked();
            if (isHooked) sb.append(", Hooked: Detected");

            boolean isSecure = bridge.isDeviceSecure();
            sb.append(", Device: ").append(isSecure ? "Secure" : "Compromised");

            if (!isRooted && !isDebugged && !isHooked && isSecure) {
                return "Device is secure";
            }

        } catch (Exception e) {
            e.getMessage();
            return "Security check failed";
        }
        return sb.toString();
    }
}
