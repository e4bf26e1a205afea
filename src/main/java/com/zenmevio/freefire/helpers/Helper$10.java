/*
 * Click handler that runs three steps in order: it resets the helper's connection total, stores
 * HAS_RATED as true, then opens the Play Store.
 */
package com.zenmevio.freefire.helpers;

import android.view.View;

class Helper$10 implements View.OnClickListener {
    final Helper helper;

    public Helper$10(Helper helper) {
        this.helper = helper;
    }

    public void onClick(View view) {
        this.helper.resetTotalConnection();
        this.helper.putBoolean("HAS_RATED", true);
        this.helper.openPlayStore();
    }
}
