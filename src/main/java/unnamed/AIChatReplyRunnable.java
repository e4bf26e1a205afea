/*
 * Captures an AI chat screen, a message and an int code, so that a later run, on whatever thread
 * executes it, hands all three to the screen's sendInBackground.
 */
package unnamed;

import com.zenmevio.freefire.screens.AIChatActivity;

public final class AIChatReplyRunnable implements Runnable {

    public final AIChatActivity activity;
    public final String message;
    public final int code;

    public AIChatReplyRunnable(AIChatActivity activity,
                      String message,
                      int code) {
        this.activity = activity;
        this.message = message;
        this.code = code;
    }

    @Override
    public final void run() {
        activity.sendInBackground(message, code);
    }
}
