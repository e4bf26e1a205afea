/*
 * Looks up the device's public IP once and keeps only its address family. The SDK network layer's
 * callback-based GET is turned into a suspending call. prefetch stores the result for later
 * synchronous reads through get.
 */
package unified.vpn.sdk

import inet.ipaddr.IPAddressString
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject

class IpInfoFetcher constructor(
    private val networkLayer: SdkNetworkLayer,
) {

    /**
     * Any failure is swallowed, so the previous ipInfo, or null, stays in place.
     */
    suspend fun prefetch() {
        kotlin.runCatching {
            ipInfo = fetchIpInfo()
        }
    }

    private var ipInfo: IpInfo? = null

    companion object {
        /** The IP lookup service; a setting, so a run can point it at a service of its own. */
        @JvmField
        var url = "https://api64.ipify.org/?format=json"
    }

    /**
     * Returns null until a prefetch has succeeded.
     */
    fun get(): IpInfo? = ipInfo

    private suspend fun fetchIpInfo(): IpInfo {
        return suspendCancellableCoroutine { cont ->
            networkLayer.genericRequest(
                SdkNetworkLayer.RequestType.GET,
                url,
                null,
                emptyMap(),
                object : ApiCallback<CallbackData> {
                    override fun success(r: CallbackData) {
                        kotlin.runCatching {
                            val json = JSONObject(r.body)
                            val ipString = json.getString("ip")
                            val ipAddress = IPAddressString(ipString).address
                            // A parsed address that is neither IPv4 nor IPv6 gets family 0.
                            val family = when {
                                ipAddress.isIPv4 -> 4
                                ipAddress.isIPv6 -> 6
                                else -> 0
                            }
                            // Resumes only while the continuation is active, because resuming a
                            // cancelled or already resumed continuation throws.
                            if (cont.isActive) {
                                cont.resume(IpInfo(family))
                            }
                        }.onFailure {
                            // Any error in parsing the body, the "ip" field or the address is
                            // wrapped as IllegalArgumentException. Failures reported by the
                            // network layer are passed on unchanged.
                            if (cont.isActive) {
                                cont.resumeWithException(
                                    IllegalArgumentException(it)
                                )
                            }
                        }
                    }

                    override fun failure(error: VpnException) {
                        if (cont.isActive) {
                            cont.resumeWithException(error)
                        }
                    }
                })
            cont.invokeOnCancellation {
            }
        }
    }

    class IpInfo constructor(val family: Int)
}
