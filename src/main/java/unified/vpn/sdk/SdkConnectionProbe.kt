/*
 * Checks reachability by fetching one file through SdkNetworkLayer and turning its callback into a
 * suspended result. The constructor copies the companion's source setting into a private list, so
 * later changes to that setting only affect probes created afterwards. performTest resumes with a
 * ConnectionTestResult that is null on HTTP 200 and otherwise names the failure.
 */
package unified.vpn.sdk

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.security.SecureRandom
import kotlinx.coroutines.suspendCancellableCoroutine

class SdkConnectionProbe(private val networkLayer: SdkNetworkLayer) {
    private val sources: MutableList<String> = ArrayList()

    init {
        sources.add(source)
    }

    private fun source(): String {
        // The list holds only the entry added in init, so the random index is always 0.
        return sources[SecureRandom().nextInt(sources.size)]
    }

    suspend fun performTest(): ConnectionTestResult {
        return suspendCancellableCoroutine { continuation ->
            val callback: ApiCallback<CallbackData> = object : ApiCallback<CallbackData> {
                override fun failure(cause: VpnException) {
                    LOGGER.error(cause)
                    // A timeout or unknown host wrapped inside the VpnException is reported by
                    // that inner type. Any other failure is reported by the VpnException's own
                    // class name.
                    var type = cause.javaClass.simpleName
                    if (cause.cause is UnknownHostException) {
                        type = "UnknownHostException"
                    } else if (cause.cause is SocketTimeoutException) {
                        type = "SocketTimeoutException"
                    }
                    // Once the continuation has resumed or been cancelled, isActive is false, so a
                    // late or second callback does not resume it again.
                    if (continuation.isActive) {
                        continuation.resumeWith(Result.success(ConnectionTestResult(type)))
                    }
                }

                override fun success(result: CallbackData) {
                    var type: String? = null
                    if (result.httpCode != 200) {
                        // Any other code, for example 404, is reported as "code:404".
                        type = "code:" + result.httpCode
                    }
                    if (continuation.isActive) {
                        continuation.resumeWith(Result.success(ConnectionTestResult(type)))
                    }
                }
            }
            networkLayer.genericRequest(
                SdkNetworkLayer.RequestType.GET,
                source(), null, emptyMap(), callback
            )
            continuation.invokeOnCancellation {
                LOGGER.debug("performTest coroutine was cancelled")
            }
        }
    }

    companion object {
        val LOGGER: Logger = Logger.create("ConnectionTest")

        /** The file the probe fetches; a setting, so a run can point it at a server of its own. */
        @JvmField
        var source = "https://file-examples-com.github.io/uploads/2017/02/file_example_JSON_1kb.json"
    }
}
