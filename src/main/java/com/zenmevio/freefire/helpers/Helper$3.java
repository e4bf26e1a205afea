package com.zenmevio.freefire.helpers;

import android.view.View;

class Helper$3 implements View.OnClickListener {
    final Helper this$0;

    public Helper$3(Helper helper) {
        this.this$0 = helper;
    }

    /**
     * Same action as Helper$2: calls the static dismissDialog with this helper.
     */
    public void onClick(View view) {
        this.this$0.dismissDialog(this.this$0);
    }
}
