/*
 * Click handler that forwards to the static Helper.dismissDialog, which closes only when its gate
 * check allows.
 */
package com.zenmevio.freefire.helpers;

import android.view.View;

class Helper$2 implements View.OnClickListener {
    final Helper helper;

    public Helper$2(Helper helper) {
        this.helper = helper;
    }

    public void onClick(View view) {
        this.helper.dismissDialog(this.helper);
    }
}
