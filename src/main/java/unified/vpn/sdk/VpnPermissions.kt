/*
 * Java-callable static helpers. Each call fetches RemoteVpnSuspend from DepsLocator and asks its
 * delegate to check or request VPN permission.
 */
package unified.vpn.sdk

import android.content.Context

object VpnPermissions {

    @JvmStatic
    fun granted(): Boolean {
        val carrierVpn = DepsLocator.instance().provide<RemoteVpnSuspend>()
        val context = DepsLocator.instance().provide<Context>()
        return carrierVpn.delegate.hasVpnPermissions(context)
    }

    @JvmStatic
    fun request(completableCallback: CompletableCallback) {
        val carrierVpn = DepsLocator.instance().provide<RemoteVpnSuspend>()
        // No Context is fetched here; the outcome reaches the caller only through
        // completableCallback.
        carrierVpn.delegate.requestVpnPermission(completableCallback)
    }
}
