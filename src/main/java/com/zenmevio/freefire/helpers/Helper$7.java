package com.zenmevio.freefire.helpers;

import android.content.DialogInterface;

class Helper$7 implements DialogInterface.OnDismissListener {
    final Helper this$0;

    public Helper$7(Helper helper) {
        this.this$0 = helper;
    }

    /**
     * Any dismissal resets the connection counter and clears the rating flag.
     */
    public void onDismiss(DialogInterface dialogInterface) {
        this.this$0.resetTotalConnection();
        this.this$0.isRatingDialogueShowing = false;
    }
}
