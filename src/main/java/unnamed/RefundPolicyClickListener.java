/*
 * Click listener for a refund policy screen; each click sends that screen and the clicked view to
 * RefundPolicy.onBackButtonClick.
 */
package unnamed;

import android.view.View;

import com.zenmevio.freefire.screens.RefundPolicy;

public final class RefundPolicyClickListener implements View.OnClickListener {

    public final RefundPolicy refundPolicy;

    public RefundPolicyClickListener(RefundPolicy refundPolicy) {
        this.refundPolicy = refundPolicy;
    }

    @Override
    public final void onClick(View view) {
        RefundPolicy.onBackButtonClick(refundPolicy, view);
    }
}
