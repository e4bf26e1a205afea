package unnamed;

import androidx.lifecycle.Observer;

import com.zenmevio.freefire.fragments.Profile;

/**
 * Observer that passes each emitted value to updateBandwidthUsage on the profile captured at
 * construction.
 */
public final class ProfileObserver implements Observer {
    public final Profile profile;

    public ProfileObserver(Profile profile) {
        this.profile = profile;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        // Values are cast to String, so a value of any other type throws ClassCastException.
        this.profile.updateBandwidthUsage((String) value);
    }
}
