/*
 * Finishes the activity hosting the fragment on click; kind is ignored, and requireActivity throws
 * IllegalStateException if the fragment is not attached.
 */
package listeners;

import android.view.View;

import androidx.fragment.app.Fragment;

/** The password-changed screen's button: closes the sign-in screens. */
public final class ButtonClickListener implements View.OnClickListener {
    private final Fragment fragment;

    public ButtonClickListener(int kind, Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.requireActivity().finish();
    }
}
