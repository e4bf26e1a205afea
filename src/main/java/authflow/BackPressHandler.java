package authflow;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Back on the password-changed screen closes the sign-in screens rather than going back. */
public final class BackPressHandler extends Lambda<Unit> implements Function1<OnBackPressedCallback, Unit> {
    private final Fragment fragment;

    public BackPressHandler(Fragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(OnBackPressedCallback callback) {
        fragment.requireActivity().finish();
        return Unit.INSTANCE;
    }
}
