/*
 * Forwards each lifecycle event and its owner to LifecycleController.for__2, together with a
 * controller and a coroutine Job captured at construction.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleController;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.Job;

public final class LifecycleControllerObserver implements LifecycleEventObserver {
    public final LifecycleController controller;
    /**
     * The Job is kept alongside the controller so that the static handler receives both on every
     * event.
     */
    public final Job job;

    public LifecycleControllerObserver(LifecycleController controller, Job job) {
        this.controller = controller;
        this.job = job;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        // This observer holds no logic of its own, so all handling of the event and the Job
        // happens in for__2.
        LifecycleController.for__2(this.controller, this.job, owner, event);
    }
}
