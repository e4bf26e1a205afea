/*
 * Runs the VPN session as a state machine: start moves through permission, credentials and
 * transport phases, and setState publishes each step to both the state holder and the client
 * notifier. The transport callback registered in onCreate settles a pending start on connect or
 * disconnect, while stopVpn, restart and revocation return the state to IDLE. onRevoke and
 * performReconnection post their work to the same single-thread executor handed to the binder.
 */
package unified.vpn.sdk

import android.content.Intent
import android.net.VpnService
import android.os.Bundle
import android.os.IBinder
import android.os.ParcelFileDescriptor
import bolts.CancellationTokenSource
import com.google.gson.Gson
import java.util.concurrent.Executors

/**
 * The VPN service the app binds (RemoteServiceImpl): its binder is IVpnControlServiceImpl, its
 * state lives in StateHolder and reaches the app through ClientNotifier. A start loads the
 * credentials through ServiceCredentials (the credentials provider) and starts the Hydra
 * transport with them; the tunnel is the Hydra library's.
 */
open class AFVpnService : VpnService(), UnifiedVpn, VpnTunFactory {
    private val logger = Logger.create("AFVpnService")
    private val gson = Gson()
    private val stateHolder = StateHolder(logger)
    private val notifier = ClientNotifier(logger, stateHolder)
    private val executor = Executors.newSingleThreadExecutor()
    /**
     * Handed to the credentials loader and the binder: VpnService.protect keeps a socket's traffic
     * outside the tunnel, and both overloads reduce to the int descriptor.
     */
    private val router = object : VpnRouter {
        override fun bypassSocket(fd: Int): Boolean = protect(fd)
        override fun bypassSocket(fd: ParcelFileDescriptor): Boolean = protect(fd.fd)
    }
    /**
     * Set in onCreate; any use before onCreate throws UninitializedPropertyAccessException.
     */
    private lateinit var credentials: ServiceCredentials
    private lateinit var transport: VpnTransport
    private lateinit var permissions: ServicePermissions
    /**
     * Credentials of the last start whose load succeeded; returned by getLastStartCredentials.
     */
    private var lastCredentials: CredentialsResponse? = null
    /**
     * The start still waiting for the transport's connect or disconnect; cleared when either
     * arrives or when startVpn throws.
     */
    private var pendingStart: CompletableCallback? = null

    override fun onCreate() {
        super.onCreate()
        credentials = ServiceCredentials(this, gson, router)
        permissions = ServicePermissions(this)
        transport = HydraTransport(this, this, TransportErrorCollector())
        // Registered once per service instance; these callbacks settle a start that reached the
        // transport and feed traffic counts to the holder and clients.
        transport.addTransportCallback(object : VpnTransportCallback {
            override fun onVpnTransportConnected() {
                stateHolder.onVpnConnected()
                setState(VpnState.CONNECTED, null)
                pendingStart?.complete()
                pendingStart = null
            }

            // A disconnect at any time, not only during a start, ends in ERROR; with no pending
            // start the error only reaches listeners.
            override fun onVpnTransportDisconnected(e: VpnTransportException) {
                stateHolder.resetTimer()
                setState(VpnState.ERROR, e)
                pendingStart?.error(e)
                pendingStart = null
            }

            override fun onTrafficUpdate(txBytes: Long, rxBytes: Long) {
                stateHolder.updateTraffic(txBytes, rxBytes)
                notifier.onTrafficUpdate(txBytes, rxBytes)
            }
        })
    }

    override fun onDestroy() {
        executor.shutdown()
        super.onDestroy()
    }

    /**
     * Each bind builds a new control binder over the same executor, router and notifier.
     */
    override fun onBind(intent: Intent?): IBinder = IVpnControlServiceImpl(
        this, router, UnifiedVpnListener(notifier), executor, logger, LargeBundleHandler(), VpnCredentialsSerializer(gson)
    )

    /**
     * Every state change goes through here, so the holder and the clients stay in step.
     */
    private fun setState(state: VpnState, error: VpnException?) {
        stateHolder.setState(state)
        notifier.notifyStateChanged(state, error)
    }

    override fun getState(): VpnState = stateHolder.state

    override fun update(notification: NotificationData) = Unit

    /**
     * Runs on the binder's executor: the VPN permission (the system dialog, if the user has not
     * allowed the app yet), then, back on the executor, credentials and the transport; the
     * callback ends it.
     */
    override fun start(request: VpnSessionRequest, alwaysOn: Boolean, callback: CompletableCallback) {
        // Start goes on only when the holder reports idle or paused, or the state is ERROR;
        // otherwise the callback gets WrongStateException and nothing changes.
        if (!stateHolder.isIdleOrPaused() && stateHolder.state != VpnState.ERROR) {
            callback.error(WrongStateException("Wrong state to call start"))
            return
        }
        stateHolder.startConnection()
        credentials.storeStartArguments(request)
        setState(VpnState.CONNECTING_PERMISSIONS, null)
        // The token source is not kept, so nothing here cancels the permission step through the
        // token; the continuation runs on the executor.
        permissions.start(CancellationTokenSource().token).continueWith({ permission ->
            when {
                // Stopped while the dialog was open: stopVpn has already set the state.
                permission.isCancelled -> callback.error(VpnException("VPN permission request cancelled"))
                // A failure in the permission step ends the start in ERROR with its cause.
                permission.isFaulted -> fail(VpnException.cast(permission.error), callback)
                else -> connect(request, callback)
            }
        }, executor)
    }

