/*
 * Closes the no-network dialog. When the helper's context is an Activity it also finishes it and
 * removes its task; with any other context only the dialog closes.
 */
package com.zenmevio.freefire.helpers;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

class Helper$12 implements View.OnClickListener {
    final Helper helper;
    final AlertDialog noNetDialogue;

    public Helper$12(Helper helper, AlertDialog alertDialog) {
        this.helper = helper;
        this.noNetDialogue = alertDialog;
    }

    public void onClick(View view) {
        this.noNetDialogue.dismiss();
        Context context = this.helper.context;
        if (context instanceof Activity) {
            ((Activity) context).finishAndRemoveTask();
        }
    }
}
