/*
 * Observer that passes each new value to MainActivity.onFlagChanged for the activity captured at
 * construction.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.zenmevio.freefire.MainActivity;

public final class MainActivityObserver implements Observer {
    public final MainActivity activity;

    public MainActivityObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        // Values must be Boolean, and any other type throws ClassCastException at this cast.
        MainActivity.onFlagChanged(this.activity, ((Boolean) value));
    }
}
