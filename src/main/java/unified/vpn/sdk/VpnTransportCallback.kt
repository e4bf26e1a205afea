/*
 * Receives transport events; every method defaults to doing nothing, so a listener overrides only
 * the ones it needs.
 */
package unified.vpn.sdk

import android.os.Parcelable

interface VpnTransportCallback {
    fun onVpnTransportConnected() = Unit

    fun onVpnTransportDisconnected(e: VpnTransportException) = Unit

    fun onTrafficUpdate(txBytes: Long, rxBytes: Long) = Unit

    fun onVpnCall(argument: Parcelable) = Unit
}
