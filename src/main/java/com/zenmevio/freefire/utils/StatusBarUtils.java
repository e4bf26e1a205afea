/*
 * Gives an activity's window a white status bar, and setAppearanceLightStatusBars(true) turns the
 * icons dark so they stay visible on the white.
 */
package com.zenmevio.freefire.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * The screens' status bar: white, with dark icons.
 */
public final class StatusBarUtils {

    public static void applyStatusBarStyle(Activity activity) {
        Window window = activity.getWindow();
        window.setStatusBarColor(Color.WHITE);
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, window.getDecorView());
        controller.setAppearanceLightStatusBars(true);
    }
}
