package authflow;

import com.zenmevio.freefire.ui.auth.OtpFragment;

/** The reset code check's progress and result. */
public final class ResetVerifyHandler extends ResourceHandler {
    public ResetVerifyHandler(OtpFragment fragment) {
        super(fragment, () -> fragment.binding == null ? null : fragment.binding.progressBar, null);
    }
}
