/*
 * Click listener that ignores the clicked view and finishes the stored LocationActivity, so the
 * click dismisses that screen.
 */
package unnamed;

import android.view.View;

import com.zenmevio.freefire.screens.LocationActivity;

public final class LocationInterfaceClickListener implements View.OnClickListener {
    public final LocationActivity activity;

    public LocationInterfaceClickListener(LocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        LocationActivity locationActivity = activity;
        // Every click closes the screen, as its back button does.
        locationActivity.finish();
    }
}
