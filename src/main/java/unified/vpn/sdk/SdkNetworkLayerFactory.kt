/*
 * Builds an SdkNetworkLayer for DepsLocator. The HttpClientConfigurer comes from DepsLocator, and
 * the router is the one held by RemoteVpnSuspend's delegate, wrapped in a ControllableVpnRouter.
 * The "protected" attribute picks the allow flag, and that flag is the only difference between the
 * two branches.
 */
package unified.vpn.sdk

import android.content.Context

internal class SdkNetworkLayerFactory(
    private val context: Context,
): DepsLocator.DepsFactory<SdkNetworkLayer> {
    override fun create(attributes: Map<String, Any?>?): SdkNetworkLayer {
        val vpnSuspend = DepsLocator.instance().provide(
            RemoteVpnSuspend::class.java
        )

        // Only a Boolean true under "protected" gives allow = false; a null map, a missing key or
        // any other value gives allow = true.
        val forceProxy = ((attributes?.get("protected")) == true)
        val configurator =  DepsLocator.instance().provide(HttpClientConfigurer::class.java)

        return if (forceProxy) {
            SdkNetworkLayer(
                context = context,
                clientConfigurator = configurator,
                vpnRouter = ControllableVpnRouter(
                    allow = false,
                    vpnRouter = vpnSuspend.delegate.vpnRouter
                )
            )
        } else {
            SdkNetworkLayer(
                context = context,
                clientConfigurator = configurator,
                vpnRouter = ControllableVpnRouter(
                    allow = true,
                    vpnRouter = vpnSuspend.delegate.vpnRouter
                )
            )
        }
    }

}
