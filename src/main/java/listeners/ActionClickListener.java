package listeners;

import android.view.View;

import com.zenmevio.freefire.ui.auth.OtpFragment;

/** The OTP screen's resend button: asks for a new sign-up code, or a new reset code. */
public final class ActionClickListener implements View.OnClickListener {
    private final OtpFragment fragment;

    public ActionClickListener(int kind, OtpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        String email = fragment.getArgs().email;
        if (fragment.getArgs().isRegister) {
            fragment.getViewModel().resend(email);
        } else {
            fragment.getViewModel().resetRequest(email);
        }
    }
}
