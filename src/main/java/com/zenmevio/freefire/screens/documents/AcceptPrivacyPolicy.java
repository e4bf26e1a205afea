/*
 * Shows the privacy policy page in a WebView and sends the user onward based on their choice.
 * Accepting leads to the dashboard or the permission screen, while declining only closes this
 * screen. onCreate must assign the binding before init runs, because init reads the binding's
 * views.
 */
package com.zenmevio.freefire.screens.documents;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zenmevio.freefire.base.BaseActivity;
import com.zenmevio.freefire.databinding.ActivityAcceptPrivacyPolicyBinding;
import com.zenmevio.freefire.helpers.Constants;
import com.zenmevio.freefire.utils.PermissionHandler;
import com.zenmevio.freefire.screens.Dashboard;
import com.zenmevio.freefire.screens.Permission;

public class AcceptPrivacyPolicy extends BaseActivity {

    ActivityAcceptPrivacyPolicyBinding binding;

    private void init()
    {
        // A plain WebViewClient keeps link navigation inside this WebView rather than handing it
        // to an external browser.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int progress)
            {
                super.onProgressChanged(view, progress);
                // Progress runs from 0 to 100, so the page is shown once it is about 70 percent
                // loaded. Later callbacks such as 85 or 100 only repeat the same visibility
                // settings.
                if (progress >= 70)
                {
                    binding.webView.setVisibility(View.VISIBLE);
                    binding.loader.setVisibility(View.GONE);
                }
            }
        });
        binding.webView.loadUrl(Constants.getLinkPrivacyPolicy());
        binding.webView.getSettings().setJavaScriptEnabled(true);

        binding.accepted.setOnClickListener(v -> {
            // The dashboard is reached only when both the notification and VPN permissions are
            // held. Missing either one sends the user to the permission screen.
            if (hasNotificationPermission())
            {
                if (PermissionHandler.isVpnPermissionGranted(this))
                {
                    navigateToAndFinish(Dashboard.class);
                } else
                {
                    navigateToAndFinish(Permission.class);
                }
            } else
            {
                navigateToAndFinish(Permission.class);
            }
        });
        binding.declined.setOnClickListener(this::onDeclinedClick);
    }

    private void onDeclinedClick(View view)
    {

        finish();

    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        binding = ActivityAcceptPrivacyPolicyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setupBase();

        init();
    }

}
