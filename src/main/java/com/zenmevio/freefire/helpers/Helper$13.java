/*
 * Closes the no-network dialog and opens the ContactUs screen, starting it from the helper's
 * context rather than from the clicked view.
 */
package com.zenmevio.freefire.helpers;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.zenmevio.freefire.screens.ContactUs;

class Helper$13 implements View.OnClickListener {
    final Helper helper;
    final AlertDialog noNetDialogue;

    public Helper$13(Helper helper, AlertDialog alertDialog) {
        this.helper = helper;
        this.noNetDialogue = alertDialog;
    }

    public void onClick(View view) {
        this.noNetDialogue.dismiss();
        this.helper.context.startActivity(new Intent(this.helper.context, ContactUs.class));
    }
}
