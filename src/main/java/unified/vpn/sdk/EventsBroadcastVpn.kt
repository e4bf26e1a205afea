/*
 * Passes each received broadcast intent to the located EventBus on an IO coroutine, so onReceive
 * does not block on handling.
 */
package unified.vpn.sdk

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class EventsBroadcastVpn : BroadcastReceiver() {

    private val scope = CoroutineScope(Dispatchers.IO)

    override fun onReceive(context: Context, intent: Intent) {
        // With no EventBus available, the intent is ignored.
        val bus = DepsLocator.instance().optional(EventBus::class.java) ?: return
        scope.launch {
            bus.handleEvent(intent)
        }
    }
}
