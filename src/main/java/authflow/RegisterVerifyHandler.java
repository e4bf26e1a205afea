package authflow;

import com.zenmevio.freefire.ui.auth.OtpFragment;

/** The sign-up code check's progress and result. */
public final class RegisterVerifyHandler extends ResourceHandler {
    public RegisterVerifyHandler(OtpFragment fragment) {
        super(fragment, () -> fragment.binding == null ? null : fragment.binding.progressBar, null);
    }
}
