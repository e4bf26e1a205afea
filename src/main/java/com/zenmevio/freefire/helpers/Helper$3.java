/*
 * Click handler with the same body as Helper$2: it forwards to the static Helper.dismissDialog and
 * its gate.
 */
package com.zenmevio.freefire.helpers;

import android.view.View;

class Helper$3 implements View.OnClickListener {
    final Helper helper;

    public Helper$3(Helper helper) {
        this.helper = helper;
    }

    public void onClick(View view) {
        this.helper.dismissDialog(this.helper);
    }
}
