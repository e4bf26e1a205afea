/*
 * Handles one backend verification response for a payment intent and decides whether to report
 * success, report non-completion, report a final error, or ask StripeHelper to retry. OkHttp calls
 * it on a background thread, so every outcome is posted to the activity's UI thread through
 * runOnUiThread. Retries go to StripeHelper.scheduleVerificationRetry, which later enqueues a
 * fresh instance with attempt plus one. Requests run with attempt 0 through 5, so at most six are
 * made before the support error is reported.
 */
package com.zenmevio.freefire.utils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

class PaymentVerificationCallback implements Callback {

    public final StripeHelper helper;
    /**
     * Zero-based request number; below 5 any unresolved outcome retries, and at 5 it ends with the
     * support error message.
     */
    public final int attempt;
    public final String paymentIntentId;
    public final StripeHelper.StripeCallback callback;

    public PaymentVerificationCallback(StripeHelper helper, int attempt, String paymentIntentId, StripeHelper.StripeCallback callback) {
        this.helper = helper;
        this.attempt = attempt;
        this.paymentIntentId = paymentIntentId;
        this.callback = callback;
    }

    /**
     * Connection failures and timeouts use the same retry budget as bad or unfinished responses.
     */
    @Override
    public void onFailure(@androidx.annotation.NonNull Call call, @androidx.annotation.NonNull IOException e) {
        // Network error during verification - retry if we haven't exhausted attempts
        if (attempt < 5) { // Allow 5 retries
            StripeHelper.scheduleVerificationRetry(helper, paymentIntentId, callback, attempt);
        } else {
            StripeHelper.getActivity(helper).runOnUiThread(() ->
                    callback.onError("Unable to verify payment. Please contact support."));
        }
    }

    @Override
    public void onResponse(@androidx.annotation.NonNull Call call, @androidx.annotation.NonNull Response response) throws IOException {
        try {
            // A missing body becomes an empty string, which JSONObject rejects with a
            // JSONException, so it falls into the retry path below.
            String responseBody = response.body() != null ? response.body().string() : "";
            JSONObject jsonResponse = new JSONObject(responseBody);

            if (jsonResponse.optBoolean("success", false)) {
                // getJSONObject throws if data is missing, which is handled like any parse error
                // and retried.
                JSONObject data = jsonResponse.getJSONObject("data");
                boolean isPremiumActivated = data.optBoolean("is_premium_activated", false);
                String status = data.optString("status", "");

                // Success needs both the premium flag and the succeeded status; succeeded without
                // the flag lands in the unknown-status branch and is retried.
                if (isPremiumActivated && "succeeded".equals(status)) {
                    StripeHelper.getActivity(helper).runOnUiThread(new SuccessNotifier(callback, paymentIntentId));
                } else if ("processing".equals(status) || "requires_capture".equals(status)) {
                    // Payment still processing - retry
                    if (attempt < 5) {
                        StripeHelper.scheduleVerificationRetry(helper, paymentIntentId, callback, attempt);
                    } else {
                        // Max retries - payment not confirmed
                        StripeHelper.getActivity(helper).runOnUiThread(() ->
                                callback.onError("Unable to verify payment. Please contact support."));
                    }
                } else if ("requires_payment_method".equals(status) || "canceled".equals(status)) {
                    // These statuses end verification without retrying and are reported through
                    // onError with a fixed message, not through onCanceled.
                    StripeHelper.getActivity(helper).runOnUiThread(new CancelNotifier(callback));
                } else {
                    // Unknown status - retry
                    if (attempt < 5) {
                        StripeHelper.scheduleVerificationRetry(helper, paymentIntentId, callback, attempt);
                    } else {
                        StripeHelper.getActivity(helper).runOnUiThread(() ->
                                callback.onError("Unable to verify payment. Please contact support."));
                    }
                }
            } else {
                // Verification failed - retry
                if (attempt < 5) {
                    StripeHelper.scheduleVerificationRetry(helper, paymentIntentId, callback, attempt);
                } else {
                    // Max retries - payment not confirmed
                    StripeHelper.getActivity(helper).runOnUiThread(() ->
                            callback.onError("Unable to verify payment. Please contact support."));
                }
            }

        } catch (JSONException e) {
            // Parse error - retry
            if (attempt < 5) {
                StripeHelper.scheduleVerificationRetry(helper, paymentIntentId, callback, attempt);
            } else {
                // Max retries - payment not confirmed
                StripeHelper.getActivity(helper).runOnUiThread(() ->
                        callback.onError("Unable to verify payment. Please contact support."));
            }
        }
    }

    /**
     * Invoked by SuccessNotifier.run and CancelNotifier.run, which the response handler posts to
     * the UI thread.
     */
    public static void notifySuccess(StripeHelper.StripeCallback callback, String paymentIntentId) {
        callback.onSuccess(paymentIntentId);
    }

    public static void notifyIncomplete(StripeHelper.StripeCallback callback) {
        callback.onError("Payment was not completed");
    }
}
