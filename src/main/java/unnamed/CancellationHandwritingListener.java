package unnamed;

import android.os.CancellationSignal;

import androidx.compose.foundation.text.input.internal.HandwritingGestureApi34;
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState;

public final class CancellationHandwritingListener implements CancellationSignal.OnCancelListener {
    /**
     * The text field state is not kept, so cancellation never depends on which field built this.
     */
    public CancellationHandwritingListener(TransformedTextFieldState transformedTextFieldState) {
    }

    @Override
    public final void onCancel() {
        // Always passes null, whatever text field state was given at construction.
        HandwritingGestureApi34.new__2(null);
    }
}
