/*
 * Returns a fresh, empty ad-services measurement DeletionRequest.Builder for callers to fill in.
 */
package unnamed;

import android.adservices.measurement.DeletionRequest;

public abstract class DeletionRequestBuilderFactory {

    public static DeletionRequest.Builder createDeletionRequestBuilder() {
        return new DeletionRequest.Builder();
    }
}
