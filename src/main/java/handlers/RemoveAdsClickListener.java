/*
 * kind is ignored; only the fragment and the subscription destination id reach
 * NavigateClickListener, and this class adds no behaviour.
 */
package handlers;

import androidx.fragment.app.Fragment;

import com.zenmevio.freefire.R;

import listeners.NavigateClickListener;

/** The settings' remove-ads button: the subscription screen. */
public final class RemoveAdsClickListener extends NavigateClickListener {
    public RemoveAdsClickListener(int kind, Fragment fragment) {
        super(fragment, R.id.subscriptionFragment);
    }
}
