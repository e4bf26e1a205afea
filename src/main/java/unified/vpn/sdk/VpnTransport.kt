/*
 * Base for VPN transports: subclasses implement the on* hooks and the name, status and version
 * members, while callers go through startVpn, updateConfig and stopVpn. Each of those three
 * wrappers first asks the shared TransportErrorCollector whether error handling is under way; if
 * it is, the wrapper only logs and returns, so no hook runs. Subclasses report progress back
 * through the notify methods, which pass each event to every registered VpnTransportCallback in
 * registration order. Optional features default to no-ops, empty results or
 * UnsupportedOperationException, so a subclass must override the ones its callers use.
 */
package unified.vpn.sdk

import android.os.Bundle
import android.os.Parcelable
import android.os.Process.killProcess
import android.os.Process.myPid
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

abstract class VpnTransport(
    protected val vpnTunFactory: VpnTunFactory,
    val transportErrorCollector: TransportErrorCollector
) {

    companion object {
        const val EXTRA_LAST_CONFIG = "extra:last:config"

        const val OP_LAST_CONFIG = 1

        private val LOGGER = Logger.create("VpnTransport")
    }

    /**
     * Copy-on-write list: each notify iterates a snapshot, so a callback can add or remove
     * callbacks during delivery without a ConcurrentModificationException. A callback added twice
     * is called twice, and remove drops one copy.
     */
    private val transportCallbacks = CopyOnWriteArrayList<VpnTransportCallback>()

    /**
     * Defaults to 5 seconds, returned as 5000 milliseconds.
     */
    open val cancelThreshold: Long
        get() = TimeUnit.SECONDS.toMillis(5)

    open fun addTransportCallback(transportCallback: VpnTransportCallback) {
        transportCallbacks.add(transportCallback)
    }

    open fun removeTransportCallback(transportCallback: VpnTransportCallback) {
        transportCallbacks.remove(transportCallback)
    }

    fun notifyConnected() {
        transportCallbacks.forEach { transportCallback ->
            transportCallback.onVpnTransportConnected()
        }
    }

    fun notifyDisconnected(e: VpnTransportException) {
        transportCallbacks.forEach { transportCallback ->
            transportCallback.onVpnTransportDisconnected(e)
        }
    }

    /**
     * The values arrive as rx, tx, but the callback takes tx first, so they are passed in the
     * callback's order.
     */
    fun notifyTrafficUpdated(rx: Long, tx: Long) {
        transportCallbacks.forEach { transportCallback ->
            transportCallback.onTrafficUpdate(tx, rx)
        }
    }

    fun notifyVpnCall(parcelable: Parcelable) {
        transportCallbacks.forEach { transportCallback ->
            transportCallback.onVpnCall(parcelable)
        }
    }

    @Throws(VpnException::class)
    abstract fun onStartVpn(args: CredentialsResponse)

    /**
     * The default throws, so calling updateConfig on a transport without an override raises
     * UnsupportedOperationException to the caller.
     */
    open fun onUpdateConfig(params: CredentialsResponse) {
        throw UnsupportedOperationException()
    }

    abstract fun onStopVpn()

    open val isSupportsPersistTun: Boolean
        get() = true

    abstract val transportName: String

    abstract val connectionStatus: ConnectionStatus

    open fun prepareStartVpn(bundle: VpnCredentialsRequest) = Unit

    open fun getScannedConnectionsCount(fileName: String): Int {
        throw UnsupportedOperationException()
    }

    open fun getSessionScannedConnectionsCount(): Int {
        throw UnsupportedOperationException()
    }

    open fun resetScannedConnectionsCount() {
        throw UnsupportedOperationException()
    }

    open fun getTransportSpecificProbes(): List<NetworkProbe> {
        return emptyList()
    }

    open fun startPerformanceTest(ip: String, config: String) = Unit

    open fun abortPerformanceTest() = Unit

    abstract fun version(): String

    /**
     * The default kills the app's own process at once, with no cleanup and no callbacks.
     */
    open fun crashVpn() {
        killProcess(myPid())
    }

    /**
     * A VpnException from onStartVpn reaches the caller. A skipped start throws nothing and
     * notifies no callback.
     */
    @Throws(VpnException::class)
    fun startVpn(credentials: CredentialsResponse) {
        when {
            transportErrorCollector.isInProcessing() -> {
                LOGGER.warning("startVpn in $transportName transport is skipped: error processing")
            }
            else -> {
                LOGGER.info("onStartVpn")
                onStartVpn(credentials)
            }
        }
    }

    fun updateConfig(params: CredentialsResponse) {
        when {
            transportErrorCollector.isInProcessing() -> {
                LOGGER.warning("updateConfig in $transportName transport is skipped: error processing")
            }
            else -> {
                LOGGER.info("onUpdateConfig")
                onUpdateConfig(params)
            }
        }
    }

    fun stopVpn() {
        when {
            transportErrorCollector.isInProcessing() -> {
                LOGGER.warning("stopVpn in $transportName transport is skipped: error processing")
            }
            else -> {
                LOGGER.info("onStopVpn")
                onStopVpn()
            }
        }
    }

    /**
     * The default returns the shared empty Bundle for every op.
     */
    open fun performBundleOperation(op: Int, options: Bundle): Bundle {
        return Bundle.EMPTY
    }

    open fun performVoidOperation(op: Int, options: Bundle) {
        throw UnsupportedOperationException()
    }

    override fun toString(): String {
        return transportName
    }
}
