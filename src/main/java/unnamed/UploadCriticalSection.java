/*
 * Critical section run through the transport SynchronizationGuard, which delegates to
 * Uploader.new__2 with an uploader, an iterable of events, their transport context and a long
 * timestamp.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class UploadCriticalSection implements SynchronizationGuard.CriticalSection {
    public final TransportContext context;
    public final Iterable events;
    /**
     * Stored exactly as passed, so its meaning is left to new__2.
     */
    public final long timestamp;
    public final Uploader uploader;

    public UploadCriticalSection(Uploader uploader, Iterable events, TransportContext context, long timestamp) {
        this.uploader = uploader;
        this.events = events;
        this.context = context;
        this.timestamp = timestamp;
    }

    @Override
    public final Object execute() {
        // Whatever new__2 returns becomes this critical section's result, and the guard hands it
        // back to the code that ran the section.
        return Uploader.new__2(this.uploader, this.events, this.context, this.timestamp);
    }
}
