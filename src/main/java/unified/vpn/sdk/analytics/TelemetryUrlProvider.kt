/*
 * Puts several URL sources behind one ReportUrlProvider. provide suspends on each source in list
 * order, so a later source is asked only when every earlier one came back empty.
 */
package unified.vpn.sdk.analytics

import unified.vpn.sdk.AnalyticsConfig
import unified.vpn.sdk.ConnectionObserver
import unified.vpn.sdk.EventBus
import unified.vpn.sdk.ReportUrlPrefs
import unified.vpn.sdk.ReportUrlProvider

/** The upload URLs of the first provider, in the given order, that has any. */
class TelemetryUrlProvider(
    private val prefs: ReportUrlPrefs,
    private val connectionObserver: ConnectionObserver,
    private val providers: List<BaseReportingUrlProvider>,
    private val eventBus: EventBus
) : ReportUrlProvider {
    override suspend fun provide(): List<AnalyticsConfig> {
        for (provider in providers) {
            val configs = provider.provide()
            // If the sources return [], [a] and [b], the result is [a] and the third source is
            // never called.
            if (configs.isNotEmpty()) return configs
        }
        // This is reached when providers is empty or every source returned an empty list.
        return emptyList()
    }
}
