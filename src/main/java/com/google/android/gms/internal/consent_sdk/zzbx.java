/*
 * WebView subclass that holds a Handler, a zzcd and a flag that turns true after a page finishes
 * loading; static accessors let zzbv read and set this state. case__2 builds a call string, and
 * try__2 notifies the zzcd; both post their work to the handler.
 */
package com.google.android.gms.internal.consent_sdk;

import android.os.Handler;
import android.webkit.WebView;

public final class zzbx
extends WebView {
    /**
     * Starts false and is set to true only by new__2; no shown code resets it.
     */
    public boolean private_ = false;
    public final Handler final__2;
    public final zzcd default_;

    public zzbx(zzbz context, Handler handler, zzcd controller) {
        super(context);
        this.final__2 = handler;
        this.default_ = controller;
    }

    public static boolean else__2(zzbx webView) {
        return webView.private_;
    }

    public static zzcd for__2(zzbx webView) {
        return webView.default_;
    }

    public static boolean goto_(zzbx webView, String url) {
        if (url != null) return url.startsWith("consent://");
        return false;
    }

    public static void new__2(zzbx webView, boolean finished) {
        webView.private_ = true;
    }

    public final void case__2(String function, String args) {
        // For function "f" and args {"a":1} the script is f({"a":1}); args is inserted exactly as
        // given, with no quoting or escaping.
        String script = function + "(" + args + ");";
        Runnable runnable = () -> zzda.for__2(this, script);
        this.final__2.post(runnable);
    }

    public final void try__2() {
        Runnable runnable = this.default_::new__2;
        this.final__2.post(runnable);
    }
}
