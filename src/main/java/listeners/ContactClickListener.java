/*
 * Ignores kind and gives NavigateClickListener the fragment and the contact-us destination id; no
 * behaviour is added.
 */
package listeners;

import androidx.fragment.app.Fragment;

import com.zenmevio.freefire.R;


/** The settings' contact button. */
public final class ContactClickListener extends NavigateClickListener {
    public ContactClickListener(int kind, Fragment fragment) {
        super(fragment, R.id.contactUsFragment);
    }
}
