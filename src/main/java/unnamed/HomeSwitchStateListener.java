/*
 * Switch listener for a Home fragment: each state change of a CupertinoSwitch is forwarded, with
 * the switch and its new checked value, to Home.invokeSwitchToggle.
 */
package unnamed;

import com.zenmevio.freefire.views.CupertinoSwitch;

public final class HomeSwitchStateListener implements CupertinoSwitch.OnStateChangeListener {

    public final com.zenmevio.freefire.fragments.Home home;

    public HomeSwitchStateListener(com.zenmevio.freefire.fragments.Home home) {
        this.home = home;
    }

    @Override
    public final void onStateChanged(CupertinoSwitch toggle, boolean check) {
        com.zenmevio.freefire.fragments.Home.invokeSwitchToggle(home, toggle, check);
    }
}
