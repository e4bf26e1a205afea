/*
 * Lazily fetches and caches the Android connectivity, telephony and Wi-Fi services, so each is
 * looked up at most once per provider. Every getter is synchronized on the provider, so concurrent
 * first calls cannot race on the cached field.
 */
package unified.vpn.sdk

import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.telephony.TelephonyManager

class ManagerProvider(
    private val context: Context
) {

    private var wifiManager: WifiManager? = null
    private var connectivityManager: ConnectivityManager? = null
    private var telephonyManager: TelephonyManager? = null

    @Synchronized
    fun getConnectivityManager(): ConnectivityManager {
        if (null == connectivityManager) {
            // Connectivity is looked up through the given context directly, while telephony and
            // Wi-Fi go through applicationContext.
            connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        }
        return connectivityManager!!
    }

    @Synchronized
    fun getTelephonyManager(): TelephonyManager {
        if (null == telephonyManager) {
            telephonyManager = context.applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        }
        return telephonyManager!!
    }

    @Synchronized
    fun getWifiManager(): WifiManager {
        if (null == wifiManager) {
            wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        }
        return wifiManager!!
    }
}
