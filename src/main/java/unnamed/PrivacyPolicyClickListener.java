/*
 * Click listener that passes the stored PrivacyPolicy screen and the clicked view to
 * PrivacyPolicy.onBackButtonClick.
 */
package unnamed;

import android.view.View;

import com.zenmevio.freefire.screens.PrivacyPolicy;

public final class PrivacyPolicyClickListener implements View.OnClickListener {
    public final PrivacyPolicy privacyPolicy;

    public PrivacyPolicyClickListener(PrivacyPolicy privacyPolicy) {
        this.privacyPolicy = privacyPolicy;
    }

    @Override
    public final void onClick(View view) {
        PrivacyPolicy privacyPolicy = this.privacyPolicy;
        PrivacyPolicy.onBackButtonClick(privacyPolicy, view);
    }
}
