package com.zenmevio.freefire.helpers;

import android.view.View;

class Helper$2 implements View.OnClickListener {
    final Helper this$0;

    public Helper$2(Helper helper) {
        this.this$0 = helper;
    }

    /**
     * Calls the static dismissDialog through the instance and passes this helper.
     */
    public void onClick(View view) {
        this.this$0.dismissDialog(this.this$0);
    }
}
