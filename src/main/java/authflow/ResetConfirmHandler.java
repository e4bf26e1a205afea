package authflow;

import com.zenmevio.freefire.ui.auth.NewPassFragment;

/** The new password request's progress and result. */
public final class ResetConfirmHandler extends ResourceHandler {
    public ResetConfirmHandler(NewPassFragment fragment) {
        super(fragment, () -> fragment.binding == null ? null : fragment.binding.progressBar, null);
    }
}
