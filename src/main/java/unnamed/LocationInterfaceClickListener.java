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
        // Every click is routed to the back handler, together with the clicked view.
        LocationActivity.handleBackClick(locationActivity, view);
    }
}
