/*
 * Packages an activity and an int so that running it later calls onReplyFailed on that activity
 * with that same int.
 */
package unnamed;

import com.zenmevio.freefire.screens.AIChatActivity;

public final class AIChatRunnable implements Runnable {
    public final AIChatActivity activity;
    public final int value;

    public AIChatRunnable(AIChatActivity activity, int value) {
        this.activity = activity;
        this.value = value;
    }

    @Override
    public final void run() {
        AIChatActivity aIChatActivity = activity;
        aIChatActivity.onReplyFailed(value);
    }
}
