/*
 * When a debug tracking URL is set, returns one AnalyticsConfig with that URL as its only entry; a
 * null or empty URL gives an empty list.
 */
package unified.vpn.sdk.analytics

import android.text.TextUtils
import unified.vpn.sdk.AnalyticsConfig
import unified.vpn.sdk.UnifiedSdkConfigSource

class PrefsConfigUrlProvider(
    private val configSource: UnifiedSdkConfigSource
) : BaseReportingUrlProvider {

    override suspend fun provide(): List<AnalyticsConfig> {
        val config = configSource.debugTrackingUrl()

        if (!TextUtils.isEmpty(config)) {
            return listOf(AnalyticsConfig("hydra_kit", listOf(config!!)))
        }

        return emptyList()
    }
}
