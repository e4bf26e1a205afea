/*
 * Adapts an ApiCallback for a stream request to a suspended coroutine, resuming it with the
 * response's stream or the error, both wrapped in Result.
 */
package unified.vpn.sdk

import java.io.InputStream
import kotlin.Result
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class DownloadStreamCallback(
    private val continuation: CancellableContinuation<Result<InputStream>>
) : ApiCallback<CallbackDataStream> {

    override fun failure(error: VpnException) {
        continuation.resume(Result.failure(error))
    }

    override fun success(response: CallbackDataStream) {
        continuation.resume(Result.success(response.stream))
    }
}
