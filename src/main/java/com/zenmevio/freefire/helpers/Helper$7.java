/*
 * Dismiss listener that resets the helper's connection total and clears isRatingDialogueShowing;
 * Helper$8 does the same on cancel.
 */
package com.zenmevio.freefire.helpers;

import android.content.DialogInterface;

class Helper$7 implements DialogInterface.OnDismissListener {
    final Helper helper;

    public Helper$7(Helper helper) {
        this.helper = helper;
    }

    public void onDismiss(DialogInterface dialogInterface) {
        this.helper.resetTotalConnection();
        this.helper.isRatingDialogueShowing = false;
    }
}
