package unnamed;

import android.view.View;

import com.zenmevio.freefire.screens.Settings;

public final class SettingsSplitTunnelingClickListener implements View.OnClickListener {

    public final Settings settings;

    public SettingsSplitTunnelingClickListener(Settings settings) {
        this.settings = settings;
    }

    @Override
    public final void onClick(View view) {
        // Every click, with its view, goes to Settings.openSplitTunneling for the stored screen.
        settings.openSplitTunneling(view);
    }
}
