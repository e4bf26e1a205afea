/*
 * Click handler that dismisses the AlertDialog passed to its constructor and changes no helper
 * state.
 */
package com.zenmevio.freefire.helpers;

import android.app.AlertDialog;
import android.view.View;

class Helper$6 implements View.OnClickListener {
    final Helper helper;
    final AlertDialog alertDialog;

    public Helper$6(Helper helper, AlertDialog alertDialog) {
        this.helper = helper;
        this.alertDialog = alertDialog;
    }

    public void onClick(View view) {
        this.alertDialog.dismiss();
    }
}
