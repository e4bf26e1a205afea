package unnamed;

import android.os.CancellationSignal;

import androidx.compose.foundation.text.input.internal.HandwritingGestureApi34;
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState;

public final class CancellationHandwritingListener implements CancellationSignal.OnCancelListener {
    private final TransformedTextFieldState transformedTextFieldState;

    /**
     * The text field state is kept, so cancellation acts on the field that built this.
     */
    public CancellationHandwritingListener(TransformedTextFieldState transformedTextFieldState) {
        this.transformedTextFieldState = transformedTextFieldState;
    }

    @Override
    public final void onCancel() {
        // Passes the text field state given at construction.
        HandwritingGestureApi34.new__2(transformedTextFieldState);
    }
}
