/*
 * Wraps a VpnStateListener so the delegate hears a state only when it differs from the last one
 * forwarded; errors always pass through. Equality follows the delegate: a wrapper equals another
 * wrapper of an equal delegate, or that exact delegate instance.
 */
package unified.vpn.sdk

class StateVpnListener(private val delegate: VpnStateListener) : VpnStateListener {

    private var lastState: VpnState? = null

    fun initialState(state: VpnState) {
        synchronized(this) {
            // Forwards only if nothing has been delivered yet, so initialState is ignored after
            // any state has reached the delegate.
            if (lastState == null) {
                vpnStateChanged(state)
            }
        }
    }

    override fun vpnStateChanged(state: VpnState) {
        synchronized(this) {
            if (lastState != state) {
                lastState = state
                delegate.vpnStateChanged(state)
            }
        }
    }


    override fun vpnError(e: VpnException) {
        delegate.vpnError(e)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is StateVpnListener) {
            return this.delegate == other.delegate
        }
        return if (other is VpnStateListener) delegate === other else false
    }


    override fun hashCode(): Int {
        return this.delegate.hashCode()
    }
}
