/*
 * Deferred task that fixes a Home fragment and the two long values startTime and endTime at
 * creation and, when run, passes them in that order to Home.invokeHandleTraffic.
 */
package unnamed;

import com.zenmevio.freefire.fragments.Home;

public final class HomeTimeRunnable implements Runnable {

    public final Home home;
    public final long startTime;
    public final long endTime;

    public HomeTimeRunnable(Home home, long startTime, long endTime) {
        this.home = home;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final void run() {
        Home.invokeHandleTraffic(home, startTime, endTime);
    }
}
