package unified.vpn.sdk

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import java.util.concurrent.CopyOnWriteArrayList

fun interface BusListener {
    fun onReceiveEvent(event: Any)
}

/** Delivers events posted in this process to every registered listener, in order. */
class EventBus(private val context: Context) {
    private val listeners = CopyOnWriteArrayList<BusListener>()

    fun interface BusSubscription {
        fun cancel()
    }

    fun register(listener: BusListener): BusSubscription {
        listeners.add(listener)
        return BusSubscription { listeners.remove(listener) }
    }

    fun post(event: Any) {
        for (listener in listeners) listener.onReceiveEvent(event)
    }

    /** An event sent by broadcast carries itself under EXTRA_EVENT. */
    suspend fun handleEvent(intent: Intent) {
        @Suppress("DEPRECATION")
        intent.getParcelableExtra<Parcelable>(EXTRA_EVENT)?.let { post(it) }
    }

    companion object {
        const val EXTRA_EVENT = "extra:event"
    }
}

/** A tracked event: its name and the parameters sent with it. */
abstract class EventBase(val eventName: String) {
    open val trackingBundle: Map<String, String?> = emptyMap()
}

class CarrierLoginEvent(val carrier: String)

class StateSwitchEvent(val state: Pair<VpnState, String>)

class VpnStateEvent(val vpnState: VpnState)

class NotificationUpdateEvent
