package com.zenmevio.freefire.helpers;

import android.content.DialogInterface;

class Helper$8 implements DialogInterface.OnCancelListener {
    final Helper this$0;

    public Helper$8(Helper helper) {
        this.this$0 = helper;
    }

    /**
     * A cancel does the same reset as Helper$7's dismissal handling.
     */
    public void onCancel(DialogInterface dialogInterface) {
        this.this$0.resetTotalConnection();
        this.this$0.isRatingDialogueShowing = false;
    }
}
