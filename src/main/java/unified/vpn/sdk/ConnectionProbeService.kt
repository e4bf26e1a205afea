/*
 * Listens on the event bus for VPN state changes and handles each one on its own coroutine. On
 * CONNECTED it starts one probe, built from the current connection info. On IDLE or PAUSED it
 * stops that probe and clears it. A Mutex guards the single probe slot, so at most one probe
 * exists until a stop clears it. The service registers itself in init, so it receives events as
 * soon as it is constructed.
 */
package unified.vpn.sdk

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

/**
 * Starts a connection probe when the VPN gets connected
 * and stops it when the VPN becomes idle or paused.
 */
class ConnectionProbeService(
    private val probeFactory: ConnectionProbeFactory,
    eventBus: EventBus,
    private val connectionStatusProvider: ConnectionStatusProvider,
    private val ipInfoFetcher: IpInfoFetcher,
    private val scope: CoroutineScope
) : BusListener {

    companion object {
        val LOGGER = Logger.create("ConnectionTestService")
    }

    /**
     * Holds the running probe, or null when none is running; it is read and written only while the
     * mutex is held.
     */
    private var currentConnectionTest: SingleConnectionProbe? = null
    private val mutex = Mutex()

    init {
        eventBus.register(this)
    }

    override fun onReceiveEvent(event: Any) {
        if (event is VpnStateEvent) {
            // Each event gets a separate coroutine, so handlers for different events may run in
            // any order; the mutex serializes only the slot updates.
            scope.launch {
                when (event.vpnState) {
                    VpnState.CONNECTED -> {
                        LOGGER.debug("Got connected state")

                        mutex.lock()
                        try {
                            // If fetching the status is interrupted, the coroutine returns early
                            // and the finally block still releases the mutex.
                            val status = try {
                                connectionStatusProvider.getConnectionInfo()
                            } catch (ex: InterruptedException) {
                                LOGGER.error(ex)
                                return@launch
                            }
                            // A probe is started only when none exists and the status is non-null,
                            // so a repeated CONNECTED while a probe is running is ignored.
                            if (currentConnectionTest == null && status != null) {
                                currentConnectionTest = probeFactory.createSingleConnectionProbe(status)
                                currentConnectionTest?.start()
                                LOGGER.debug("started")
                            }
                        } finally {
                            mutex.unlock()
                        }
                    }
                    VpnState.IDLE, VpnState.PAUSED -> {
                        LOGGER.debug("Got idle/paused state. cancel test")

                        // The prefetch runs outside the lock and only on IDLE, not on PAUSED.
                        if (event.vpnState == VpnState.IDLE) {
                            ipInfoFetcher.prefetch()
                        }

                        mutex.lock()
                        try {
                            // The state that triggered the stop is passed to the probe, and
                            // clearing the slot lets the next CONNECTED start a new probe.
                            currentConnectionTest?.stop(event.vpnState)
                            currentConnectionTest = null
                        } finally {
                            mutex.unlock()
                        }
                    }
                    else -> {
                        // ignoring all other
                    }
                }
            }
        }
    }
}
