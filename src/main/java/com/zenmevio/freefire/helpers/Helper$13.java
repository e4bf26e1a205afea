package com.zenmevio.freefire.helpers;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.zenmevio.freefire.screens.ContactUs;

class Helper$13 implements View.OnClickListener {
    final Helper this$0;
    final AlertDialog val$noNetDialogue;

    public Helper$13(Helper helper, AlertDialog alertDialog) {
        this.this$0 = helper;
        this.val$noNetDialogue = alertDialog;
    }

    /**
     * Closes the dialog before starting ContactUs with the helper's stored context rather than the
     * view's.
     */
    public void onClick(View view) {
        this.val$noNetDialogue.dismiss();
        this.this$0.context.startActivity(new Intent(this.this$0.context, ContactUs.class));
    }
}
