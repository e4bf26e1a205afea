/*
 * Critical section that runs Uploader.else__2 on an uploader and an iterable of events, executed
 * through the SynchronizationGuard.
 */
package unnamed;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class UploaderCriticalSection implements SynchronizationGuard.CriticalSection {
    public final Iterable events;
    public final Uploader uploader;

    public UploaderCriticalSection(Uploader uploader, Iterable events) {
        this.uploader = uploader;
        this.events = events;
    }

    @Override
    public final Object execute() {
        // The result of else__2 is returned unchanged as the result of the critical section.
        return Uploader.else__2(this.uploader, this.events);
    }
}
