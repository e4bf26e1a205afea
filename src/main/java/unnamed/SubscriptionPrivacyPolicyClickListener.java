/*
 * Click listener bound to a Subscription fragment; each click forwards that fragment and the
 * clicked view to Subscription.onPrivacyPolicyClicked, which does the handling.
 */
package unnamed;

import android.view.View;

public final class SubscriptionPrivacyPolicyClickListener implements View.OnClickListener {

    public final com.zenmevio.freefire.fragments.Subscription subscription;

    public SubscriptionPrivacyPolicyClickListener(com.zenmevio.freefire.fragments.Subscription subscription) {
        this.subscription = subscription;
    }

    @Override
    public final void onClick(View view) {
        com.zenmevio.freefire.fragments.Subscription.onPrivacyPolicyClicked(subscription, view);
    }
}
