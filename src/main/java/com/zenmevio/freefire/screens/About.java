/*
 * Shows the toolbar title and the installed version; a back tap finishes the screen.
 */
package com.zenmevio.freefire.screens;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zenmevio.freefire.R;
import com.zenmevio.freefire.utils.StatusBarUtils;

/**
 * About the app: name, version and description.
 */
public class About extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        StatusBarUtils.applyStatusBarStyle(this);
        ((TextView) findViewById(R.id.toolbar_title)).setText(R.string.about);
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
        // Starts empty so the version text is still formatted when the lookup below fails.
        String version = "";
        try {
            // Any exception from the package lookup is swallowed and leaves the version empty, and
            // the screen still opens.
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (Exception ignored) {
        }
        ((TextView) findViewById(R.id.tv_about_version)).setText(getString(R.string.app_version_format, version));
    }
}
