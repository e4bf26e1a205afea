/*
 * Runnable posted to the UI thread that reports a canceled or unpaid verification by calling
 * notifyIncomplete with the stored callback.
 */
package com.zenmevio.freefire.utils;

public final class CancelNotifier implements Runnable {

    public final StripeHelper.StripeCallback callback;

    public CancelNotifier(StripeHelper.StripeCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        PaymentVerificationCallback.notifyIncomplete(callback);
    }
}
