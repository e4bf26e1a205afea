/*
 * Callback interfaces through which the SDK reports VPN state, errors, traffic byte counts, single
 * results and parcelable data.
 */
package unified.vpn.sdk

import android.os.Parcelable

interface VpnStateListener {
    fun vpnStateChanged(state: VpnState)
    fun vpnError(e: VpnException)
}

interface TrafficListener {
    fun onTrafficUpdate(txBytes: Long, rxBytes: Long)
}

interface SingleCallback<T> {
    fun success(response: T)
}

interface VpnCallback<T : Parcelable> {
    fun onVpnCall(parcelable: T)
}
