/*
 * Dismiss listener that sets Helper.isDialogShowing back to false each time its dialog closes.
 */
package com.zenmevio.freefire.helpers;

import android.content.DialogInterface;

class Helper$5 implements DialogInterface.OnDismissListener {
    final Helper helper;

    public Helper$5(Helper helper) {
        this.helper = helper;
    }

    public void onDismiss(DialogInterface dialogInterface) {
        this.helper.isDialogShowing = false;
    }
}
