/*
 * Runs the permission step that comes before the Dashboard. Each tap of the grant button, and each
 * returned result, calls requestNext, which asks for the first missing permission or moves on. The
 * notification prompt's outcome comes in through onPermissionResult and the VPN consent through
 * onActivityResult. Both refresh the two status texts before continuing. notificationAsked is the
 * only state kept between steps.
 */
package com.zenmevio.freefire.screens;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.zenmevio.freefire.R;
import com.zenmevio.freefire.base.BaseActivity;
import com.zenmevio.freefire.utils.PermissionHandler;

import unnamed.PermissionResultCallback;

/**
 * Asks for the notification permission (Android 13 and later) and the VPN permission, then opens
 * the Dashboard. A refused notification permission does not hold the app back; the VPN one does.
 */
public class Permission extends BaseActivity {

    public static final int VPN_REQUEST_CODE = 2;

    public ActivityResultLauncher<String> notificationLauncher;
    /**
     * Lets the notification prompt run once per activity instance, so a refusal falls through to
     * the VPN step instead of asking again.
     */
    public boolean notificationAsked = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission);
        setupBase();
        // Registered in onCreate because result launchers must exist before the activity is
        // started.
        notificationLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                new PermissionResultCallback(this));
        findViewById(R.id.btn_grant_permissions).setOnClickListener(v -> requestNext());
        showStatus();
    }

    public final void showStatus() {
        ((TextView) findViewById(R.id.tv_notification_status)).setText(hasNotificationPermission()
                ? R.string.permission_granted : R.string.notification_permission_description);
        ((TextView) findViewById(R.id.tv_vpn_status)).setText(PermissionHandler.isVpnPermissionGranted(this)
                ? R.string.permission_granted : R.string.vpn_permission_description);
    }

    /** Asks for the next missing permission, or opens the Dashboard when none is left. */
    public final void requestNext() {
        // Below API 33 this branch is skipped and the flow goes straight to the VPN check.
        if (!hasNotificationPermission() && !notificationAsked && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            notificationAsked = true;
            notificationLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
        } else if (!PermissionHandler.isVpnPermissionGranted(this)) {
            PermissionHandler.requestVpnPermission(this);
        } else {
            navigateToAndFinish(Dashboard.class);
        }
    }

    public static void onPermissionResult(Permission activity, Boolean granted) {
        activity.showStatus();
        // The granted flag is not read here; requestNext rechecks the live permission state
        // itself.
        activity.requestNext();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != VPN_REQUEST_CODE) return;
        showStatus();
        // A refused VPN consent keeps the user on this screen with a toast, and the next tap asks
        // again.
        if (resultCode == Activity.RESULT_OK) {
            requestNext();
        } else {
            Toast.makeText(this, R.string.vpn_permission_description, Toast.LENGTH_SHORT).show();
        }
    }
}
