/*
 * Adapts Bolts task outcomes to the SDK's callback interfaces through continuations that report to
 * a callback and then pass the outcome on. Errors are cast to VpnException for the callback, and
 * the original error is rethrown so later continuations still see a faulted task.
 */
package unified.vpn.sdk

import com.anchorfree.bolts.Continuation
import com.anchorfree.bolts.Task

object BoltsCallbacks {

    @JvmStatic
    fun <T> callbackContinue(callback: Callback<T>): Continuation<T, T> {
        return Continuation { task: Task<T> ->
            try {
                if (task.isFaulted) {
                    throw task.error
                } else {
                    // The non-null assertion means a successful task with a null result throws
                    // NullPointerException, which the catch reports as a failure.
                    // callbackContinueNull passes the null through instead.
                    callback.success(task.result!!)
                }
                return@Continuation task.result
            } catch (ex: Throwable) {
                callback.failure(VpnException.cast(ex))
                // Anything thrown inside the try is reported through failure and rethrown,
                // including an exception from callback.success itself.
                throw ex
            }
        }
    }

    @JvmStatic
    fun <T> callbackContinueNull(callback: Callback<T?>): Continuation<T, T> {
        return Continuation { task: Task<T> ->
            try {
                if (task.isFaulted) {
                    throw task.error
                } else {
                    callback.success(task.result)
                }
                return@Continuation task.result
            } catch (ex: Throwable) {
                callback.failure(VpnException.cast(ex))
                throw ex
            }
        }
    }

    @JvmStatic
    fun<T> callbackContinue(callback: CompletableCallback): Continuation<T?, T?> {
        return Continuation { task: Task<T?> ->
            if (task.isFaulted) {
                val error = VpnException.cast(task.error)
                callback.error(error)
                throw task.error
            } else {
                callback.complete()
            }

            // The task's value is dropped, so this continuation yields null on success.
            null
        }
    }
}
