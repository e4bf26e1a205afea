/*
 * Runnable that calls refreshAppCacheSize on the stored Settings screen when run.
 */
package unnamed;

import com.zenmevio.freefire.screens.Settings;

public final class SettingsRunnable implements Runnable {
    public final Settings settings;

    public SettingsRunnable(Settings settings) {
        this.settings = settings;
    }

    @Override
    public final void run() {
        settings.refreshAppCacheSize();
    }
}
