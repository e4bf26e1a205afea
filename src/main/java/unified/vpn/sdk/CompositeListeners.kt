package unified.vpn.sdk

import android.os.Parcelable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Hands each call to every listener in the live list, under the mutex that guards the list, on
 * scope's dispatcher.
 */
private fun <T> CoroutineScope.forEachListener(mutex: Mutex, listeners: List<T>, logger: Logger, call: (T) -> Unit) {
    launch {
        mutex.withLock {
            for (listener in listeners) {
                runCatching { call(listener) }.onFailure { logger.error(it) }
            }
        }
    }
}

/** Forwards state changes to the app's listeners and posts them on the bus. */
class CompositeVpnListener(
    private val scope: CoroutineScope,
    private val mutex: Mutex,
    private val listeners: List<VpnStateListener>,
    private val eventBus: EventBus,
    private val logger: Logger
) : VpnStateListener {
    override fun vpnStateChanged(state: VpnState) {
        eventBus.post(VpnStateEvent(state))
        scope.forEachListener(mutex, listeners, logger) { it.vpnStateChanged(state) }
    }

    override fun vpnError(e: VpnException) = scope.forEachListener(mutex, listeners, logger) { it.vpnError(e) }
}

class CompositeVpnCallListener(
    private val scope: CoroutineScope,
    private val mutex: Mutex,
    private val listeners: List<VpnCallback<Parcelable>>,
    private val logger: Logger
) : VpnCallback<Parcelable> {
    override fun onVpnCall(parcelable: Parcelable) =
        scope.forEachListener(mutex, listeners, logger) { it.onVpnCall(parcelable) }
}

/** Forwards traffic counters to the app's listeners and posts them on the bus. */
class CompositeTrafficListener(
    private val scope: CoroutineScope,
    private val mutex: Mutex,
    private val listeners: List<TrafficListener>,
    private val eventBus: EventBus,
    private val logger: Logger
) : TrafficListener {
    override fun onTrafficUpdate(txBytes: Long, rxBytes: Long) {
        eventBus.post(VpnTrafficEvent(rx = rxBytes, tx = txBytes))
        scope.forEachListener(mutex, listeners, logger) { it.onTrafficUpdate(txBytes, rxBytes) }
    }
}

/** The VPN session as a whole: state, counters and the last credentials' tracking values. */
class SessionInfo(
    val state: VpnState,
    val trafficStats: TrafficStats,
    val startTimestamp: Long,
    val credentials: CredentialsResponse
)

class SessionInfoUseCase(
    private val remoteVpn: RemoteVpnSuspend,
    private val parametersReader: SwitcherParametersReader,
    private val scope: CoroutineScope
) {
    suspend fun getStatus(): SessionInfo = SessionInfo(
        remoteVpn.getState(),
        remoteVpn.getTrafficStats(),
        remoteVpn.getStartVpnTimestamp(),
        remoteVpn.getLastCredentials()
    )
}
