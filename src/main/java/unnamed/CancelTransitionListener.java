/*
 * Cancellation listener that, when its CancellationSignal is cancelled, hands the two stored
 * runnables and the transition to FragmentTransitionSupport.continue_.
 */
package unnamed;

import androidx.core.os.CancellationSignal;
import androidx.transition.FragmentTransitionSupport;
import androidx.transition.Transition;

public final class CancelTransitionListener implements CancellationSignal.OnCancelListener {
    public final Runnable firstRunnable;
    public final Transition transition;
    public final Runnable secondRunnable;

    /**
     * onCancel keeps no state of its own, so each call forwards the same three objects, with
     * firstRunnable first and secondRunnable last.
     */
    public CancelTransitionListener(Runnable firstRunnable, Transition transition, Runnable secondRunnable) {
        this.firstRunnable = firstRunnable;
        this.transition = transition;
        this.secondRunnable = secondRunnable;
    }

    @Override
    public final void onCancel() {
        Runnable runnable = firstRunnable;
        Runnable runnable2 = secondRunnable;
        FragmentTransitionSupport.continue_(runnable, transition, runnable2);
    }
}
