package unnamed;

import android.view.View;

import com.zenmevio.freefire.screens.ManualPaymentSubmission;

/**
 * Click listener that routes every click to ManualPaymentSubmission.handleSubmit, using the screen
 * instance captured at construction.
 */
public final class PaymentSubmitClickListener implements View.OnClickListener {
    /**
     * Strong reference, so the screen stays reachable for as long as a view holds this listener.
     */
    public final ManualPaymentSubmission paymentSubmission;

    public PaymentSubmitClickListener(ManualPaymentSubmission paymentSubmission) {
        this.paymentSubmission = paymentSubmission;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ManualPaymentSubmission.handleSubmit(this.paymentSubmission, view);
    }
}
