package unnamed;

import android.view.View;

import com.zenmevio.freefire.fragments.Location;

public final class LocationClickListener implements View.OnClickListener {
    public final Location location;

    public LocationClickListener(Location location) {
        this.location = location;
    }

    @Override
    public final void onClick(View view) {
        // Every click is forwarded, together with the clicked view, to the Location fragment's
        // refresh handler.
        location.onRefreshClick(view);
    }
}
