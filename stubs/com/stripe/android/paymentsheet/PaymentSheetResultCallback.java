// Stand-in for the Stripe Android SDK's PaymentSheetResultCallback (see PaymentConfiguration).
package com.stripe.android.paymentsheet;

public interface PaymentSheetResultCallback {
    void onPaymentSheetResult(PaymentSheetResult paymentSheetResult);
}
