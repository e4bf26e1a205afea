/*
 * Resolves a host name by querying one given DNS server directly through dnsjava, asking for A and
 * then AAAA records and turning each record into an InetAddress. Every query goes through a
 * resolver with a ten-second timeout whose network I/O comes from ProtectedIoFactory, built over
 * the VpnRouter. If neither record type returns anything, the lookup fails with
 * UnknownHostException.
 */
package unified.vpn.sdk

import java.net.InetAddress
import java.net.UnknownHostException
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.xbill.DNS.AAAARecord
import org.xbill.DNS.ARecord
import org.xbill.DNS.Lookup
import org.xbill.DNS.Record
import org.xbill.DNS.SimpleResolver
import org.xbill.DNS.Type
import org.xbill.DNS.io.IoClientFactory
import org.xbill.DNS.io.TcpIoClient
import org.xbill.DNS.io.UdpIoClient

internal class DnsNameResolver(
    private val vpnRouter: VpnRouter,
    private val logger: Logger
) {

    fun lookup(server: InetAddress, name: String): List<InetAddress> {
        val list = lookupHostNameRecord(server, name)
        // IPv4 addresses come ahead of IPv6 ones, each group in the order the resolver returned
        // them; the UnknownHostException from lookupHostNameRecord propagates out of here.
        return list.map { addrFromRecord(name, it) }
    }

    @Throws(UnknownHostException::class)
    private fun lookupHostNameRecord(server: InetAddress, name: String): List<Record> {
        logger.verbose("lookupHostName: $name via ${server.hostAddress}")
        val resolver = SimpleResolver(server.hostAddress)
        resolver.timeout = Duration.ofSeconds(10L)
        // A new factory, and with it a new ProtectedIoClient, is created for every lookup.
        resolver.setIoClientFactory(ProtectedIoFactory(vpnRouter))
        val a = lookupFor(resolver, name, Type.A)
        val aaaa = lookupFor(resolver, name, Type.AAAA)
        logger.verbose("lookupHostName: $name via ${server.hostAddress} found ${a.size} A and ${aaaa.size} AAAA records")
        if (a.isEmpty() && aaaa.isEmpty()) {
            throw UnknownHostException(name)
        }
        return (a + aaaa).toList()
    }

    private fun lookupFor(
        simpleResolver: SimpleResolver,
        name: String,
        type: Int
    ): Array<Record> {
        val lookup = Lookup(name, type)
        lookup.setResolver(simpleResolver)
        val result = lookup.run()
        // Lookup.run gives null when nothing was found or the query failed; this is mapped to an
        // empty array so the emptiness check covers both cases.
        return result ?: emptyArray()
    }

    private fun addrFromRecord(name: String, record: Record): InetAddress {
        // Any non-A record is cast to AAAARecord, relying on lookupFor having been called only
        // with Type.A and Type.AAAA.
        val addr = if (record is ARecord) {
            record.address
        } else {
            (record as AAAARecord).address
        }
        // getByAddress attaches the queried name to the raw bytes without performing another
        // lookup.
        return InetAddress.getByAddress(name, addr.address)
    }

    class ProtectedIoFactory(vpnRouter: VpnRouter) : IoClientFactory {

        private val protectedClient: ProtectedIoClient =
            ProtectedIoClient(CoroutineScope(Dispatchers.IO), vpnRouter)

        /**
         * The same client instance serves both TCP and UDP requests from this factory.
         */
        override fun createOrGetTcpClient(): TcpIoClient {
            return protectedClient
        }

        override fun createOrGetUdpClient(): UdpIoClient {
            return protectedClient
        }
    }
}
