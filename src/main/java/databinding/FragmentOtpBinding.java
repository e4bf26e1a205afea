/*
 * Binds a code-entry layout with a RelativeLayout root: a text view for the email, an OtpTextView
 * for the code, a submit card, a resend text and its timer text, and a progress bar. Only bind is
 * offered, so the layout must be inflated elsewhere and its root passed in; each child is looked
 * up by id, and the first missing one aborts binding with a NullPointerException.
 */
package databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import in.aabhasjindal.otptextview.OtpTextView;

/** View binding of a toolbar include */
public final class FragmentOtpBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final TextView btnResend;
    @NonNull
    public final MaterialCardView btnSubmit;
    @NonNull
    public final TextView email;
    @NonNull
    public final OtpTextView otpView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView resendTime;

    public FragmentOtpBinding(@NonNull RelativeLayout root, @NonNull TextView btnResend, @NonNull MaterialCardView btnSubmit, @NonNull TextView email, @NonNull OtpTextView otpView, @NonNull ProgressBar progressBar, @NonNull TextView resendTime) {
        this.root = root;
        this.btnResend = btnResend;
        this.btnSubmit = btnSubmit;
        this.email = email;
        this.otpView = otpView;
        this.progressBar = progressBar;
        this.resendTime = resendTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * The caller owns inflation; passing a view that is not this layout's root fails at the first
     * id not found below it.
     */
    @NonNull
    public static FragmentOtpBinding bind(@NonNull View rootView) {
        int id = 0;
        id = com.zenmevio.freefire.R.id.btnResend;
        TextView btnResend = ViewBindings.findChildViewById(rootView, id);
        if (btnResend == null) {
            return missing(rootView, id);
        }
        id = com.zenmevio.freefire.R.id.btnSubmit;
        MaterialCardView btnSubmit = ViewBindings.findChildViewById(rootView, id);
        if (btnSubmit == null) {
            return missing(rootView, id);
        }
        id = com.zenmevio.freefire.R.id.email;
        TextView email = ViewBindings.findChildViewById(rootView, id);
        if (email == null) {
            return missing(rootView, id);
        }
        // The layout id is otp_view while the field is otpView, so searching the layout for the
        // field name will not find the view.
        id = com.zenmevio.freefire.R.id.otp_view;
        OtpTextView otpView = ViewBindings.findChildViewById(rootView, id);
        if (otpView == null) {
            return missing(rootView, id);
        }
        id = com.zenmevio.freefire.R.id.progressBar;
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) {
            return missing(rootView, id);
        }
        id = com.zenmevio.freefire.R.id.resendTime;
        TextView resendTime = ViewBindings.findChildViewById(rootView, id);
        if (resendTime == null) {
            return missing(rootView, id);
        }
        // The root cast throws ClassCastException unless the root is a RelativeLayout.
        return new FragmentOtpBinding((RelativeLayout) rootView, btnResend, btnSubmit, email, otpView, progressBar, resendTime);
    }

    /**
     * Never returns; its binding return type only lets bind write return missing(...).
     */
    private static FragmentOtpBinding missing(View rootView, int id) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