    private fun connect(request: VpnSessionRequest, callback: CompletableCallback) {
        setState(VpnState.CONNECTING_CREDENTIALS, null)
        val load = credentials.loadCredentials(
            VpnCredentialsRequest.create(stateHolder.connectionAttemptId, request), false, null
        )
        // Blocks the executor's one thread until the credentials load, so other queued tasks, such
        // as a revocation stop, wait behind it.
        load.waitForCompletion()
        if (load.isFaulted) {
            fail(VpnException.cast(load.error), callback)
            return
        }
        lastCredentials = load.result
        setState(VpnState.CONNECTING_VPN, null)
        // Stored before startVpn so a transport callback fired during that call still finds and
        // completes it.
        pendingStart = callback
        try {
            transport.startVpn(load.result)
        } catch (e: Throwable) {
            // Cleared first so a later transport callback cannot complete the same callback a
            // second time.
            pendingStart = null
            fail(VpnException.cast(e), callback)
        }
    }

    /**
     * Shared failure path: state ERROR with the cause, then the caller's callback.
     */
    private fun fail(error: VpnException, callback: CompletableCallback) {
        setState(VpnState.ERROR, error)
        callback.error(error)
    }

    override fun restart(request: VpnSessionRequest, callback: CompletableCallback) {
        // The stop runs to completion first and leaves the state IDLE before start makes its
        // check.
        stopVpn(request.reason, CompletableCallback.EMPTY, null)
        start(request, false, callback)
    }

    override fun updateConfig(request: VpnSessionRequest, callback: IRemoteCompletableCallback) {
        // Always refuses: the callback gets a WrongStateException wrapped for the remote side.
        callback.onError(ExceptionContainer(WrongStateException("Hydra config updates are not supported")))
    }

    override fun stopVpn(reason: String, callback: CompletableCallback, error: VpnException?) {
        // Permission step, then holder, then transport: transport.stopVpn runs only if the holder
        // still reports neither idle nor paused after stopConnection.
        permissions.stop()
        stateHolder.stopConnection()
        if (!stateHolder.isIdleOrPaused()) transport.stopVpn()
        stateHolder.resetTimer()
        // The given error, possibly null, goes out with IDLE, e.g. the revocation error from
        // onRevoke.
        setState(VpnState.IDLE, error)
        callback.complete()
    }

    override fun requestVpnPermission(callback: IRemoteCompletableCallback) {
        // VpnService.prepare returns null only when the app already holds VPN consent; this method
        // never shows the dialog.
        if (prepare(this) == null) callback.onComplete()
        else callback.onError(ExceptionContainer(VpnException("VPN permission not granted")))
    }

    override fun getLastStartCredentials(): CredentialsResponse? = lastCredentials

    override fun getConnectionStatus(): ConnectionStatus = transport.connectionStatus

    override fun startPerformanceTest(ip: String, config: String) = transport.startPerformanceTest(ip, config)

    override fun abortPerformanceTest() = transport.abortPerformanceTest()

    override fun crashVpn() = transport.crashVpn()

    override fun loadState(force: Boolean) = Unit

    override fun callBundleOperation(operation: Int, params: Bundle): Bundle = transport.performBundleOperation(operation, params)

    override fun callVoidOperation(operation: Int, params: Bundle) = transport.performVoidOperation(operation, params)

    override fun getTrafficStats(): TrafficStats = stateHolder.trafficStats

    override fun getLogDump(): String = HydraApi.getInstance().connectionLog

    override fun getScannedConnectionsCount(fileName: String): Int = transport.getScannedConnectionsCount(fileName)

    override fun getSessionScannedConnectionsCount(): Int = transport.getSessionScannedConnectionsCount()

    override fun resetScannedConnectionsCount() = transport.resetScannedConnectionsCount()

    override fun onRevoke() {
        // Posted to the executor so the stop runs in order with start work rather than on the
        // thread onRevoke is called on.
        executor.execute { stopVpn("a_revoked", CompletableCallback.EMPTY, VpnException("VPN permission revoked")) }
    }

    /** An always-on start repeats the last start's parameters. */
    override fun performStartVpnAlwaysOn() {
        // Without stored start arguments nothing happens; the start's result goes to an empty
        // callback.
        credentials.loadStartArguments()?.let { start(it, true, CompletableCallback.EMPTY) }
    }

    override fun getStartVpnTimestamp(): Long = stateHolder.startVpnTimestamp

    override fun performReconnection() {
        credentials.loadStartArguments()?.let { request ->
            executor.execute { restart(request, CompletableCallback.EMPTY) }
        }
    }

    // The Hydra library opens the tunnel itself; the service holds none of its own.
    override fun getExistingFd(): Int = throw WrongStateException("No tunnel of the service")

    override fun establish(params: VpnTunParams): ParcelFileDescriptor = throw WrongStateException("No tunnel of the service")

    /**
     * Only wraps a new VpnService.Builder; the credentials are not read.
     */
    override fun createVpnTunParams(credentialsResponse: CredentialsResponse): VpnTunParams = VpnTunParams(Builder())
}
