/*
 * Holds the application so that, when run, it calls MainApplication.runInitializeAds with it, on
 * whichever thread executes this Runnable.
 */
package unnamed;

import com.zenmevio.freefire.MainApplication;

public final class AppInitRunnable implements Runnable {
    public final MainApplication application;

    public AppInitRunnable(MainApplication application) {
        this.application = application;
    }

    @Override
    public final void run() {
        MainApplication mainApplication = application;
        MainApplication.runInitializeAds(mainApplication);
    }
}
