/*
 * Works out whether the connected Wi-Fi network is open or secured by finding its entry among the
 * WifiManager's configured networks and reading that entry's key management bits.
 */
package unified.vpn.sdk

import android.annotation.SuppressLint
import android.net.ConnectivityManager
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager

internal class CompatNetworkStatusProvider(
    wifiManager: WifiManager?,
    connectivityManager: ConnectivityManager?
) : BaseNetworkStatusProvider(wifiManager, connectivityManager) {

    @SuppressLint("MissingPermission")
    override fun getSecurity(connectionInfo: WifiInfo): SdkNetworkStatus.SECURITY {
        val wifi = wifiManager ?: return SdkNetworkStatus.SECURITY.UNKNOWN
        val configuredNetworks = wifi.configuredNetworks ?: return SdkNetworkStatus.SECURITY.UNKNOWN
        for (configuredNetwork in configuredNetworks) {
            if (connectionInfo.networkId == configuredNetwork.networkId) {
                // Index 0 is WifiConfiguration.KeyMgmt.NONE, so a network allowing no key
                // management is reported open, and any other matched network counts as secure.
                return if (configuredNetwork.allowedKeyManagement.get(0)) {
                    SdkNetworkStatus.SECURITY.OPEN
                } else {
                    SdkNetworkStatus.SECURITY.SECURE
                }
            }
        }
        return SdkNetworkStatus.SECURITY.UNKNOWN
    }

}
