package com.zenmevio.freefire.helpers;

import android.app.Activity;
import android.content.Context;
import android.view.View;

class Helper$4 implements View.OnClickListener {
    final Helper this$0;

    public Helper$4(Helper helper) {
        this.this$0 = helper;
    }

    /**
     * Opens the store listing, then finishes only if the context is an Activity; otherwise the
     * screen stays open.
     */
    public void onClick(View view) {
        this.this$0.openPlayStore();
        Context context = this.this$0.context;
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
