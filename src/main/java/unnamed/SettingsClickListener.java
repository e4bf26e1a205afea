/*
 * Click listener that forwards each click and its view to the stored Settings screen's
 * closeActivity.
 */
package unnamed;

import android.view.View;

import com.zenmevio.freefire.screens.Settings;

public final class SettingsClickListener implements View.OnClickListener {
    public final Settings settings;

    public SettingsClickListener(Settings settings) {
        this.settings = settings;
    }

    @Override
    public final void onClick(View view) {
        Settings settings = this.settings;
        settings.closeActivity(view);
    }
}
