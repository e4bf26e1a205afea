/*
 * Collects reporting configs from remote SDK config by parsing each section's content as JSON and
 * keeping its "reporting" object. A section is dropped if it fails to parse, or if it lacks that
 * key and so yields null through Gson. A failed read gives an empty list.
 */
package unified.vpn.sdk.analytics

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import unified.vpn.sdk.AnalyticsConfig
import unified.vpn.sdk.RemoteSdkConfigSource

class ConfigApiUrlProvider(
    private val gson: Gson,
    private val remoteSdkConfigSource: RemoteSdkConfigSource
) : BaseReportingUrlProvider {

    override suspend fun provide(): List<AnalyticsConfig> = runCatching {
        remoteSdkConfigSource.readAll(RemoteSdkConfigSource.sdkConfigSection)
            .mapNotNull { section ->
                runCatching {
                    gson.fromJson(section.content, RemoteUrls::class.java).analyticsConfig
                }.getOrNull()
            }
    }.getOrDefault(emptyList())

    data class RemoteUrls(
        @SerializedName("reporting")
        val analyticsConfig: AnalyticsConfig
    )
}
