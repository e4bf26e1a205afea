/*
 * Click listener that forwards each click, together with the Subscription fragment captured at
 * construction, to Subscription.onConfirmClicked.
 */
package unnamed;

import android.view.View;

import com.zenmevio.freefire.fragments.Subscription;

public final class SubscriptionClickListener implements View.OnClickListener {
    public final Subscription subscription;

    public SubscriptionClickListener(Subscription subscription) {
        this.subscription = subscription;
    }

    @Override // android.view.View$OnClickListener
    public final void onClick(View view) {
        // All confirm logic lives in the static handler, and this class only holds the target.
        Subscription.onConfirmClicked(this.subscription, view);
    }
}
