/*
 * Defers an error report: a feedback callback and a string are captured now, and each run passes
 * both to GlobalViewModel.notifyError.
 */
package unnamed;

import com.zenmevio.freefire.viewmodels.GlobalViewModel;

public final class FeedbackCallbackRunnable implements Runnable {
    public final GlobalViewModel.FeedbackCallback feedbackCallback;
    public final String string;

    public FeedbackCallbackRunnable(GlobalViewModel.FeedbackCallback feedbackCallback, String string) {
        this.feedbackCallback = feedbackCallback;
        this.string = string;
    }

    @Override
    public final void run() {
        GlobalViewModel.notifyError(feedbackCallback, string);
    }
}
