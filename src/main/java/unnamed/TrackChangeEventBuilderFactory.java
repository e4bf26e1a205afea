/*
 * Starts a TrackChangeEvent.Builder with the int track type its constructor requires.
 */
package unnamed;

import android.media.metrics.TrackChangeEvent;

public abstract class TrackChangeEventBuilderFactory {
    public static TrackChangeEvent.Builder createTrackChangeEventBuilder(int param) {
        return new TrackChangeEvent.Builder(param);
    }
}
