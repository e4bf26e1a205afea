/*
 * Wraps a callback-based RemoteVpn in suspend functions so coroutine code can await each remote
 * call. Each method passes the delegate an anonymous callback and suspends in
 * suspendCancellableCoroutine until that callback fires. Success resumes with the value or Unit,
 * and completable operations resume with the VpnException on error. Two lookups turn failure into
 * an empty value instead. Nothing is shared beyond the delegate, and no call order is required.
 */
package unified.vpn.sdk

import android.os.Bundle
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class RemoteVpnSuspend(val delegate: RemoteVpn) {

    /**
     * Read straight from the delegate with no callback or suspension.
     */
    val isServiceConnected: Boolean get() = delegate.isServiceConnected

    suspend fun startPerformanceTest(testUrl: String, testId: String) = suspendCancellableCoroutine<Unit> {
        delegate.startPerformanceTest(testUrl, testId, object : CompletableCallback {
            override fun complete() {
                // The isActive guard skips resuming once the continuation has completed or been
                // cancelled, so a late or repeated callback cannot trigger the
                // IllegalStateException of a double resume.
                if (it.isActive)
                    it.resume(Unit)
            }

            override fun error(th: VpnException) {
                if (it.isActive)
                    it.resumeWithException(th)
            }
        })
    }

    /**
     * Same pattern as startPerformanceTest: complete resumes with Unit and error rethrows the
     * VpnException to the awaiting caller.
     */
    suspend fun abortPerformanceTest() = suspendCancellableCoroutine<Unit> {
        delegate.abortPerformanceTest(object : CompletableCallback {
            override fun complete() {
                if (it.isActive)
                    it.resume(Unit)
            }

            override fun error(th: VpnException) {
                if (it.isActive)
                    it.resumeWithException(th)
            }
        })
    }

    /**
     * Only a success handler is supplied, so this suspends until the delegate reports the
     * timestamp or the caller cancels.
     */
    suspend fun getStartVpnTimestamp() = suspendCancellableCoroutine<Long> {
        delegate.getStartVpnTimestamp(object : SingleCallback<Long> {
            override fun success(response: Long) {
                if (it.isActive)
                it.resume(response)
            }
        })
    }

    suspend fun getConnectionStatus() = suspendCancellableCoroutine<ConnectionStatus> {
        delegate.getConnectionStatus(object : SingleCallback<ConnectionStatus> {
            override fun success(response: ConnectionStatus) {
                if (it.isActive)
                it.resume(response)
            }
        })
    }

    suspend fun getState() = suspendCancellableCoroutine<VpnState> {
        delegate.getState(object : SingleCallback<VpnState> {
            override fun success(response: VpnState) {
                if (it.isActive)
                it.resume(response)
            }
        })
    }

    suspend fun getLastCredentials() = suspendCancellableCoroutine<CredentialsResponse> {
        delegate.getLastCredentials(object : SingleCallback<CredentialsResponse> {
            override fun success(response: CredentialsResponse) {
                if (it.isActive)
                it.resume(response)
            }
        })
    }

    suspend fun getTrafficStats() = suspendCancellableCoroutine<TrafficStats> {
        delegate.getTrafficStats(object : SingleCallback<TrafficStats> {
            override fun success(response: TrafficStats) {
                if (it.isActive)
                it.resume(response)
            }
        })
    }

    /**
     * Unlike the SingleCallback lookups above, this uses a Callback that also has a failure path.
     */
    suspend fun getRemoteLogPath() = suspendCancellableCoroutine<String> {
        delegate.getRemoteLogPath(object : Callback<String> {
            override fun success(response: String) {
                if (it.isActive)
                it.resume(response)
            }

            // A failed lookup yields an empty path rather than an exception
            override fun failure(th: VpnException) {
                if (it.isActive)
                it.resume("")
            }
        })
    }


    /**
     * Errors surface as the VpnException thrown from this suspend call, so callers wrap it in
     * try/catch rather than checking a result.
     */
    suspend fun startVpn(vpnOptions: Bundle) = suspendCancellableCoroutine<Unit> {
        delegate.startVpn(vpnOptions, object : CompletableCallback {
            override fun complete() {
                if (it.isActive)
                    it.resume(Unit)
            }

            override fun error(th: VpnException) {
                if (it.isActive)
                    it.resumeWithException(th)
            }
        })
    }

    suspend fun restartVpn(vpnOptions: Bundle) = suspendCancellableCoroutine<Unit> {
        delegate.restartVpn(vpnOptions, object : CompletableCallback {
            override fun complete() {
                if (it.isActive)
                    it.resume(Unit)
            }

            override fun error(th: VpnException) {
                if (it.isActive)
                    it.resumeWithException(th)
            }
        })
    }

    /**
     * withContext moves the stopVPN call onto Dispatchers.Default, so it is not issued on the
     * caller's dispatcher, for example Main. After the callback resumes, the result returns to the
     * caller's original context.
     */
    suspend fun stop(stopReason: String) = withContext(Dispatchers.Default) {
        suspendCancellableCoroutine<Unit> {
            delegate.stopVPN(stopReason, object : CompletableCallback {
                override fun complete() {
                    if (it.isActive)
                        it.resume(Unit)
                }

                override fun error(th: VpnException) {
                    if (it.isActive)
                        it.resumeWithException(th)
                }
            })
        }
    }

    suspend fun updateConfig(options: Bundle) = suspendCancellableCoroutine<Unit> {
        delegate.updateConfig(options, object : CompletableCallback {
            override fun complete() {
                if (it.isActive)
                    it.resume(Unit)
            }

            override fun error(th: VpnException) {
                if (it.isActive)
                    it.resumeWithException(th)
            }
        })
    }

    /**
     * The caller cannot tell a failed operation from one that legitimately returned an empty
     * bundle, because failure also resumes normally.
     */
    suspend fun transportBundleOperation(id: Int, data: Bundle) = suspendCancellableCoroutine<Bundle> {
        delegate.transportBundleOperation(id, data, object : Callback<Bundle>{
            override fun success(response: Bundle) {
                if (it.isActive)
                    it.resume(response)
            }

            // A failed operation yields an empty bundle rather than an exception
            override fun failure(th: VpnException) {
                if (it.isActive)
                it.resume(Bundle.EMPTY)
            }
        })
    }

    /**
     * No callback is involved here, so nothing suspends on a reply. withContext only runs the
     * delegate call on Dispatchers.Default and returns its result.
     */
    suspend fun transportVoidOperation(id: Int, data: Bundle) = withContext(Dispatchers.Default) {
        delegate.transportVoidOperation(id, data)
    }

    /**
     * The vpnRouter property is read on Dispatchers.Default rather than on the calling thread.
     */
    suspend fun getVpnRouter() = withContext(Dispatchers.Default) {
        delegate.vpnRouter
    }
}
