/*
 * Sets whether a topics request should record an observation, returning the builder that call
 * returns for chaining.
 */
package unnamed;

import android.adservices.topics.GetTopicsRequest;

public abstract class TopicsRequestObservation {

    public static GetTopicsRequest.Builder setShouldRecordObservation(GetTopicsRequest.Builder builder, boolean param) {
        return builder.setShouldRecordObservation(param);
    }
}
