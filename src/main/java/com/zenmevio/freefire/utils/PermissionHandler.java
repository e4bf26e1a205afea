package com.zenmevio.freefire.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.VpnService;

public abstract class PermissionHandler {

    /**
     * Check if VPN permission is granted
     */
    public static boolean isVpnPermissionGranted(Activity activity) {
        try {
            // prepare() returns null once the user has consented; any exception is reported as not
            // granted.
            Intent intent = VpnService.prepare(activity);
            return intent == null; // If null, permission already granted
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Request VPN permission - this will start the activity
     */
    public static void requestVpnPermission(Activity activity) {
        try {
            Intent intent = VpnService.prepare(activity);
            if (intent != null) {
                // The result arrives in onActivityResult with request code 2. When consent already
                // exists nothing is started, and exceptions are ignored.
                activity.startActivityForResult(intent, 2); // VPN permission request code
            }
        } catch (Exception e) {
        }
    }
}
