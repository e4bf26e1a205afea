/*
 * Sets the auth screen's layout, then applies the language saved in shared preferences, falling
 * back to English.
 */
package com.zenmevio.freefire;

import android.content.SharedPreferences;
import android.os.Bundle;

import base.BaseActivity;

import utils.AppPreferences;

public final class AuthActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_auth);
        // The shared preferences are opened once and cached
        if (AppPreferences.preferences == null) {
            AppPreferences.preferences = getSharedPreferences("com.zenmevio.freefire", 0);
        }
        SharedPreferences sharedPreferences = AppPreferences.preferences;
        // Both the missing-key default and the null check below give "en", so setLanguage never
        // receives null.
        String string = sharedPreferences.getString("language", "en");
        setLanguage(string != null ? string : "en");
    }
}
