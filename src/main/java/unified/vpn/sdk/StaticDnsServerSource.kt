/*
 * Supplies a fixed list of DNS server addresses, returning the same list on every call.
 */
package unified.vpn.sdk

import java.net.InetAddress

class StaticDnsServerSource(
    private val servers: List<InetAddress>
) : DnsServerSource {

    override fun provide(): List<InetAddress> {
        return servers
    }
}
