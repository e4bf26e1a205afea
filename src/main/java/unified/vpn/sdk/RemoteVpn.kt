/*
 * Bridges app calls to a VPN control service reached through RemoteService. Queries such as
 * getState answer at once from the bound service, or with idle defaults while none is bound.
 * Commands run as coroutines on the command dispatcher: they bind first, then call the service,
 * and a bind or call failure goes to the callback on the callback dispatcher. The three listener
 * stubs are registered on every connection and forward to whichever single listener the add
 * methods last stored, so listeners may be set before or after binding.
 */
package unified.vpn.sdk

import android.content.Context
import android.net.VpnService
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.os.Parcelable
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The connection to the VPN service (see RemoteServiceImpl). */
interface RemoteService {
    /**
     * A failed bind comes back as a failed Result; command unwraps it with getOrThrow, so the
     * failure reaches the caller's error callback.
     */
    suspend fun bind(): Result<IVpnControlService>
    /**
     * onConnectAction runs with the connected service as receiver. RemoteVpn uses it to register
     * its stubs and passes an empty disconnect action.
     */
    fun configure(
        onConnectAction: IVpnControlService.(isLocal: Boolean) -> Unit,
        onDisConnectAction: IVpnControlService.() -> Unit,
    )
    fun doIfServiceAvailable(consumer: (IVpnControlService) -> Unit)
    /**
     * Returns defaultValue while no service is bound; otherwise returns what function computes
     * from the service.
     */
    fun <K : Any> getIfServiceAvailable(defaultValue: K, function: (IVpnControlService) -> K): K
}

/** Bundles go through the binder as they are: the service runs in this process. */
class LargeBundleHandler {
    /**
     * Returns the same instance, so receiveLargeBundle gives back whatever was sent unchanged.
     */
    fun sendLargeBundle(bundle: Bundle): Bundle = bundle
    /**
     * Null stays null; getLastCredentials then falls back to an empty Bundle.
     */
    fun receiveLargeBundle(bundle: Bundle?): Bundle? = bundle
}

/**
 * The app side of the VPN service. Queries answer from the bound service, or the idle values
 * while it is not bound; commands bind first. The listeners given here are registered with the
 * service on each (re)connection.
 */
