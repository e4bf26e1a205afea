/*
 * Builds the runtime VPN service setup from a JSON raw resource. read() parses the config with
 * Gson, prepares the exception handlers of its reconnect settings, then uses ClassInflator to turn
 * class specs from the config into transport, network-probe and captive-portal objects, and
 * bundles them into a VpnServiceConfigConcrete. The transport class is required, while the probe
 * factory and the portal checker fall back to built-in defaults when their spec is absent. Each
 * read() call reads, parses and inflates everything again.
 */
package unified.vpn.sdk

import android.content.Context
import com.anchorfree.toolkit.clz.ClassInflator
import com.anchorfree.toolkit.io.FileIO
import com.google.gson.Gson
import unified.vpn.sdk.service.config.R

class VpnConfigController(
    private val context: Context,
    private val gson: Gson
) {

    private fun inflateVpnTransportFactory(vpnServiceConfig: VpnServiceConfig): TransportFactory {
        // There is no fallback here: if the inflator returns null, the !! throws a
        // NullPointerException and read() fails.
        return ClassInflator.getInstance().inflateClass(vpnServiceConfig.transportStringClz)!!
    }

    private fun inflateNetworkProbFactory(vpnServiceConfig: VpnServiceConfig): NetworkProbeFactory {
        // A null spec selects DefaultNetworkProbeFactory; a non-null spec whose inflation returns
        // null throws rather than falling back.
        return vpnServiceConfig.networkProbeFactoryClassSpec?.let {
            ClassInflator.getInstance().inflateClass(it)!!
        } ?: DefaultNetworkProbeFactory()
    }

    private fun inflateCaptivePortalChecker(vpnServiceConfig: VpnServiceConfig): CaptivePortalChecker {
        return vpnServiceConfig.captivePortalStringClz?.let {
            ClassInflator.getInstance().inflateClass(it)!!
        } ?: object : CaptivePortalChecker {
            override suspend fun checkCaptivePortal(
                context: Context,
                router: VpnRouter,
                callback: CompletableCallback
            ) {
                callback.complete()
            }

        }
    }

    /**
     * Resources.openRawResource throws if the resource is missing, and Gson throws on malformed
     * JSON; both propagate out of read().
     */
    private fun readVpnConfig(): VpnServiceConfig {
        return FileIO.readTextStream(
            context.resources.openRawResource(
                ConfigReader.getVpnConfigRawResId(
                    context = context,
                    key = VPN_CONFIG_METADATA_KEY,
                    configRestId = R.raw.example_vpn_config
                )
            )
        ).let {
            gson.fromJson(it, VpnServiceConfig::class.java)
        }
    }

    fun read(): VpnServiceConfigConcrete {
        val vpnServiceConfig = readVpnConfig()
        // Runs on the same settings instance that is later passed to VpnServiceConfigConcrete.
        vpnServiceConfig.reconnectSettings
                .inflateExceptionHandlers()

        val inflateVpnTransportFactory: TransportFactory = inflateVpnTransportFactory(vpnServiceConfig)
        val inflateNetworkProbFactory: NetworkProbeFactory = inflateNetworkProbFactory(vpnServiceConfig)
        val inflateCaptivePortalChecker = inflateCaptivePortalChecker(vpnServiceConfig)

        return VpnServiceConfigConcrete(
            reconnectSettings = vpnServiceConfig.reconnectSettings,
            transportFactory = inflateVpnTransportFactory,
            networkProbeFactory = inflateNetworkProbFactory,
            captivePortalChecker = inflateCaptivePortalChecker
        )
    }

    companion object {
        const val VPN_CONFIG_METADATA_KEY = "unified.sdk.config.vpn"
    }

}
