/*
 * Shows the privacy policy page, loaded from Constants.getLinkPrivacyPolicy into a WebView under a
 * toolbar. The toolbar's back button finishes the activity through onBackButtonClick.
 */
package com.zenmevio.freefire.screens;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zenmevio.freefire.R;
import com.zenmevio.freefire.helpers.Constants;
import com.zenmevio.freefire.utils.StatusBarUtils;

import unnamed.PrivacyPolicyClickListener;

/**
 * The privacy policy page, opened from the Subscription tab.
 */
public class PrivacyPolicy extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        StatusBarUtils.applyStatusBarStyle(this);
        ((TextView) findViewById(R.id.toolbar_title)).setText(R.string.privacy_policy_title);
        findViewById(R.id.btn_back).setOnClickListener(new PrivacyPolicyClickListener(this));
        WebView webView = findViewById(R.id.webView);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(Constants.getLinkPrivacyPolicy());
    }

    /**
     * Finishing pops this page and returns to the screen below it.
     */
    public static void onBackButtonClick(PrivacyPolicy privacyPolicy, View view) {
        privacyPolicy.finish();
    }
}
