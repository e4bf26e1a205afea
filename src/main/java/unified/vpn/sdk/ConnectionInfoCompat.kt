/*
 * Wraps a nullable NetworkInfo and compares connections by its extra info, detailed state, state
 * and type. The Api21 subclass builds on this equality.
 */
package unified.vpn.sdk

import android.net.NetworkInfo

open class ConnectionInfoCompat(private val networkInfo: NetworkInfo?) :
    ConnectionInfo {

    override fun equals(obj: Any?): Boolean {
        return if (obj is ConnectionInfoCompat) {
            val other = obj as ConnectionInfoCompat
            // Two snapshots without NetworkInfo are equal, and exactly one missing makes them
            // unequal.
            if (other.networkInfo == null && networkInfo == null) {
                return true
            }
            other.networkInfo != null && networkInfo != null && networkInfo?.getExtraInfo() == other.networkInfo
                ?.getExtraInfo() && networkInfo?.getDetailedState() == other.networkInfo
                ?.getDetailedState() && networkInfo?.getState() == other.networkInfo
                ?.getState() && networkInfo?.getType() == other.networkInfo?.getType()
        } else {
            super.equals(obj)
        }
    }

    override fun getNetworkType(): Int {
        // Falls back to 8 when NetworkInfo is absent.
        return if (networkInfo != null) networkInfo?.getType() ?: 8 else 8
    }

    override fun hashCode(): Int {
        // Hashes only the connected flag and the type, so snapshots that differ only in extra info
        // can share a hash.
        return 31 * isConnected().hashCode() + getNetworkType().hashCode()
    }

    override fun isConnected(): Boolean {
        return networkInfo != null && networkInfo?.isConnected() ?: false
    }

    override fun toString(): String {
        return "ConnectionInfoCompat{" +
                "networkType=" + getNetworkType() +
                "isConnected=" + isConnected() +
                '}'
    }
}
