/*
 * Static wrapper that starts an asynchronous Topics API request; the outcome, topics or an error,
 * is delivered to the receiver on the given executor.
 */
package unnamed;

import android.adservices.topics.GetTopicsRequest;
import android.adservices.topics.TopicsManager;
import android.os.OutcomeReceiver;

import java.util.concurrent.Executor;

public abstract class TopicsRequestHelper {
  public static void requestTopics(
      TopicsManager topicsManager,
      GetTopicsRequest getTopicsRequest,
      Executor executor,
      OutcomeReceiver receiver) {
    topicsManager.getTopics(getTopicsRequest, executor, receiver);
  }
}
