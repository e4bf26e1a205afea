package authflow;

import com.zenmevio.freefire.ui.auth.OtpFragment;

/** A resent sign-up code: once sent, the resend countdown starts again. */
public final class ResendHandler extends ResourceHandler {
    public ResendHandler(OtpFragment fragment) {
        super(fragment, () -> fragment.binding == null ? null : fragment.binding.progressBar, fragment::setTimer);
    }
}
