/*
 * Builds a snapshot of the device's current connection. getNetworkInfo reads the platform's active
 * NetworkInfo, then picks its own preferred network through getActiveNetwork and wraps that
 * network, its capabilities and the info in ConnectionInfoApi21. getActiveNetwork keeps only
 * connected networks that are not VPNs and orders them with networkPriority, so Wi-Fi wins. Any
 * failure falls back to ConnectionInfoCompat, with the NetworkInfo if it was read and with null if
 * it was not.
 */
package unified.vpn.sdk

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import java.util.Collections
import java.util.LinkedList

object NetworkInformation {

    private val LOGGER = Logger.create("NetworkInformation")

    /**
     * Calls are serialized on the object's monitor.
     */
    @Synchronized
    @SuppressLint("MissingPermission")
    private fun getActiveNetwork(connectivityManager: ConnectivityManager): Network? {
        // Gathers the connected networks that are not VPNs. If this list stays empty, the method
        // returns null.
        val result = LinkedList<Network>()
        for (network in connectivityManager.allNetworks) {
            val networkInfo = connectivityManager.getNetworkInfo(network)
            val capabilities =
                connectivityManager.getNetworkCapabilities(network)
            if (networkInfo != null && networkInfo.isConnected) {
                // Skip VPN
                if (capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                    continue
                }
                result.add(network)
            }
        }
        if (!result.isEmpty()) {
            // The sort is ascending by priority. Wi-Fi scores 0 and every other network scores 1,
            // so Wi-Fi minus cellular gives -1 and Wi-Fi sorts first. Collections.sort is stable,
            // so networks with equal scores keep the order allNetworks gave them.
            Collections.sort<Network>(result, Comparator { lhs, rhs ->
                networkPriority(connectivityManager, lhs) - networkPriority(
                    connectivityManager,
                    rhs
                )
            })
            return result[0]
        }
        return null
    }

    @SuppressLint("MissingPermission")
    private fun networkPriority(
        connectivityManager: ConnectivityManager,
        network: Network
    ): Int {
        val networkInfo = connectivityManager.getNetworkInfo(network)
        // The xor 1 inverts the Wi-Fi flag. Wi-Fi maps to 0, and any other type or missing info
        // maps to 1.
        return (if (networkInfo != null && networkInfo.type == ConnectivityManager.TYPE_WIFI) 1 else 0) xor 1
    }

    @SuppressLint("MissingPermission")
    fun getNetworkInfo(context: Context): ConnectionInfo {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo: NetworkInfo?
        try {
            networkInfo = cm.activeNetworkInfo
            return try {
                val activeNetwork = getActiveNetwork(cm)
                val networkCapabilities = cm.getNetworkCapabilities(activeNetwork)
                ConnectionInfoApi21(
                    activeNetwork,
                    networkCapabilities,
                    networkInfo
                )
            } catch (e: Throwable) {
                // If picking the network or reading its capabilities throws, the NetworkInfo that
                // was already read still goes into the fallback.
                LOGGER.error(e, "getNetworkInfo")
                ConnectionInfoCompat(networkInfo)
            }
        } catch (e: Throwable) {
            // This is reached when reading activeNetworkInfo itself fails, so nothing about the
            // connection is known.
            return ConnectionInfoCompat(null)
        }
    }
}
