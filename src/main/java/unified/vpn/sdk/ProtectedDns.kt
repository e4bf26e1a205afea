/*
 * Resolves host names for OkHttp by asking a list of resolvers in order and returning the first
 * non-empty answer. The factory builds a single RoutedProtectedDns, giving it the system's DNS
 * servers, a fixed public server and the VpnRouter.
 */
package unified.vpn.sdk

import android.content.Context

import java.net.InetAddress
import java.net.UnknownHostException

import okhttp3.Dns

class ProtectedDns private constructor(
    private val delegates: List<RoutedProtectedDns>
) : Dns {

    @Throws(UnknownHostException::class)
    override fun lookup(hostname: String): List<InetAddress> {
        val hosts = ArrayList<InetAddress>()
        // Results are added before the emptiness check, so an empty answer moves on to the next
        // delegate. A thrown error is logged and also moves on.
        for (delegate in delegates) {
            try {
                val name = delegate.lookup(hostname)
                hosts.addAll(name)
                if (name.isNotEmpty()) {
                    break
                }
            } catch (th: Throwable) {
                LOGGER.error(th)
            }
        }
        // If every delegate fails or returns nothing, an empty list is returned instead of
        // throwing UnknownHostException.
        return hosts
    }

    companion object {
        private val LOGGER = Logger.create("ProtectedDns")

        @JvmStatic
        fun create(
            context: Context,
            vpnRouter: VpnRouter
        ): ProtectedDns {
            val serverSources: List<DnsServerSource> = listOf(
                SystemDnsServerSource(context = context),
                StaticDnsServerSource(
                    servers = listOf(
                        InetAddress.getByName("8.8.8.8")
                    )
                )
            )
            return ProtectedDns(
                delegates = listOf(
                    RoutedProtectedDns(
                        sources = serverSources,
                        vpnRouter = vpnRouter
                    )
                )
            )
        }
    }
}
