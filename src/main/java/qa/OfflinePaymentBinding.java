/*
 * Binds the offline payment layout: a linear-layout root with a toolbar include, a description
 * text, a transaction id field inside its text-input layout, a progress bar and a complete-order
 * card. bind finds each child by id in field order and fails fast with the missing view's resource
 * name; the toolbar include is bound in turn by ToolbarBinding.
 */
package qa;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** View binding of a toolbar include */
public final class OfflinePaymentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final MaterialCardView btnCompleteOrder;
    @NonNull
    public final TextView description;
    /**
     * A nested binding, not a plain view: the include's own title and back button are reached
     * through it.
     */
    @NonNull
    public final ToolbarBinding layoutToolbar;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * transactionIdEt holds the typed id; transactionIdLayout wraps it and is where a field error
     * can be shown.
     */
    @NonNull
    public final TextInputEditText transactionIdEt;
    @NonNull
    public final TextInputLayout transactionIdLayout;

    public OfflinePaymentBinding(@NonNull LinearLayout root, @NonNull MaterialCardView btnCompleteOrder, @NonNull TextView description, @NonNull ToolbarBinding layoutToolbar, @NonNull ProgressBar progressBar, @NonNull TextInputEditText transactionIdEt, @NonNull TextInputLayout transactionIdLayout) {
        this.root = root;
        this.btnCompleteOrder = btnCompleteOrder;
        this.description = description;
        this.layoutToolbar = layoutToolbar;
        this.progressBar = progressBar;
        this.transactionIdEt = transactionIdEt;
        this.transactionIdLayout = transactionIdLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static OfflinePaymentBinding bind(@NonNull View rootView) {
        // id always names the view being sought, so missing can report the right resource.
        int id = 0;
        id = com.zenmevio.freefire.R.id.btnCompleteOrder;
        MaterialCardView btnCompleteOrder = ViewBindings.findChildViewById(rootView, id);
        if (btnCompleteOrder == null) {
            return missing(rootView, id);
        }
        id = com.zenmevio.freefire.R.id.description;
        TextView description = ViewBindings.findChildViewById(rootView, id);
        if (description == null) {
            return missing(rootView, id);
        }
        id = com.zenmevio.freefire.R.id.layoutToolbar;
        // The include is first found as a plain View, then handed to ToolbarBinding.bind, which
        // runs its own checks.
        View layoutToolbarView = ViewBindings.findChildViewById(rootView, id);
        if (layoutToolbarView == null) {
            return missing(rootView, id);
        }
        // A toolbar lacking its title or back button throws from ToolbarBinding.bind with that
        // inner view's name; no missing call here covers it.
        ToolbarBinding layoutToolbar = ToolbarBinding.bind(layoutToolbarView);
        id = com.zenmevio.freefire.R.id.progressBar;
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) {
            return missing(rootView, id);
        }
        id = com.zenmevio.freefire.R.id.transactionIdEt;
        TextInputEditText transactionIdEt = ViewBindings.findChildViewById(rootView, id);
        if (transactionIdEt == null) {
            return missing(rootView, id);
        }
        id = com.zenmevio.freefire.R.id.transactionIdLayout;
        TextInputLayout transactionIdLayout = ViewBindings.findChildViewById(rootView, id);
        if (transactionIdLayout == null) {
            return missing(rootView, id);
        }
        // The root is cast without a check; a root other than a LinearLayout throws
        // ClassCastException.
        return new OfflinePaymentBinding((LinearLayout) rootView, btnCompleteOrder, description, layoutToolbar, progressBar, transactionIdEt, transactionIdLayout);
    }

    /**
     * Never returns normally; the return type only lets bind use it in a return statement.
     */
    private static OfflinePaymentBinding missing(View rootView, int id) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
