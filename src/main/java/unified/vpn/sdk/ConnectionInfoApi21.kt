/*
 * Connection snapshot that adds the Network and its NetworkCapabilities to the NetworkInfo
 * comparison in ConnectionInfoCompat. When both sides are ConnectionInfoApi21, equality first
 * needs the parent comparison to pass, then the same Network and matching capability flags.
 * Against any other object it falls back to the parent's equals.
 */
package unified.vpn.sdk

import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo

class ConnectionInfoApi21(
    private val network: Network?,
    private val networkCapabilities: NetworkCapabilities?,
    networkInfo: NetworkInfo?
) : ConnectionInfoCompat(networkInfo) {
    companion object {
        /**
         * Only these three capabilities are compared, so differences in any other capability are
         * ignored.
         */
        private val CAP_CHECK = java.util.ArrayList<Int>()
        init {
            CAP_CHECK.add(NetworkCapabilities.NET_CAPABILITY_CAPTIVE_PORTAL)
            CAP_CHECK.add(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            CAP_CHECK.add(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }
    }

    fun getNetworkCapabilities(): NetworkCapabilities? {
        return networkCapabilities
    }

    /**
     * Two null capability sets count as equal and one null counts as unequal. Otherwise each
     * CAP_CHECK capability must be present on both or absent on both, so a network that gains
     * VALIDATED compares unequal.
     */
    private fun sameCapabilities(other: ConnectionInfoApi21): Boolean {
        return if (other.getNetworkCapabilities() == null && getNetworkCapabilities() == null) {
            true
        } else {
            getNetworkCapabilities() != null && other.getNetworkCapabilities() != null && CAP_CHECK.all { cap ->
                getNetworkCapabilities()?.hasCapability(cap) == other.getNetworkCapabilities()
                    ?.hasCapability(cap)
            }
        }
    }

    /**
     * Equal only when both networks are non-null and equal, so two null networks compare unequal.
     */
    private fun sameNetwork(other: ConnectionInfoApi21): Boolean {
        return if (network == null && other.network != null || network != null && other.network == null) {
            false
        } else network != null && network == other.network
    }

    override fun equals(obj: Any?): Boolean {
        if (obj is ConnectionInfoApi21) {
            val other = obj as ConnectionInfoApi21
            return if (super.equals(other)) {
                sameNetwork(other) && sameCapabilities(other)
            } else false
        }
        return super.equals(obj)
    }

    override fun hashCode(): Int {
        return super.hashCode() + if (network != null) network.hashCode() else 0
    }

    override fun toString(): String {
        return "ConnectionInfoApi21{" +
                ", isConnected=" + isConnected() +
                ", networkType=" + getNetworkType() +
                ", network=" + network +
                ", capabilities=" + getNetworkCapabilities() +
                '}'
    }
}
