/*
 * Returns a new, empty media metrics NetworkEvent.Builder.
 */
package unnamed;

import android.media.metrics.NetworkEvent;

public abstract class NetworkEventBuilderFactory {

    public static NetworkEvent.Builder createNetworkEventBuilder() {
        return new NetworkEvent.Builder();
    }
}
