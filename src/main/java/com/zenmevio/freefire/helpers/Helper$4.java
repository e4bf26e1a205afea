/*
 * Click handler that opens the Play Store first and then, only if the helper's context is an
 * Activity, finishes that Activity.
 */
package com.zenmevio.freefire.helpers;

import android.app.Activity;
import android.content.Context;
import android.view.View;

class Helper$4 implements View.OnClickListener {
    final Helper helper;

    public Helper$4(Helper helper) {
        this.helper = helper;
    }

    public void onClick(View view) {
        this.helper.openPlayStore();
        Context context = this.helper.context;
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
