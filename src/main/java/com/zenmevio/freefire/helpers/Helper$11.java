/*
 * Handles the submit click of a feedback form. It checks that the email and reason fields are not
 * empty. It then closes the dialog, resets the connection total, shows a thanks toast and queues
 * the review request built by ApiBuilder. The user sees the thanks before the request is even
 * enqueued, and Helper$11$1 ignores its outcome.
 */
package com.zenmevio.freefire.helpers;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.Toast;

import com.zenmevio.freefire.helper.ApiBuilder;

class Helper$11 implements View.OnClickListener {
    final Helper helper;
    final EditText email;
    final EditText feedback;
    final AlertDialog finalAlertDialog;
    final RatingBar ratingBar;

    public Helper$11(Helper helper, EditText editText, EditText editText2, AlertDialog alertDialog, RatingBar ratingBar) {
        this.helper = helper;
        this.email = editText;
        this.feedback = editText2;
        this.finalAlertDialog = alertDialog;
        this.ratingBar = ratingBar;
    }

    public void onClick(View view) {
        // Only emptiness is tested, not address format; the first empty field gets the error and
        // the focus, and nothing is sent.
        if (this.email.getText().toString().isEmpty()) {
            this.email.setError(this.helper.getTranslatedText("valid_email", "Valid email required!"));
            this.email.requestFocus();
            return;
        }
        if (this.feedback.getText().toString().isEmpty()) {
            this.feedback.setError(this.helper.getTranslatedText("valid_reason", "Valid reason required!"));
            this.feedback.requestFocus();
            return;
        }
        String email = this.email.getText().toString();
        String reason = this.feedback.getText().toString();
        ApiBuilder apiBuilder = new ApiBuilder(this.helper.context);
        this.finalAlertDialog.dismiss();
        this.helper.resetTotalConnection();
        Toast.makeText(helper.context, helper.getTranslatedText("thanks_feedback", "Thanks for the feedback!"), Toast.LENGTH_SHORT).show();
        // The rating goes out as the float's string form, so 4.5 becomes "4.5" and 5 becomes
        // "5.0"; arguments run name, email, city, country, IP, device id, reason, rating.
        apiBuilder.getApiClient().newCall(apiBuilder.submitReview(this.helper.getName(), email, this.helper.getCity(), this.helper.getCountry(), this.helper.getIP(), this.helper.getDeviceId(), reason, String.valueOf(this.ratingBar.getRating()))).enqueue(new Helper$11$1(this));
    }
}
