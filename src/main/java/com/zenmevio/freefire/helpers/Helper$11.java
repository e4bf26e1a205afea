package com.zenmevio.freefire.helpers;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.Toast;

import com.zenmevio.freefire.helper.ApiBuilder;

class Helper$11 implements View.OnClickListener {
    final Helper this$0;
    final EditText val$email;
    final EditText val$feedback;
    final AlertDialog val$finalAlertDialog;
    final RatingBar val$ratingBar;

    public Helper$11(Helper helper, EditText editText, EditText editText2, AlertDialog alertDialog, RatingBar ratingBar) {
        this.this$0 = helper;
        this.val$email = editText;
        this.val$feedback = editText2;
        this.val$finalAlertDialog = alertDialog;
        this.val$ratingBar = ratingBar;
    }

    /**
     * Only emptiness is checked: a single space passes both tests. The email field is checked
     * first and focused on failure.
     */
    public void onClick(View view) {
        if (this.val$email.getText().toString().isEmpty()) {
            this.val$email.setError(this.this$0.getTranslatedText("valid_email", "Valid email required!"));
            this.val$email.requestFocus();
            return;
        }
        if (this.val$feedback.getText().toString().isEmpty()) {
            this.val$feedback.setError(this.this$0.getTranslatedText("valid_reason", "Valid reason required!"));
            this.val$feedback.requestFocus();
            return;
        }
        String email = this.val$email.getText().toString();
        String reason = this.val$feedback.getText().toString();
        ApiBuilder apiBuilder = new ApiBuilder(this.this$0.context);
        // Dismissal, counter reset and the thanks message happen before the request is built, so
        // they occur whatever the request's outcome.
        this.val$finalAlertDialog.dismiss();
        this.this$0.resetTotalConnection();
        Helper helper = this.this$0;
        Toast.makeText(helper.context, helper.getTranslatedText("thanks_feedback", "Thanks for the feedback!"), Toast.LENGTH_SHORT).show();
        // The rating is sent as text; for example, 4.5f becomes "4.5".
        apiBuilder.getApiClient().newCall(apiBuilder.submitReview(this.this$0.getName(), email, this.this$0.getCity(), this.this$0.getCountry(), this.this$0.getIP(), this.this$0.getDeviceId(), reason, String.valueOf(this.val$ratingBar.getRating()))).enqueue(new Helper$11$1(this));
    }
}
