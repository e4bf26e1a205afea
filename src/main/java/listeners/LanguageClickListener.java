/*
 * Passes only the fragment and the language destination id to NavigateClickListener; kind goes
 * unused.
 */
package listeners;

import androidx.fragment.app.Fragment;

import com.zenmevio.freefire.R;


/** The settings' language button. */
public final class LanguageClickListener extends NavigateClickListener {
    public LanguageClickListener(int kind, Fragment fragment) {
        super(fragment, R.id.languageFragment);
    }
}
