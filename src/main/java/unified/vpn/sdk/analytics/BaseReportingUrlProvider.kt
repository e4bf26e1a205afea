package unified.vpn.sdk.analytics

import unified.vpn.sdk.AnalyticsConfig

/** A source of upload URLs for tracked events. */
interface BaseReportingUrlProvider {
    suspend fun provide(): List<AnalyticsConfig>
}
