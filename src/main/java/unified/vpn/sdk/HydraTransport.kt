package unified.vpn.sdk

import android.content.Context

/**
 * The Hydra transport: starts the Hydra library (HydraApi) with the config of the credentials and
 * reports the connection to the service's transport callbacks. HydraApi locks on this class while
 * loading the native library.
 */
class HydraTransport(
    private val context: Context,
    vpnTunFactory: VpnTunFactory,
    transportErrorCollector: TransportErrorCollector
) : VpnTransport(vpnTunFactory, transportErrorCollector), HydraHeaderListener {

    private val api = HydraApi.getInstance()

    override fun onStartVpn(args: CredentialsResponse) {
        api.loadHydraLibrary(context)
        if (!api.startHydra(args.config, false, false, false, context.cacheDir.path, REPORT_FILE, this)) {
            throw VpnTransportException(api.error, "Hydra did not start")
        }
        notifyConnected()
    }

    override fun onStopVpn() {
        api.stopHydra()
    }

    override val transportName: String
        get() = "hydra"

    override val connectionStatus: ConnectionStatus
        get() = ConnectionStatus(api.getConnectionInfo(0).firstOrNull()?.toString().orEmpty())

    override fun version(): String = api.version

    companion object {
        private const val REPORT_FILE = "hydra_report"
    }
}
