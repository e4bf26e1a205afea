package unnamed;

import com.zenmevio.freefire.screens.Settings;

/**
 * Runnable that later calls Settings.setDataCacheLabel with the timestamp fixed when the task was
 * built.
 */
public final class SettingsTimeTask implements Runnable {
    public final Settings settings;

    public final long timestamp;

    public SettingsTimeTask(Settings settings, long timestamp) {
        this.settings = settings;
        this.timestamp = timestamp;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.settings.setDataCacheLabel(this.timestamp);
    }
}
