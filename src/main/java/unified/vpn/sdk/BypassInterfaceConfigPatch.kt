/*
 * Writes the name of a local network interface into the Hydra config as the bypass interface for
 * two proxy modules. getInterfaceName prefers the interface holding the current Wi-Fi DHCP
 * address. Otherwise it takes the first interface that is not loopback, is up and is not virtual.
 * When nothing qualifies it returns null, and apply leaves the config unchanged.
 */
package unified.vpn.sdk

import android.content.Context
import android.net.NetworkInfo
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import java.net.InetAddress
import java.net.NetworkInterface

class BypassInterfaceConfigPatch internal constructor(val context: Context) : HydraConfigPatch {


    override suspend fun apply(
        helper: JsonPatchHelper,
        options: HydraConfigOptions,
        credentials: PartnerApiCredentials
    ) {

        val network = getInterfaceName()

        if (network != null) {
            // The same name goes to both the dns-proxy and the generic-proxy bypass-ifname keys,
            // whose path segments are separated by backslashes.
            helper.patch(
                "modules\\viper\\dns-proxy\\bypass-ifname",
                network
            )

            helper.patch(
                "modules\\viper\\generic-proxy\\bypass-ifname",
                network
            )
        }
    }

    fun getInterfaceName(): String? {
        val wifi: WifiManager =
            context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val wifiInfo = wifi.connectionInfo
        if (wifiInfo != null) {
            val state = WifiInfo.getDetailedStateOf(wifiInfo.supplicantState)
            if (state === NetworkInfo.DetailedState.CONNECTED || state === NetworkInfo.DetailedState.OBTAINING_IPADDR) {
                val dhcpInfo = wifi.dhcpInfo
                // The Wi-Fi path runs only while the supplicant is connected or obtaining an
                // address. Its result must also be up, non-loopback and non-virtual, or the code
                // falls through to the scan below.
                val addr = toIPByteArray(dhcpInfo.ipAddress)
                val inetAddress = InetAddress.getByAddress(addr)
                // May be null while no interface holds the address yet
                val networkInterface: NetworkInterface? = NetworkInterface.getByInetAddress(inetAddress)
                if (networkInterface != null &&
                    !networkInterface.isLoopback &&
                    networkInterface.isUp &&
                    !networkInterface.isVirtual
                ) {
                    return networkInterface.name
                }
            }
        }
        // The fallback takes the first qualifying interface in enumeration order, which need not
        // be the Wi-Fi interface.
        val interfaces = NetworkInterface.getNetworkInterfaces()
        while (interfaces.hasMoreElements()) {
            val networkInterface = interfaces.nextElement()
            if (!networkInterface.isLoopback &&
                networkInterface.isUp &&
                !networkInterface.isVirtual
            ) {
                return networkInterface.name
            }
        }
        return null
    }

    companion object {
        /**
         * The integer holds the lowest byte first, so the bytes come out in address order. For
         * example, 0x0101A8C0 gives C0 A8 01 01, which is 192.168.1.1.
         */
        fun toIPByteArray(ipAddress: Int) = byteArrayOf(
            ipAddress.toByte(),
            (ipAddress ushr 8).toByte(),
            (ipAddress ushr 16).toByte(),
            (ipAddress ushr 24).toByte()
        )
    }
}
