/*
 * Network plumbing for the tunnel. Connectivity is read from NetworkInformation on every request
 * and folded into generic types for reports, Wi-Fi security is mapped from WifiInfo, and sockets
 * bypass the VPN only through a router gate. Protected DNS tries the servers of its sources in
 * order until one answers, and the device id is kept in the key-value store.
 */
package unified.vpn.sdk

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import java.net.InetAddress
import java.util.concurrent.ScheduledExecutorService

/** The underlying (non-VPN) network that protected sockets are bound to. */
interface NetworkSource {
    fun start()
    fun getNetwork(): Network?
    fun release()
}

interface ConnectionInfo {
    fun getNetworkType(): Int
    fun isConnected(): Boolean
}

/** A network as reports name it: none, mobile, wifi or LAN. */
class SdkNetworkStatus(val type: TYPE, val name: String, val mac: String, val security: SECURITY) {
    enum class TYPE { NONE, MOBILE, WIFI, LAN }
    enum class SECURITY { UNKNOWN, OPEN, SECURE }
}

class NetworkStatus(val genericNetworkType: GenericNetworkType) {
    enum class GenericNetworkType(private val code: Int) {
        /**
         * Codes follow declaration order from 0, so NONE is 0 and LAN is 3.
         */
        NONE(0), MOBILE(1), WIFI(2), LAN(3);

        fun code() = code
    }
}

/** The device's current connectivity. */
interface ConnectionObserver {
    fun getConnectionInfo(): ConnectionInfo
}

/** Reads the active network when asked. */
class ConnectionObserverImpl(
    private val context: Context,
    private val executor: ScheduledExecutorService
) : ConnectionObserver {
    override fun getConnectionInfo(): ConnectionInfo = NetworkInformation.getNetworkInfo(context)
}

/** The current network type, for reports and probes. */
class NetworkTypeSource(private val managerProvider: ManagerProvider, private val connectionObserver: ConnectionObserver) {
    fun getNetworkStatus(): NetworkStatus {
        // One snapshot serves every check below, because the observer reads the active network
        // anew on each call.
        val info = connectionObserver.getConnectionInfo()
        val type = when {
            // Being disconnected is checked first, so a dropped Wi-Fi network reports NONE. Any
            // other connected type, such as ConnectivityManager.TYPE_ETHERNET, falls through to
            // LAN.
            !info.isConnected() -> NetworkStatus.GenericNetworkType.NONE
            info.getNetworkType() == ConnectivityManager.TYPE_WIFI -> NetworkStatus.GenericNetworkType.WIFI
            info.getNetworkType() == ConnectivityManager.TYPE_MOBILE -> NetworkStatus.GenericNetworkType.MOBILE
            else -> NetworkStatus.GenericNetworkType.LAN
        }
        return NetworkStatus(type)
    }

    /** The ConnectivityManager type of the active network, or -1 with none. */
    fun getNetworkTypeRaw(unused: Any?): Int {
        val info = connectionObserver.getConnectionInfo()
        return if (info.isConnected()) info.getNetworkType() else -1
    }
}

internal class NetworkTypeSourceFactory(
    private val context: Context,
    private val managerProvider: ManagerProvider,
    private val connectionObserver: ConnectionObserver
) {
    /**
     * Each call builds a new source over the same manager provider and connection observer.
     */
    fun create(executor: ScheduledExecutorService) = NetworkTypeSource(managerProvider, connectionObserver)
}

/** Network status on Android 10 and newer; Wi-Fi security comes from WifiInfo on Android 12 and newer. */
internal class NetworkStatusProvider(
    context: Context,
    wifiManager: WifiManager?,
    connectivityManager: ConnectivityManager?,
    eventBus: EventBus,
    connectionObserver: ConnectionObserver,
    executor: ScheduledExecutorService
) : BaseNetworkStatusProvider(wifiManager, connectivityManager) {
    /**
     * currentSecurityType exists only from Android 12 (API 31), so older devices report UNKNOWN.
     * Any type other than unknown or open, for example SECURITY_TYPE_PSK, counts as SECURE.
     */
    override fun getSecurity(wi: WifiInfo): SdkNetworkStatus.SECURITY = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) SdkNetworkStatus.SECURITY.UNKNOWN else when (wi.currentSecurityType) {
        WifiInfo.SECURITY_TYPE_UNKNOWN -> SdkNetworkStatus.SECURITY.UNKNOWN
        WifiInfo.SECURITY_TYPE_OPEN -> SdkNetworkStatus.SECURITY.OPEN
        else -> SdkNetworkStatus.SECURITY.SECURE
    }
}

/** Routes a socket outside the VPN only while allowed. */
class ControllableVpnRouter(private val allow: Boolean, private val vpnRouter: VpnRouter) : VpnRouter {
    /**
     * The && short-circuits, so when allow is false the wrapped router is never called and false
     * comes back.
     */
    override fun bypassSocket(fd: android.os.ParcelFileDescriptor): Boolean = allow && vpnRouter.bypassSocket(fd)

    override fun bypassSocket(fd: Int): Boolean = allow && vpnRouter.bypassSocket(fd)
}

interface DnsServerSource {
    fun provide(): List<InetAddress>
}

/** Asks each DNS server of the sources in turn, over sockets routed outside the VPN. */
class RoutedProtectedDns(private val sources: List<DnsServerSource>, vpnRouter: VpnRouter) {
    private val resolver = DnsNameResolver(vpnRouter, Logger.create("RoutedProtectedDns"))

    fun lookup(hostname: String): List<InetAddress> {
        // provide() runs on every source before the first query, and servers are then tried in
        // source order.
        for (server in sources.flatMap { it.provide() }) {
            // An exception and an empty answer both move on to the next server, and if all fail
            // the result is an empty list, not an error. For example, if s1 throws, s2 answers
            // nothing and s3 answers [x], the result is [x].
            val found = runCatching { resolver.lookup(server, hostname) }.getOrNull()
            if (!found.isNullOrEmpty()) return found
        }
        return emptyList()
    }
}

interface InetAddressesStorage {
    fun get(): List<InetAddress>
    fun save(addresses: List<InetAddress>)
    fun reset()
}

interface IDeviceIdStorage {
    fun get(): String
    fun save(deviceId: String)
}

class DeviceIdStorage(private val storage: KeyValueStorage) : IDeviceIdStorage {
    /**
     * Without a saved id this returns the empty default.
     */
    override fun get(): String = storage.getString(KEY, "")
    /**
     * The write goes through apply, so it reaches disk in the background.
     */
    override fun save(deviceId: String) = storage.edit().putString(KEY, deviceId).apply()

    companion object {
        private const val KEY = "pref_hydrasdk_device_id"
    }
}
