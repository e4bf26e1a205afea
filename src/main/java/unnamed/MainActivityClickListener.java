/*
 * Click listener that forwards the stored activity and the clicked view to
 * MainActivity.bridgeOpenWirelessSettings.
 */
package unnamed;

import android.view.View;

import com.zenmevio.freefire.MainActivity;

public final class MainActivityClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainActivityClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = activity;
        MainActivity.bridgeOpenWirelessSettings(mainActivity, view);
    }
}
