/*
 * Reads the DNS servers that DHCP assigned on the current Wi-Fi connection. read() returns an
 * empty list unless Wi-Fi connection info exists and its supplicant state maps to connected or
 * obtaining an address. It then turns the dns1 and dns2 ints into addresses through toIPByteArray.
 */
package unified.vpn.sdk

import android.content.Context
import android.net.NetworkInfo
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager

import java.net.InetAddress
import java.util.ArrayList

class SystemDnsConfig(
    private val context: Context
) {

    fun read(): List<InetAddress> {
        val result = ArrayList<InetAddress>()
        val wifiManager = context.applicationContext
            .getSystemService(Context.WIFI_SERVICE) as WifiManager
        val wifiInfo = wifiManager.connectionInfo
        if (wifiInfo == null) {
            return result
        }
        val state = WifiInfo.getDetailedStateOf(wifiInfo.supplicantState)
        if (state != NetworkInfo.DetailedState.CONNECTED && state != NetworkInfo.DetailedState.OBTAINING_IPADDR) {
            return result
        }
        val dnsDns1 = wifiManager.dhcpInfo.dns1
        // A zero value means no server was given, so it is skipped. A failed conversion is logged
        // and dropped, and dns2 is still tried.
        if (dnsDns1 != 0) {
            runCatching {
                val dns1 = InetAddress.getByAddress(toIPByteArray(dnsDns1))
                result.add(dns1)
            }.onFailure {
                LOGGER.error(it)
            }
        }
        val dnsDns2 = wifiManager.dhcpInfo.dns2
        if (dnsDns2 != 0) {
            runCatching {
                val dns2 = InetAddress.getByAddress(toIPByteArray(dnsDns2))
                result.add(dns2)
            }.onFailure {
                LOGGER.error(it)
            }
        }
        return result
    }

    companion object {

        private val LOGGER: Logger = Logger.create("SystemDnsConfig")

        // Converts an IPv4 address int to bytes, lowest byte first.
        fun toIPByteArray(ip: Int): ByteArray {
            // For example, 0x0100A8C0 yields bytes C0 A8 00 01, which is 192.168.0.1.
            return byteArrayOf(
                ip.toByte(),
                (ip ushr 8).toByte(),
                (ip ushr 16).toByte(),
                (ip ushr 24).toByte()
            )
        }
    }
}
