/*
 * Click listener that ignores the clicked view and switches the stored LocationActivity to a fixed
 * server-type tab, the same tab on every click.
 */
package unnamed;

import android.view.View;

import com.zenmevio.freefire.screens.LocationActivity;

public final class LocationProtectedClickListener implements View.OnClickListener {
    public final LocationActivity activity;

    public LocationProtectedClickListener(LocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        LocationActivity locationActivity = activity;
        // Every click selects the OpenVPN tab.
        locationActivity.selectTab(com.zenmevio.freefire.enums.ServerType.OPEN_VPN);
    }
}
