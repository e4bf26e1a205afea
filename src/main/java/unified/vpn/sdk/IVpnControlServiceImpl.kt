/*
 * Exposes VPN control to other processes as a binder stub, passing each call on to the VPN
 * service, router or listener registry. Most calls are queued on the shared executor, and the
 * binder thread then waits on the returned Future. waitForResult turns the task's failures into
 * exceptions for the caller. start, restart, updateConfig and stop instead queue their work and
 * return at once, and they report the outcome only through the remote callback they were given. A
 * few calls, such as the performance test calls, loadState and the bundle operations, run directly
 * on the binder thread without going through the executor.
 */
package unified.vpn.sdk

import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.ParcelFileDescriptor
import android.os.RemoteException
import com.anchorfree.toolkit.utils.ObjectHelper
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future

/**
 * Binder thread calls are moved onto the executor here. Large request bundles are unpacked by
 * largeBundleHandler, and the session requests inside them are read and written by
 * vpnCredentialsSerializer.
 */
internal class IVpnControlServiceImpl(
    private val vpnService: UnifiedVpn,
    private val vpnRouter: VpnRouter,
    private val vpnListener: UnifiedVpnListener,
    private val executor: ExecutorService,
    internal val logger: Logger,
    private val largeBundleHandler: LargeBundleHandler,
    private val vpnCredentialsSerializer: VpnCredentialsSerializer
) : IVpnControlService.Stub() {

    @Throws(RemoteException::class)
    override fun getState(): VpnState {
        // The binder thread blocks until the executor has run this task. The result then goes
        // through the null check in waitForNotNullResult.
        val future = executor.submit<VpnState> { vpnService.getState() }
        return waitForNotNullResult(future)
    }

    @Throws(RemoteException::class)
    override fun update(connectingNotification: NotificationData) {
        submit { vpnService.update(connectingNotification) }
    }

    @Throws(RemoteException::class)
    override fun bypassSocket(fileDescriptor: ParcelFileDescriptor): Boolean {
        // The descriptor is closed once the socket has been protected
        val future = executor.submit<Boolean> {
            // The raw int descriptor is what gets routed around the tunnel, and the
            // ParcelFileDescriptor wrapper is closed only after that call returns.
            val result: Boolean = vpnRouter.bypassSocket(fileDescriptor.fd)
            fileDescriptor.close()
            result
        }
        return waitForNotNullResult(future)
    }

    override fun start(extra: Bundle, remoteCallback: IRemoteCompletableCallback) {
        // Adapts the local callback to the remote one. A RemoteException from a caller that has
        // gone away is logged and not rethrown, so the VPN service's completion path is not
        // disturbed.
        val completableCallback: CompletableCallback = object : CompletableCallback {
            override fun complete() {
                try {
                    remoteCallback.onComplete()
                } catch (error: RemoteException) {
                    logger.error(error)
                }
            }

            override fun error(error: VpnException) {
                try {
                    remoteCallback.onError(ExceptionContainer(error))
                } catch (error: RemoteException) {
                    logger.error(error)
                }
            }
        }

        // Unpacked on the binder thread before start returns. A null result is not rejected here;
        // the `!!` inside the task throws instead, and the catch below reports that through the
        // callback.
        val bundle: Bundle? = largeBundleHandler.receiveLargeBundle(extra)
        // execute rather than submit, so the caller is not held while the VPN starts.
        executor.execute {
            try {
                val credentials: VpnSessionRequest? =
                    vpnCredentialsSerializer.sessionFromBundle(bundle!!)
                vpnService.start(credentials!!, false, completableCallback)
            } catch (error: Throwable) {
                try {
                    logger.error(error)
                    remoteCallback.onError(ExceptionContainer(VpnException.cast(error)))
                } catch (error1: RemoteException) {
                    logger.error(error1)
                }
            }
        }
    }

    @Throws(RemoteException::class)
    override fun getLastStartCredentials(): Bundle? {
        // Every failure is swallowed here, whether it is a RemoteException or RuntimeException
        // from waitForResult or an error thrown by the serializer. The caller sees only a null
        // bundle.
        return try {
            val future = executor.submit<Bundle?> {
                largeBundleHandler.sendLargeBundle(
                    vpnCredentialsSerializer.responseToBundle(
                        vpnService.getLastStartCredentials()
                    )
                )
            }
            // waitForResult is used rather than the not-null variant because a null bundle is an
            // allowed answer.
            waitForResult(future)
        } catch (error: Throwable) {
            null
        }
    }

    override fun restart(extra: Bundle, remoteCallback: IRemoteCompletableCallback) {
        val completableCallback: CompletableCallback = object : CompletableCallback {
            override fun complete() {
                try {
                    remoteCallback.onComplete()
                } catch (error: RemoteException) {
                    logger.error(error)
                }
            }

            override fun error(error: VpnException) {
                try {
                    remoteCallback.onError(ExceptionContainer(error))
                } catch (error: RemoteException) {
                    logger.error(error)
                }
            }
        }
        // Follows the same unpack, queue and report-through-callback sequence as start. Unlike
        // start, the service call takes no boolean flag.
        val bundle: Bundle? = largeBundleHandler.receiveLargeBundle(extra)
        executor.execute {
            try {
                val config: VpnSessionRequest? =
                    vpnCredentialsSerializer.sessionFromBundle(bundle!!)
                vpnService.restart(config!!, completableCallback)
            } catch (error: Throwable) {
                try {
                    logger.error(error)
                    remoteCallback.onError(ExceptionContainer(VpnException.cast(error)))
                } catch (error1: RemoteException) {
                    logger.error(error1)
                }
            }
        }
    }

    @Throws(RemoteException::class)
    override fun requestVpnPermission(callback: IRemoteCompletableCallback) {
        submit { vpnService.requestVpnPermission(callback) }
    }

    override fun updateConfig(extra: Bundle, callback: IRemoteCompletableCallback) {
        // No local callback adapter is built here. The remote callback is handed straight to
        // vpnService, so RemoteExceptions it raises later are handled by the service, not by this
        // class.
        val bundle: Bundle? = largeBundleHandler.receiveLargeBundle(extra)
        executor.execute {
            try {
                val config: VpnSessionRequest? =
                    vpnCredentialsSerializer.sessionFromBundle(bundle!!)
                vpnService.updateConfig(config!!, callback)
            } catch (error: Throwable) {
                try {
                    logger.error(error)
                    callback.onError(ExceptionContainer(VpnException.cast(error)))
                } catch (error1: RemoteException) {
                    logger.error(error1)
                }
            }
        }
    }

    @Throws(RemoteException::class)
    override fun getConnectionStatus(): ConnectionStatus {
        val future =
            executor.submit<ConnectionStatus> { vpnService.getConnectionStatus() }
        return waitForNotNullResult(future)
    }

    override fun stop(@TrackingConstants.GprReason reason: String, callback: IRemoteCompletableCallback?) {
        // A null callback is replaced with CompletableCallback.EMPTY, so stopVpn always receives a
        // non-null callback.
        val stopCallback = if (callback != null) {
            object : CompletableCallback {
                override fun complete() {
                    try {
                        callback.onComplete()
                    } catch (error: RemoteException) {
                        logger.error(error)
                    }
                }

                override fun error(error: VpnException) {
                    try {
                        callback.onError(ExceptionContainer(error))
                    } catch (error: RemoteException) {
                        logger.error(error)
                    }
                }
            }
        } else {
            CompletableCallback.EMPTY
        }
        executor.execute {
            try {
                vpnService.stopVpn(reason, stopCallback, null)
            } catch (error: Throwable) {
                try {
                    logger.error(error)
                    // When no callback was given, a failure is only logged.
                    callback?.onError(ExceptionContainer(VpnException.cast(error)))
                } catch (error1: RemoteException) {
                    logger.error(error1)
                }
            }
        }
    }

    @Throws(RemoteException::class)
    override fun startPerformanceTest(ip: String, config: String) {
        // Runs synchronously on the binder thread. Exceptions from the service reach the binder
        // layer unchanged, without the wrapping in waitForResult.
        vpnService.startPerformanceTest(ip, config)
    }

    @Throws(RemoteException::class)
    override fun abortPerformanceTest() {
        vpnService.abortPerformanceTest()
    }

    @Throws(RemoteException::class)
    override fun crashVpn() {
        vpnService.crashVpn()
    }

    @Throws(RemoteException::class)
    override fun listenTraffic(trafficListener: IRemoteTrafficListener) {
        // The binder call returns only after the registration task has run on the executor.
        submit { vpnListener.listenTraffic(trafficListener) }
    }

    @Throws(RemoteException::class)
    override fun listenVpnState(stateListener: IRemoteVpnStateListener) {
        submit { vpnListener.listenVpnState(stateListener) }
    }

    @Throws(RemoteException::class)
    override fun removeTrafficListener(trafficListener: IRemoteTrafficListener) {
        submit { vpnListener.removeTrafficListener(trafficListener) }
    }

    @Throws(RemoteException::class)
    override fun removeMessageListener(messageListener: IRemoteServerMessageListener) {
        submit { vpnListener.removeMessageListener(messageListener) }
    }

    @Throws(RemoteException::class)
    override fun listenMessages(messageListener: IRemoteServerMessageListener) {
        submit { vpnListener.listenMessages(messageListener) }
    }

    @Throws(RemoteException::class)
    override fun removeVpnStateListener(stateListener: IRemoteVpnStateListener) {
        submit { vpnListener.removeVpnStateListener(stateListener) }
    }

    @Throws(RemoteException::class)
    override fun listenVpnCallback(vpnCallback: IRemoteVpnDataCallback) {
        submit { vpnListener.listenVpnCallback(vpnCallback) }
    }

    @Throws(RemoteException::class)
    override fun removeVpnCallback(vpnCallback: IRemoteVpnDataCallback) {
        submit { vpnListener.removeVpnCallback(vpnCallback) }
    }

    override fun loadState(force: Boolean) {
        // Called directly on the binder thread, so it does not wait behind tasks queued on the
        // executor.
        vpnService.loadState(force)
    }

    @Throws(RemoteException::class)
    override fun callBundleOperation(operation: Int, params: Bundle): Bundle {
        // The operation code and params are forwarded unchanged. Their meaning is decided entirely
        // by vpnService.
        return vpnService.callBundleOperation(operation, params)
    }

    @Throws(RemoteException::class)
    override fun callVoidOperation(operation: Int, params: Bundle) {
        vpnService.callVoidOperation(operation, params)
    }

    @Throws(RemoteException::class)
    override fun getTrafficStats(): TrafficStats {
        val future = executor.submit<TrafficStats> { vpnService.getTrafficStats() }
        return waitForNotNullResult(future)
    }

    @Throws(RemoteException::class)
    override fun getLogDump(): String {
        val future = executor.submit<String> { vpnService.getLogDump() }
        return waitForNotNullResult(future)
    }

    @Throws(RemoteException::class)
    override fun getScannedConnectionsCount(fileName: String): Int {
        val future = executor.submit<Int> { vpnService.getScannedConnectionsCount(fileName) }
        return waitForNotNullResult(future)
    }

    @Throws(RemoteException::class)
    override fun getSessionScannedConnectionsCount(): Int {
        val future = executor.submit<Int> { vpnService.getSessionScannedConnectionsCount() }
        return waitForNotNullResult(future)
    }

    @Throws(RemoteException::class)
    override fun resetScannedConnectionsCount() {
        submit { vpnService.resetScannedConnectionsCount() }
    }

    @Throws(RemoteException::class)
    override fun onTransact(
        code: Int,
        data: Parcel,
        reply: Parcel?,
        flags: Int
    ): Boolean {
        // The last transaction code is sent by the system when the VPN permission is revoked
        if (code == IBinder.LAST_CALL_TRANSACTION) {
            // Returning true without calling super means this code never reaches the generated
            // stub's dispatch, and nothing is written to reply.
            vpnService.onRevoke()
            return true
        }
        // Every other code is decoded by the generated stub and lands in the methods of this
        // class.
        return super.onTransact(code, data, reply, flags)
    }

    @Throws(RemoteException::class)
    override fun performStartVpnAlwaysOn() {
        submit { vpnService.performStartVpnAlwaysOn() }
    }

    @Throws(RemoteException::class)
    override fun getStartVpnTimestamp(): Long {
        val future = executor.submit<Long> { vpnService.getStartVpnTimestamp() }
        return waitForNotNullResult(future)
    }

    @Throws(RemoteException::class)
    override fun performReconnection() {
        vpnService.performReconnection()
    }

    @Throws(RemoteException::class)
    private fun submit(action: () -> Unit) {
        // Wrapping the action in a Runnable makes future.get return null. The value is discarded,
        // and only the exception handling in waitForResult matters.
        val future = executor.submit(Runnable { action() })
        waitForResult(future)
    }

    @Throws(RemoteException::class)
    private fun <T> waitForResult(future: Future<out T>): T {
        return try {
            // Blocks with no timeout until the task finishes.
            future.get()
        } catch (error: ExecutionException) {
            val cause: Throwable? = error.cause
            if (cause != null) {
                logger.error(cause)
                // Unchecked causes are rethrown unchanged. Checked ones become a RemoteException
                // whose message holds the class name, message and stack trace text. For example,
                // IOException("timeout") becomes a message starting
                // "java.io.IOException[timeout]", followed by "StackTrace:" and the frames.
                if (cause is RuntimeException) {
                    throw cause as RuntimeException
                }
                throw RemoteException(
                    """
                    ${cause.javaClass.name}[${cause.message}]
                    StackTrace:
                    ${cause.stackTrace.contentToString()}
                    """.trimIndent()
                )
            }
            // When the ExecutionException has no cause, the message is built from the
            // ExecutionException itself.
            throw RemoteException(
                """
                ${error.javaClass.name}[${error.message}]
                StackTrace:
                ${error.stackTrace.contentToString()}
                """.trimIndent()
            )
        } catch (error2: InterruptedException) {
            // Only the wait is abandoned here. The Future is not cancelled, so the queued task may
            // still run.
            throw RemoteException("Execution was interrupted on the server side")
        }
    }

    @Throws(RemoteException::class)
    private fun <T> waitForNotNullResult(future: Future<out T?>): T {
        val result: T? = waitForResult(future)
        return ObjectHelper.requireNonNull(result)
    }
}
