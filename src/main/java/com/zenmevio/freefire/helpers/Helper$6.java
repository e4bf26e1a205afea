package com.zenmevio.freefire.helpers;

import android.app.AlertDialog;
import android.view.View;

class Helper$6 implements View.OnClickListener {
    final Helper this$0;
    final AlertDialog val$alertDialog;

    public Helper$6(Helper helper, AlertDialog alertDialog) {
        this.this$0 = helper;
        this.val$alertDialog = alertDialog;
    }

    /**
     * Only closes the dialog; no preference, counter or flag is touched here.
     */
    public void onClick(View view) {
        this.val$alertDialog.dismiss();
    }
}
