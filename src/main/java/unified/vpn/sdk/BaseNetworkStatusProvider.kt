/*
 * Builds a snapshot of the device's current network (Wi-Fi name, router hardware address, Wi-Fi
 * security and transport type) from the Wi-Fi and connectivity system services. The factory
 * fetches both services from a context and returns one of two subclasses chosen by API level.
 * getNetworkStatus reads the Wi-Fi details and the active network type independently, and
 * subclasses supply only the security classification. Calls to getNetworkStatus are serialized per
 * instance.
 */
package unified.vpn.sdk

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import java.util.concurrent.Executors
import unified.vpn.sdk.SdkNetworkStatus.TYPE

internal abstract class BaseNetworkStatusProvider(
  @JvmField protected val wifiManager: WifiManager?,
  private val connectivityManager: ConnectivityManager?
) {
  @SuppressLint("MissingPermission")
  @Synchronized
  fun getNetworkStatus(): SdkNetworkStatus {
    // These defaults describe "no network". Each one stays at its default when its manager is null
    // or reports nothing connected.
    var type: TYPE = TYPE.NONE
    var networkName = ""
    var routerMac = ""
    var security: SdkNetworkStatus.SECURITY = SdkNetworkStatus.SECURITY.UNKNOWN
    if (wifiManager != null) {
      val wi = wifiManager.connectionInfo
      if (wi != null) {
        val state = WifiInfo.getDetailedStateOf(wi.supplicantState)
        // Wi-Fi details are filled only while the supplicant is connected or still obtaining an
        // address. Because the type is decided separately below, a Wi-Fi name can accompany a
        // MOBILE or NONE type.
        if (state === NetworkInfo.DetailedState.CONNECTED || state === NetworkInfo.DetailedState.OBTAINING_IPADDR) {
          networkName = clearValue(wi.ssid)
          routerMac = clearValue(wi.bssid)
          security = getSecurity(wi)
        }
      }
    }
    if (connectivityManager != null) {
      val activeNetwork = connectivityManager.activeNetworkInfo
      if (activeNetwork != null && activeNetwork.isConnectedOrConnecting) {
        // Any other legacy network type maps to NONE, as does an active network that is neither
        // connected nor connecting.
        type = when (activeNetwork.type) {
          ConnectivityManager.TYPE_MOBILE -> TYPE.MOBILE
          ConnectivityManager.TYPE_WIFI -> TYPE.WIFI
          ConnectivityManager.TYPE_ETHERNET -> TYPE.LAN
          else -> TYPE.NONE
        }
      }
    }
    return SdkNetworkStatus(type, networkName, routerMac, security)
  }

  /**
   * Removes every double quote and maps null to an empty string. For example, the SSID "\"Home\""
   * becomes "Home".
   */
  fun clearValue(value: String?): String {
    return value?.replace("\"", "") ?: ""
  }

  @SuppressLint("MissingPermission")
  abstract fun getSecurity(wi: WifiInfo): SdkNetworkStatus.SECURITY

  companion object {
    @JvmStatic
    val LOGGER = Logger.create("NetworkStatusProvider")

    @JvmStatic
    @SuppressLint("WifiManagerPotentialLeak")
    fun create(
      context: Context,
      eventBus: EventBus,
      connectionObserver: ConnectionObserver
    ): BaseNetworkStatusProvider {
      val wifiManager = context
        .getSystemService(Context.WIFI_SERVICE) as WifiManager
      val connectivityManager = context
        .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
      // Android 10 and later gets NetworkStatusProvider, which also takes the event bus, the
      // observer and its own single-thread scheduler. Older versions get
      // CompatNetworkStatusProvider, which needs only the two managers.
      return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        NetworkStatusProvider(
          context,
          wifiManager,
          connectivityManager,
          eventBus,
          connectionObserver,
          Executors.newSingleThreadScheduledExecutor()
        )
      } else {
        CompatNetworkStatusProvider(
          wifiManager,
          connectivityManager
        )
      }
    }
  }
}
