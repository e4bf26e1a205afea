/*
 * kind is ignored here too, though it comes second; only the fragment and the FAQ destination id
 * go up.
 */
package listeners;

import androidx.fragment.app.Fragment;

import com.zenmevio.freefire.R;


/** The settings' FAQ button. */
public final class FaqClickListener extends NavigateClickListener {
    public FaqClickListener(Fragment fragment, int kind) {
        super(fragment, R.id.faqsFragment);
    }
}
