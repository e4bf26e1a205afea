package com.google.android.gms.internal.consent_sdk;

import android.view.ViewGroup;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Objects;

final class zzbv
extends WebViewClient {
    public final zzbx for__2;

    public zzbv(zzbx consentWebView, zzbw accessMarker) {
        this.for__2 = Objects.requireNonNull(consentWebView);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        if (zzbx.goto_(this.for__2, url)) {
            zzbx.for__2(this.for__2).try__2(url);
            return true;
        }
        return false;
    }

    @Override
    public final void onLoadResource(WebView webView, String url) {
        // A resource load cannot be cancelled from this callback, so a matching URL is only
        // forwarded.
        if (zzbx.goto_(this.for__2, url)) {
            zzbx.for__2(this.for__2).try__2(url);
        }
    }

    @Override
    public final void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        zzbx.for__2(this.for__2).case__2(errorCode, description, failingUrl);
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        // The check means the flag is set only on the first finished page; later pages find it
        // already true.
        if (!zzbx.else__2(this.for__2)) {
            zzbx.new__2(this.for__2, true);
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        // Android API 24 and later call this overload; it turns the request URL into a string and
        // applies the same rule as the string overload.
        String url = webResourceRequest.getUrl().toString();
        if (zzbx.goto_(this.for__2, url)) {
            zzbx.for__2(this.for__2).try__2(url);
            return true;
        }
        return false;
    }

    @Override
    public final boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        // Returning true tells the system the loss was handled, so the app process is not killed.
        if (webView == null) {
            return true;
        }
        renderProcessGoneDetail.didCrash();
        renderProcessGoneDetail.rendererPriorityAtExit();
        // The view is removed from its parent before destroy, so the view hierarchy never holds a
        // destroyed view.
        ViewGroup viewGroup = (ViewGroup)webView.getParent();
        if (viewGroup != null) {
            viewGroup.removeView(webView);
        }
        webView.destroy();
        return true;
    }
}
