/*
 * Opens the refer destination of the fragment's navigation graph when the button is tapped.
 */
package listeners;

import androidx.fragment.app.Fragment;

import com.zenmevio.freefire.R;


/** The settings' refer button. */
public final class ReferClickListener extends NavigateClickListener {
    public ReferClickListener(Fragment fragment) {
        super(fragment, R.id.referFragment);
    }
}
