/*
 * Bridges suspend code to callback listeners: each function launches the block in the receiver
 * scope and reports the outcome through the given executor. withCallback passes the result to
 * success, withCompletableCallback drops it and only signals completion.
 */
package unified.vpn.sdk

import java.util.concurrent.Executor
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun <T> CoroutineScope.withCallback(
    callbackExecutor: Executor,
    callback: Callback<T>,
    block: suspend () -> T,
) {
    val handler = this.launch(block = {
        runCatching { block() }.onSuccess {
            callbackExecutor.execute { callback.success(it) }
        }.onFailure {
            // Rethrowing lets the job end cancelled, so the completion handler below reports it
            // once instead of this branch.
            if (it is CancellationException) throw it
            callbackExecutor.execute { callback.failure(VpnException.cast(it)) }
        }
    })
    // Cause is null after normal completion (including caught failures), so this fires mainly for
    // cancellation.
    handler.invokeOnCompletion { cause ->
        cause?.apply {
            callbackExecutor.execute {
                callback.failure(VpnException.cast(this))
            }
        }
    }
}

fun <T> CoroutineScope.withCompletableCallback(
    callbackExecutor: Executor,
    callback: CompletableCallback,
    block: suspend () -> T,
) {
    this.launch(block = {
        runCatching { block() }.onSuccess {
            callbackExecutor.execute { callback.complete() }
        }.onFailure {
            // No cancellation check here, so a cancelled block is reported through error like any
            // other failure.
            callbackExecutor.execute { callback.error(VpnException.cast(it)) }
        }
    })
}
