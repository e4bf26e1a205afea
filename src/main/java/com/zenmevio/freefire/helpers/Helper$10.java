package com.zenmevio.freefire.helpers;

import android.view.View;

class Helper$10 implements View.OnClickListener {
    final Helper this$0;

    public Helper$10(Helper helper) {
        this.this$0 = helper;
    }

    /**
     * Rating tap: resets the counter and stores HAS_RATED before opening the store.
     */
    public void onClick(View view) {
        this.this$0.resetTotalConnection();
        this.this$0.putBoolean("HAS_RATED", true);
        this.this$0.openPlayStore();
    }
}
