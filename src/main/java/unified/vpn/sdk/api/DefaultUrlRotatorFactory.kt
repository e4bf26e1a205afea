/*
 * Builds one UrlRotator per client, and its choice rests on the timestamps kept in ReportUrlPrefs.
 * provide reads those timestamps, and success and failure update them after the caller has tried a
 * URL.
 */
package unified.vpn.sdk.api

import android.content.Context
import com.google.gson.Gson
import unified.vpn.sdk.ClientInfo
import unified.vpn.sdk.RemoteSdkConfigSource
import unified.vpn.sdk.ReportUrlPrefs
import unified.vpn.sdk.ResourceReader
import unified.vpn.sdk.UnifiedSdkConfigSource
import unified.vpn.sdk.UrlRotator
import unified.vpn.sdk.UrlRotatorFactory
import unified.vpn.sdk.VpnException

/**
 * Rotates over the client's base URLs: the one that failed least recently comes first, and each
 * success or failure is stamped in ReportUrlPrefs.
 */
class DefaultUrlRotatorFactory(
    private val prefs: ReportUrlPrefs,
    private val gson: Gson,
    private val resourceReader: ResourceReader,
    private val configSource: UnifiedSdkConfigSource,
    private val remoteConfigSource: RemoteSdkConfigSource
) : UrlRotatorFactory {

    override fun create(context: Context, clientInfo: ClientInfo): UrlRotator = object : UrlRotator {
        private val urls = clientInfo.urls

        override fun provide(): String {
            // minByOrNull picks the URL with the smallest last-fail value. With fails at 500 and
            // 200, the URL stamped 200 wins, and a tie goes to the earlier URL in the list.
            val url = urls.minByOrNull { prefs.getLastFail(it) }
                ?: throw IllegalStateException("No backend URL for carrier ${clientInfo.carrierId}")
            // The URL is stamped as handed out before the caller has used it.
            prefs.markDomainReturn(url)
            return url
        }

        override fun success(url: String, arg: Any?) = prefs.markDomainSuccess(url)

        override fun failure(url: String, error: VpnException) = prefs.markDomainError(url, error)

        override fun size() = urls.size
    }
}
