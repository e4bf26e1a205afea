package com.zenmevio.freefire.helpers;

import android.content.DialogInterface;

class Helper$5 implements DialogInterface.OnDismissListener {
    final Helper this$0;

    public Helper$5(Helper helper) {
        this.this$0 = helper;
    }

    /**
     * Runs on every dismissal, however the dialog was closed.
     */
    public void onDismiss(DialogInterface dialogInterface) {
        this.this$0.isDialogShowing = false;
    }
}
