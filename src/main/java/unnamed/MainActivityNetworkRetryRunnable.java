/*
 * Runnable holding one MainActivity; running it calls MainActivity.bridgeProceedAfterNetworkRetry
 * with that activity, so the step can be posted and run later.
 */
package unnamed;

import com.zenmevio.freefire.MainActivity;

public final class MainActivityNetworkRetryRunnable implements Runnable {

    public final MainActivity activity;

    public MainActivityNetworkRetryRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        MainActivity.bridgeProceedAfterNetworkRetry(activity);
    }
}
