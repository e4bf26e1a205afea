/*
 * Declares one coroutine-style call that yields a list of AnalyticsConfig through the given
 * Continuation.
 */
package unified.vpn.sdk.analytics;

import java.util.List;

import kotlin.coroutines.Continuation;

import unified.vpn.sdk.AnalyticsConfig;

public interface BaseReportingUrlProvider {
    Object provide(Continuation<? super List<AnalyticsConfig>> continuation);
}
