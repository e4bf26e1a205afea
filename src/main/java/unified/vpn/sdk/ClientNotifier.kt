/*
 * Forwards VPN events to listeners in other processes, keeping one RemoteCallbackList per event
 * kind: state, traffic, server messages and generic data callbacks. Registering a state or traffic
 * listener at once replays the current value from StateHolder, so a new listener does not wait for
 * the next event. The broadcast methods are synchronized on this instance because a
 * RemoteCallbackList allows only one broadcast at a time. Each broadcast is wrapped in
 * beginBroadcast/finishBroadcast, and a RemoteException from one listener is logged without
 * stopping delivery to the rest. Traffic counts are written to StateHolder before they are
 * broadcast, so later registrations see the latest totals.
 */
package unified.vpn.sdk

import android.os.Bundle
import android.os.Parcelable
import android.os.RemoteCallbackList
import android.os.RemoteException

class ClientNotifier(
    private val logger: Logger,
    private val stateHolder: StateHolder
) {
    /**
     * RemoteCallbackList matches listeners by their binder and drops a listener when its hosting
     * process dies.
     */
    private val trafficListeners = RemoteCallbackList<IRemoteTrafficListener>()
    private val stateListeners = RemoteCallbackList<IRemoteVpnStateListener>()
    private val messageListeners = RemoteCallbackList<IRemoteServerMessageListener>()
    private val callbackListeners = RemoteCallbackList<IRemoteVpnDataCallback>()

    fun listenMessages(messageListener: IRemoteServerMessageListener) {
        messageListeners.register(messageListener)
    }

    fun listenTraffic(trafficListener: IRemoteTrafficListener) {
        trafficListeners.register(trafficListener)

        // Pushes the stored totals right away; if the call fails, the listener is still
        // registered.
        try {
            val trafficStats = stateHolder.trafficStats
            trafficListener.onTrafficUpdate(
                trafficStats.bytesTx,
                trafficStats.bytesRx
            )
        } catch (e: RemoteException) {
            logger.error(e)
        }
    }

    fun listenVpnCallback(vpnCallback: IRemoteVpnDataCallback) {
        callbackListeners.register(vpnCallback)
    }

    fun listenVpnState(stateListener: IRemoteVpnStateListener) {
        stateListeners.register(stateListener)

        try {
            // The error is null because this replays the stored state rather than a new failure.
            stateListener.vpnStateChanged(stateHolder.state, null)
        } catch (e: RemoteException) {
            logger.error(e)
        }
    }

    @Synchronized
    fun notifyStateChanged(state: VpnState, e: VpnException?) {
        // The returned size is a snapshot, so registrations made during the loop are not reached;
        // finishBroadcast must run even when the size is 0, or the next beginBroadcast fails.
        val size = stateListeners.beginBroadcast()
        for (i in 0 until size) {
            try {
                stateListeners.getBroadcastItem(i).vpnStateChanged(
                    state,
                    e?.let { ExceptionContainer(it) }
                )
            } catch (e: RemoteException) {
                logger.error(e)
            }
        }
        stateListeners.finishBroadcast()
    }

    @Synchronized
    fun onServerMessage(message: String) {
        val size = messageListeners.beginBroadcast()
        for (i in 0 until size) {
            try {
                messageListeners.getBroadcastItem(i).onServerMessage(message)
            } catch (e: RemoteException) {
                logger.error(e)
            }
        }
        messageListeners.finishBroadcast()
    }

    @Synchronized
    fun onTrafficUpdate(tx: Long, rx: Long) {
        // We update state each time
        stateHolder.updateTraffic(tx, rx)

        // StateHolder is already updated at this point, so a listener added right after this call
        // is replayed these same tx/rx values.
        val size = trafficListeners.beginBroadcast()
        for (i in 0 until size) {
            try {
                trafficListeners.getBroadcastItem(i).onTrafficUpdate(tx, rx)
            } catch (e: RemoteException) {
                logger.error(e)
            }
        }
        trafficListeners.finishBroadcast()
    }

    @Synchronized
    fun onVpnCall(argument: Parcelable) {
        // One Bundle is shared by every listener, and receivers must read the value under the key
        // "arg".
        val bundle = Bundle().apply {
            putParcelable("arg", argument)
        }
        val size = callbackListeners.beginBroadcast()
        for (i in 0 until size) {
            try {
                callbackListeners.getBroadcastItem(i).onVpnCall(bundle)
            } catch (e: RemoteException) {
                logger.error(e)
            }
        }
        callbackListeners.finishBroadcast()
    }

    /**
     * Unregistering a listener that was never registered has no effect.
     */
    fun removeMessageListener(messageListener: IRemoteServerMessageListener) {
        messageListeners.unregister(messageListener)
    }

    fun removeTrafficListener(trafficListener: IRemoteTrafficListener) {
        trafficListeners.unregister(trafficListener)
    }

    fun removeVpnCallback(vpnCallback: IRemoteVpnDataCallback) {
        callbackListeners.unregister(vpnCallback)
    }

    fun removeVpnStateListener(stateListener: IRemoteVpnStateListener) {
        stateListeners.unregister(stateListener)
    }

}
