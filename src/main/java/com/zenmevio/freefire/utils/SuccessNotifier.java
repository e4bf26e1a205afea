/*
 * Runnable posted to the UI thread once verification confirms payment; run passes the stored
 * second value, the payment intent id from PaymentVerificationCallback, to notifySuccess.
 */
package com.zenmevio.freefire.utils;

public final class SuccessNotifier implements Runnable {

    public final StripeHelper.StripeCallback callback;
    public final String message;

    public SuccessNotifier(StripeHelper.StripeCallback callback, String message) {
        this.callback = callback;
        this.message = message;
    }

    @Override
    public final void run() {
        PaymentVerificationCallback.notifySuccess(callback, message);
    }
}
