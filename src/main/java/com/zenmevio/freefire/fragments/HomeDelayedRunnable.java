/*
 * Runnable that, when run, passes its stored Home$4 callback to Home$4.showBandwidthToast and does
 * nothing else.
 */
package com.zenmevio.freefire.fragments;

public final class HomeDelayedRunnable implements Runnable {
    public final Home$4 homeCallback;

    public HomeDelayedRunnable(Home$4 homeCallback) {
        this.homeCallback = homeCallback;
    }

    @Override
    public final void run() {
        Home$4.showBandwidthToast(homeCallback);
    }
}
