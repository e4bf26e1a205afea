/*
 * Runnable holding one MainActivity; running it calls MainActivity.bridgeProceedAfterUpdateDialog
 * with that activity, letting the step be queued for later.
 */
package unnamed;

import com.zenmevio.freefire.MainActivity;

public final class MainActivityUpdateDialogRunnable implements Runnable {

    public final MainActivity activity;

    public MainActivityUpdateDialogRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        MainActivity.bridgeProceedAfterUpdateDialog(activity);
    }
}
