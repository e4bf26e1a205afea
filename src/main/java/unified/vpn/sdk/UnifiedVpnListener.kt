/*
 * Forwards adding and removing four kinds of remote listeners (VPN state, traffic, data callbacks
 * and server messages) to one ClientNotifier, with no logic of its own. Each listen method pairs
 * with a remove method that takes the same listener object.
 */
package unified.vpn.sdk

/**
 * Holds no listener state itself; any bookkeeping lives in the injected notifier.
 */
class UnifiedVpnListener(
        private val clientNotifier: ClientNotifier
) {

    fun listenVpnState(stateListener: IRemoteVpnStateListener) {
        clientNotifier.listenVpnState(stateListener)
    }

    fun removeVpnStateListener(stateListener: IRemoteVpnStateListener) {
        clientNotifier.removeVpnStateListener(stateListener)
    }

    fun listenTraffic(trafficListener: IRemoteTrafficListener) {
        clientNotifier.listenTraffic(trafficListener)
    }

    fun removeTrafficListener(trafficListener: IRemoteTrafficListener) {
        clientNotifier.removeTrafficListener(trafficListener)
    }

    fun listenVpnCallback(vpnCallback: IRemoteVpnDataCallback) {
        clientNotifier.listenVpnCallback(vpnCallback)
    }

    fun removeVpnCallback(vpnCallback: IRemoteVpnDataCallback) {
        clientNotifier.removeVpnCallback(vpnCallback)
    }

    fun listenMessages(messageListener: IRemoteServerMessageListener) {
        clientNotifier.listenMessages(messageListener)
    }

    fun removeMessageListener(messageListener: IRemoteServerMessageListener) {
        clientNotifier.removeMessageListener(messageListener)
    }

}
