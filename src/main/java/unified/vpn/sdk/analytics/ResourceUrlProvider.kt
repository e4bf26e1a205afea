/*
 * Loads a single AnalyticsConfig from the bundled raw JSON resource. Blank content gives an empty
 * list, and any exception while reading or parsing also ends as an empty list.
 */
package unified.vpn.sdk.analytics

import com.google.gson.Gson
import unified.vpn.sdk.AnalyticsConfig
import unified.vpn.sdk.ResourceReader

class ResourceUrlProvider(
    private val gson: Gson,
    private val resourceReader: ResourceReader
) : BaseReportingUrlProvider {
    override suspend fun provide(): List<AnalyticsConfig> = runCatching {
        val json = resourceReader.readRaw(R.raw.vpn_report_config)
        if (json.isNotBlank()) {
            val analyticsConfig = gson.fromJson(json, AnalyticsConfig::class.java)
            listOf(analyticsConfig)
        } else {
            emptyList()
        }
    }.getOrDefault(emptyList())
}
