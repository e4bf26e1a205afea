package authflow;

import com.zenmevio.freefire.ui.auth.OtpFragment;

/** A resent reset code: once sent, the resend countdown starts again. */
public final class ResetRequestHandler extends ResourceHandler {
    public ResetRequestHandler(OtpFragment fragment) {
        super(fragment, () -> fragment.binding == null ? null : fragment.binding.progressBar, fragment::setTimer);
    }
}
