/*
 * Counts reconnection attempts per transport name in a map, treating an unseen transport as zero;
 * both connect and disconnect events reset every count.
 */
package unified.vpn.sdk

class TransportReconnectionCounter {

    private val attemptCount = mutableMapOf<String, Int>()

    fun getAttemptsForTransport(transport: String) =
        attemptCount[transport] ?: 0

    fun trackAttemptForTransport(transport: String) {
        attemptCount[transport] = getAttemptsForTransport(transport) + 1
    }

    fun onVpnConnected() {
        attemptCount.clear()
    }

    fun onVpnDisconnected() {
        attemptCount.clear()
    }
}
