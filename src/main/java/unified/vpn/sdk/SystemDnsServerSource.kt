/*
 * Serves the Wi-Fi DHCP DNS servers from SystemDnsConfig as a DnsServerSource.
 */
package unified.vpn.sdk

import android.content.Context

import java.net.InetAddress

/**
 * Use default system DNS servers.
 */
class SystemDnsServerSource(
    private val context: Context
) : DnsServerSource {
    /**
     * Read once on first use. Any exception becomes an empty list, which is then kept for every
     * later call.
     */
    private val systemDns by lazy {
        runCatching {
            SystemDnsConfig(context).read()
        }.getOrNull() ?: listOf()
    }

    override fun provide(): List<InetAddress> = systemDns
}
