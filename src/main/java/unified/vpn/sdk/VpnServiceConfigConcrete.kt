/*
 * Groups the reconnect settings, factories and captive portal checker a VPN service is built with.
 */
package unified.vpn.sdk

class VpnServiceConfigConcrete(
    @JvmField val reconnectSettings: ReconnectSettings,
    @JvmField val transportFactory: TransportFactory,
    @JvmField val networkProbeFactory: NetworkProbeFactory,
    @JvmField val captivePortalChecker: CaptivePortalChecker
)
