/*
 * Tracks the VPN session's current state, stopping flag, connection attempt id, connection start
 * time and last traffic counters for concurrent callers. setState and the state getter synchronize
 * on the instance, while the other fields are written without the lock. startConnection clears the
 * stopping flag, issues a fresh attempt id and zeroes the traffic counters. stopConnection only
 * raises the flag, which a later setState to a started, starting or paused state clears again.
 */
package unified.vpn.sdk

import unified.vpn.sdk.VpnState.CONNECTED
import unified.vpn.sdk.VpnState.CONNECTING_CREDENTIALS
import unified.vpn.sdk.VpnState.CONNECTING_PERMISSIONS
import unified.vpn.sdk.VpnState.CONNECTING_VPN
import unified.vpn.sdk.VpnState.IDLE
import unified.vpn.sdk.VpnState.PAUSED

class StateHolder @JvmOverloads constructor(
    private val logger: Logger,
    state: VpnState = IDLE
) {

    var connectionAttemptId: ConnectionAttemptId = ConnectionAttemptId.NULL
        private set

    @Volatile
    private var _isStopping = false
    val isStopping: Boolean
        get() = _isStopping

    @Volatile
    private var currentState = state
    val state: VpnState
        get() = synchronized(this) {
            currentState
        }

    @Volatile
    var startVpnTimestamp = 0L
        private set

    @Volatile
    var trafficStats = TrafficStats(0, 0)
        private set

    /**
     * These checks read currentState without taking the lock. isStarting reads it up to three
     * times, so a concurrent setState can change the state between comparisons.
     */
    fun isIdleOrPaused() = currentState == PAUSED || currentState == IDLE
    fun isStarting() = currentState == CONNECTING_VPN ||
            currentState == CONNECTING_PERMISSIONS ||
            currentState == CONNECTING_CREDENTIALS
    fun isStarted() = currentState == CONNECTED
    private fun isPaused() = currentState == PAUSED

    fun updateConnectionId(attemptId: ConnectionAttemptId) {
        connectionAttemptId = attemptId
    }

    fun updateTraffic(bytesIn: Long, bytesOut: Long) {
        trafficStats = TrafficStats(bytesIn, bytesOut)
    }

    private fun resetTraffic() {
        trafficStats = TrafficStats(0, 0)
    }

    fun onVpnConnected() {
        logger.info("StateHolder onVpnConnected")
        // Records wall-clock milliseconds at connection; resetTimer returns the value to 0.
        startVpnTimestamp = System.currentTimeMillis()
    }

    fun resetTimer() {
        logger.info("StateHolder resetTimer")
        startVpnTimestamp = 0L
    }

    fun setState(vpnState: VpnState) {
        synchronized(this) {
            logger.info("StateHolder update state to $vpnState")
            currentState = vpnState
            // Entering CONNECTED, a CONNECTING state or PAUSED cancels a pending stop. Moving to
            // IDLE or any other state leaves the flag unchanged.
            if (isStarted() || isStarting() || isPaused()) {
                _isStopping = false
            }
        }
    }

    fun startConnection() {
        logger.info("StateHolder startConnection")
        _isStopping = false
        connectionAttemptId = ConnectionAttemptId.generateId()
        resetTraffic()
    }

    fun stopConnection() {
        logger.info("StateHolder stopConnection")
        _isStopping = true
    }
}
