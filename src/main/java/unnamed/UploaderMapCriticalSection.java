/*
 * Critical section that passes an uploader and a map to Uploader.break_ through the
 * SynchronizationGuard and returns its result.
 */
package unnamed;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.Map;

public final class UploaderMapCriticalSection implements SynchronizationGuard.CriticalSection {
    /**
     * The map is kept by reference, so break_ sees any changes the caller makes before execute
     * runs.
     */
    public final Map metadata;
    public final Uploader uploader;

    public UploaderMapCriticalSection(Uploader uploader, Map metadata) {
        this.uploader = uploader;
        this.metadata = metadata;
    }

    @Override
    public final Object execute() {
        return Uploader.break_(this.uploader, this.metadata);
    }
}
