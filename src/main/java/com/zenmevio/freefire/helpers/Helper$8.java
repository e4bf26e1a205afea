/*
 * Cancel listener with the same two steps as the dismiss listener Helper$7: reset the connection
 * total, then clear isRatingDialogueShowing.
 */
package com.zenmevio.freefire.helpers;

import android.content.DialogInterface;

class Helper$8 implements DialogInterface.OnCancelListener {
    final Helper helper;

    public Helper$8(Helper helper) {
        this.helper = helper;
    }

    public void onCancel(DialogInterface dialogInterface) {
        this.helper.resetTotalConnection();
        this.helper.isRatingDialogueShowing = false;
    }
}
