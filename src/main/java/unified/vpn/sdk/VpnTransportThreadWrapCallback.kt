/*
 * Wraps a VpnTransportCallback so that each event is handed to the given Executor instead of
 * running on the notifying thread. The caller returns at once, and delivery order follows the
 * order in which the executor runs its tasks.
 */
package unified.vpn.sdk

import android.os.Parcelable
import java.util.concurrent.Executor

class VpnTransportThreadWrapCallback(
    private val listener: VpnTransportCallback,
    private val executor: Executor
) : VpnTransportCallback {

    override fun onVpnTransportConnected() {
        executor.execute {
            listener.onVpnTransportConnected()
        }
    }

    override fun onVpnTransportDisconnected(e: VpnTransportException) {
        executor.execute {
            listener.onVpnTransportDisconnected(e)
        }
    }

    override fun onTrafficUpdate(txBytes: Long, rxBytes: Long) {
        executor.execute {
            listener.onTrafficUpdate(txBytes, rxBytes)
        }
    }

    override fun onVpnCall(argument: Parcelable) {
        executor.execute {
            listener.onVpnCall(argument)
        }
    }
}
