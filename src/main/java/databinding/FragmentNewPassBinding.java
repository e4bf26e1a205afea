/*
 * Binds a set-password layout with a RelativeLayout root: two password entries, each a
 * TextInputLayout and its TextInputEditText, a MaterialCardView button and a progress bar. Only
 * bind is provided, so the caller must inflate the layout itself and pass its root. Lookups run in
 * the alphabetical order of the fields, and the first missing id stops binding with a
 * NullPointerException.
 */
package databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** View binding of a toolbar include */
public final class FragmentNewPassBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final MaterialCardView btnSetPassword;
    @NonNull
    public final TextInputEditText confirmPasswordEt;
    @NonNull
    public final TextInputLayout confirmPasswordLayout;
    @NonNull
    public final TextInputEditText passwordEt;
    @NonNull
    public final TextInputLayout passwordLayout;
    @NonNull
    public final ProgressBar progressBar;

    public FragmentNewPassBinding(@NonNull RelativeLayout root, @NonNull MaterialCardView btnSetPassword, @NonNull TextInputEditText confirmPasswordEt, @NonNull TextInputLayout confirmPasswordLayout, @NonNull TextInputEditText passwordEt, @NonNull TextInputLayout passwordLayout, @NonNull ProgressBar progressBar) {
        this.root = root;
        this.btnSetPassword = btnSetPassword;
        this.confirmPasswordEt = confirmPasswordEt;
        this.confirmPasswordLayout = confirmPasswordLayout;
        this.passwordEt = passwordEt;
        this.passwordLayout = passwordLayout;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * There is no inflate here: rootView must already be the inflated layout's root, since lookups
     * search below it and the final cast is applied to it.
     */
    @NonNull
    public static FragmentNewPassBinding bind(@NonNull View rootView) {
        int id = 0;
        // R is not imported, so each id is referenced by its fully qualified name.
        id = com.zenmevio.freefire.R.id.btnSetPassword;
        MaterialCardView btnSetPassword = ViewBindings.findChildViewById(rootView, id);
        if (btnSetPassword == null) {
            return missing(rootView, id);
        }
        id = com.zenmevio.freefire.R.id.confirmPasswordEt;
        // The edit text and its enclosing input layout have separate ids and are bound as separate
        // fields.
        TextInputEditText confirmPasswordEt = ViewBindings.findChildViewById(rootView, id);
        if (confirmPasswordEt == null) {
            return missing(rootView, id);
        }
        id = com.zenmevio.freefire.R.id.confirmPasswordLayout;
        TextInputLayout confirmPasswordLayout = ViewBindings.findChildViewById(rootView, id);
        if (confirmPasswordLayout == null) {
            return missing(rootView, id);
        }
        id = com.zenmevio.freefire.R.id.passwordEt;
        TextInputEditText passwordEt = ViewBindings.findChildViewById(rootView, id);
        if (passwordEt == null) {
            return missing(rootView, id);
        }
        id = com.zenmevio.freefire.R.id.passwordLayout;
        TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
        if (passwordLayout == null) {
            return missing(rootView, id);
        }
        id = com.zenmevio.freefire.R.id.progressBar;
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) {
            return missing(rootView, id);
        }
        // Casts the root to RelativeLayout; any other root type throws ClassCastException.
        return new FragmentNewPassBinding((RelativeLayout) rootView, btnSetPassword, confirmPasswordEt, confirmPasswordLayout, passwordEt, passwordLayout, progressBar);
    }

    /**
     * Always throws; getResourceName gives the package-qualified name of the failed id for the
     * message.
     */
    private static FragmentNewPassBinding missing(View rootView, int id) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
