/*
 * Reports the device's current network type as a probe result without sending traffic. The network
 * status decides success: a generic type of NONE gives a failed "no" result. Any other type gives
 * a successful result that names the raw type. The lookup runs on the IO dispatcher.
 */
package unified.vpn.sdk

import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Probes OS-level network state without sending traffic.
 * Delegates to [NetworkTypeSource] for network detection.
 */
internal class OsNetworkProbe(
    val networkTypeSource: NetworkTypeSource
) : NetworkProbe {

    override suspend fun probe(): NetworkProbeResult = withContext(Dispatchers.IO) {
        // The block computes its result synchronously and resumes at once, so nothing is left
        // running if the caller cancels.
        suspendCancellableCoroutine<NetworkProbeResult> { continuation ->
            val result = if (networkTypeSource.getNetworkStatus().genericNetworkType
                == NetworkStatus.GenericNetworkType.NONE
            ) {
                // Having no network counts as a failed probe, with an empty error string and "no"
                // as the result.
                NetworkProbeResult(
                    testType = TEST_TYPE_NETWORK_INTERFACE,
                    result = NETWORK_TYPE_NONE,
                    error = "",
                    success = false
                )
            } else {
                // The raw type is read only after the generic check has shown that some network
                // exists.
                val networkType = networkTypeSource.getNetworkTypeRaw(null)
                val typeName = getNetworkTypeName(networkType)

                NetworkProbeResult(
                    testType = TEST_TYPE_NETWORK_INTERFACE,
                    result = typeName,
                    error = "",
                    success = true
                )
            }
            continuation.resume(result)
        }
    }

    // Maps the raw network type reported by NetworkTypeSource to a readable name
    private fun getNetworkTypeName(networkType: Int): String {
        // Codes 0 to 4 get fixed names; any other value, negatives included, becomes "other".
        return when (networkType) {
            0 -> "mobile"
            1 -> "wifi"
            2 -> "bluetooth"
            3 -> "ethernet"
            4 -> "vpn"
            else -> "other"
        }
    }

    companion object {
        private const val TEST_TYPE_NETWORK_INTERFACE = "network interface"
        private const val NETWORK_TYPE_NONE = "no"
    }
}
