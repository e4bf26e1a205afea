/*
 * Runnable bound to one Toolbar that calls its finally_ method when run, so the call can be
 * posted.
 */
package unnamed;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarDeferredRunnable implements Runnable {

    public final Toolbar toolbar;

    public ToolbarDeferredRunnable(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public final void run() {
        toolbar.finally_();
    }
}