class RemoteVpn(
    private val largeBundleHandler: LargeBundleHandler,
    private val remoteService: RemoteService,
    private val serializer: VpnCredentialsSerializer,
    commandDispatcher: CoroutineDispatcher,
    private val callbackDispatcher: CoroutineDispatcher
) {
    /**
     * Every command coroutine starts here, while error callbacks are posted to a separate scope on
     * callbackDispatcher.
     */
    private val scope = CoroutineScope(commandDispatcher)
    /**
     * Each add method replaces the stored listener, so only one listener of each kind is held. The
     * stubs read these fields on every event.
     */
    private var vpnListener: VpnStateListener? = null
    private var vpnCallback: VpnCallback<Parcelable>? = null
    private var trafficListener: TrafficListener? = null

    private val stateStub = object : IRemoteVpnStateListener.Stub() {
        override fun vpnStateChanged(state: VpnState, error: ExceptionContainer?) {
            // The state is delivered before the error that came with it; when error is null only
            // the state is passed on.
            vpnListener?.vpnStateChanged(state)
            error?.let { vpnListener?.vpnError(it.exception) }
        }
    }
    private val trafficStub = object : IRemoteTrafficListener.Stub() {
        override fun onTrafficUpdate(txBytes: Long, rxBytes: Long) {
            trafficListener?.onTrafficUpdate(txBytes, rxBytes)
        }
    }
    private val callbackStub = object : IRemoteVpnDataCallback.Stub() {
        override fun onVpnCall(data: Bundle) {
            // The untyped getParcelable overload is deprecated on newer Android versions. A bundle
            // without a payload under EXTRA_PARCELABLE, or arriving while no callback is set, is
            // dropped.
            @Suppress("DEPRECATION")
            data.getParcelable<Parcelable>(EXTRA_PARCELABLE)?.let { vpnCallback?.onVpnCall(it) }
        }
    }

    init {
        // Runs on each (re)connection, so a restarted service gets the stubs again; the isLocal
        // flag is ignored.
        remoteService.configure({
            listenVpnState(stateStub)
            listenTraffic(trafficStub)
            listenVpnCallback(callbackStub)
        }, {})
    }

    /**
     * True only while a service is bound; reading it never triggers a bind.
     */
    val isServiceConnected: Boolean get() = remoteService.getIfServiceAvailable(false) { true }

    /**
     * Both overloads return false while no service is bound, without binding.
     */
    val vpnRouter: VpnRouter = object : VpnRouter {
        override fun bypassSocket(fd: ParcelFileDescriptor): Boolean =
            remoteService.getIfServiceAvailable(false) { it.bypassSocket(fd) }

        // ParcelFileDescriptor.fromFd duplicates the descriptor; use closes that duplicate after
        // the call and leaves the caller's fd open.
        override fun bypassSocket(fd: Int): Boolean =
            remoteService.getIfServiceAvailable(false) { service ->
                ParcelFileDescriptor.fromFd(fd).use { service.bypassSocket(it) }
            }
    }

    fun addVpnListener(listener: VpnStateListener) {
        vpnListener = listener
    }

    fun addVpnCallback(callback: VpnCallback<Parcelable>) {
        vpnCallback = callback
    }

    fun addTrafficListener(listener: TrafficListener) {
        trafficListener = listener
    }

    /**
     * Queries call success synchronously on the caller's thread and never bind; with no service
     * bound the answer is IDLE.
     */
    fun getState(callback: SingleCallback<VpnState>) =
        callback.success(remoteService.getIfServiceAvailable(VpnState.IDLE) { it.state })

    fun getTrafficStats(callback: SingleCallback<TrafficStats>) =
        callback.success(remoteService.getIfServiceAvailable(TrafficStats(0, 0)) { it.trafficStats })

    fun getStartVpnTimestamp(callback: SingleCallback<Long>) =
        callback.success(remoteService.getIfServiceAvailable(0L) { it.startVpnTimestamp })

    fun getConnectionStatus(callback: SingleCallback<ConnectionStatus>) =
        callback.success(remoteService.getIfServiceAvailable(ConnectionStatus()) { it.connectionStatus })

    /**
     * An empty CredentialsResponse comes back both when no service is bound and when the service
     * holds no last start credentials.
     */
    fun getLastCredentials(callback: SingleCallback<CredentialsResponse>) =
        callback.success(remoteService.getIfServiceAvailable(CredentialsResponse()) { service ->
            service.lastStartCredentials?.let {
                serializer.responseFromBundle(largeBundleHandler.receiveLargeBundle(it) ?: Bundle())
            } ?: CredentialsResponse()
        })

    /**
     * On success the callback runs inside the command coroutine on the command dispatcher; only
     * failures are posted to callbackDispatcher.
     */
    fun getRemoteLogPath(callback: Callback<String>) = command(callback::failure) {
        callback.success(it.logDump)
    }

    /**
     * The service reports completion through the stub from remote; a bind or call failure reaches
     * callback.error instead.
     */
    fun startVpn(bundle: Bundle, callback: CompletableCallback) = command(callback::error) {
        it.start(largeBundleHandler.sendLargeBundle(bundle), remote(callback))
    }

    fun restartVpn(bundle: Bundle, callback: CompletableCallback) = command(callback::error) {
        it.restart(largeBundleHandler.sendLargeBundle(bundle), remote(callback))
    }

    fun updateConfig(bundle: Bundle, callback: CompletableCallback) = command(callback::error) {
        it.updateConfig(largeBundleHandler.sendLargeBundle(bundle), remote(callback))
    }

    fun stopVPN(reason: String, callback: CompletableCallback) = command(callback::error) {
        it.stop(reason, remote(callback))
    }

    fun transportBundleOperation(operation: Int, params: Bundle, callback: Callback<Bundle>) =
        command(callback::failure) { callback.success(it.callBundleOperation(operation, params)) }

    /**
     * Does not bind: while no service is bound the operation is simply not sent.
     */
    fun transportVoidOperation(operation: Int, params: Bundle) =
        remoteService.doIfServiceAvailable { it.callVoidOperation(operation, params) }

    /**
     * complete is called as soon as the service call returns, not when the test finishes.
     */
    fun startPerformanceTest(ip: String, config: String, callback: CompletableCallback) =
        command(callback::error) { it.startPerformanceTest(ip, config); callback.complete() }

    fun abortPerformanceTest(callback: CompletableCallback) =
        command(callback::error) { it.abortPerformanceTest(); callback.complete() }

    fun crashVpn(callback: CompletableCallback) = command(callback::error) { it.crashVpn(); callback.complete() }

    /**
     * VpnService.prepare returns null once the user has granted VPN consent; this check needs no
     * bound service.
     */
    fun hasVpnPermissions(context: Context): Boolean = VpnService.prepare(context) == null

    fun requestVpnPermission(callback: CompletableCallback) =
        command(callback::error) { it.requestVpnPermission(remote(callback)) }

    /** Binds the service, then runs the call; a failure to bind or call goes to onError. */
    private fun command(onError: (VpnException) -> Unit, call: (IVpnControlService) -> Unit) {
        scope.launch {
            // runCatching catches anything from bind().getOrThrow or from call; VpnException.cast
            // keeps a VpnException as it is and wraps anything else.
            runCatching { call(remoteService.bind().getOrThrow()) }
                .onFailure { e -> CoroutineScope(callbackDispatcher).launch { onError(VpnException.cast(e)) } }
        }
    }

    /**
     * A new stub is created for each command and forwards the service's completion or error to the
     * given callback.
     */
    private fun remote(callback: CompletableCallback) = object : IRemoteCompletableCallback.Stub() {
        override fun onComplete() = callback.complete()
        override fun onError(error: ExceptionContainer) = callback.error(error.exception)
    }

    companion object {
        /**
         * The key under which callback bundles carry their payload.
         */
        const val EXTRA_PARCELABLE = "arg"
    }
}

/** What the tunnel reports about its connection: the server in use. */
data class ConnectionStatus(val server: String = "")

/** The VPN service's notification: channel, texts and icon. */
class NotificationData(val channelId: String, val title: String?, val text: String?, val smallIconRes: Int)
