/*
 * Chainable wrapper over VpnService.Builder: each setter forwards to the builder and returns this,
 * so tun settings can be written as one chain. getBuilder exposes the builder for any call not
 * wrapped here.
 */
package unified.vpn.sdk

import android.app.PendingIntent
import android.net.Network
import android.net.VpnService
import android.os.Build
import java.net.InetAddress

class VpnTunParams(private val builder: VpnService.Builder) {

    fun setMtu(mtu: Int): VpnTunParams {
        builder.setMtu(mtu)
        return this
    }

    fun addAddress(address: InetAddress, prefixLength: Int): VpnTunParams {
        builder.addAddress(address, prefixLength)
        return this
    }

    /**
     * The string overloads leave parsing to the builder, which rejects malformed addresses with
     * IllegalArgumentException.
     */
    fun addAddress(address: String, prefixLength: Int): VpnTunParams {
        builder.addAddress(address, prefixLength)
        return this
    }

    fun addRoute(address: InetAddress, prefixLength: Int): VpnTunParams {
        builder.addRoute(address, prefixLength)
        return this
    }

    fun addRoute(address: String, prefixLength: Int): VpnTunParams {
        builder.addRoute(address, prefixLength)
        return this
    }

    fun addDnsServer(address: InetAddress): VpnTunParams {
        builder.addDnsServer(address)
        return this
    }

    fun addDnsServer(address: String): VpnTunParams {
        builder.addDnsServer(address)
        return this
    }

    fun addSearchDomain(domain: String): VpnTunParams {
        builder.addSearchDomain(domain)
        return this
    }

    fun setSession(session: String): VpnTunParams {
        builder.setSession(session)
        return this
    }

    /**
     * A null intent is skipped, so any intent already set stays unchanged.
     */
    fun setConfigureIntent(intent: PendingIntent?): VpnTunParams {
        intent?.let {
            builder.setConfigureIntent(it)
        }
        return this
    }

    /**
     * Unlike setConfigureIntent, this passes null through to the builder instead of ignoring it.
     */
    fun setUnderlynedNetworks(networks: Array<Network>?): VpnTunParams {
        builder.setUnderlyingNetworks(networks)
        return this
    }

    /**
     * setMetered exists only from API 29 (Q). On older devices the flag is silently dropped and
     * the chain continues.
     */
    fun setMetered(isMetered: Boolean): VpnTunParams {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            builder.setMetered(isMetered)
        }
        return this
    }

    fun getBuilder(): VpnService.Builder {
        return builder
    }
}
