/*
 * Drives a remote VPN service through suspending calls. Start, restart and config update each
 * build a session request from a SessionConfig with switcherParametersReader, turn it into a
 * bundle with vpnCredentialsSerializer, and pass it to hydraVPN. Start and restart first reset the
 * manual connect timestamp and check the remote state, throwing WrongStateException on a mismatch.
 * Stop also resets that timestamp. The timestamp and performance-test calls pass straight through.
 */
package unified.vpn.sdk

class CarrierVpn(
    private val hydraVPN: RemoteVpnSuspend,
    private val credentialsRepository: CredentialsRepository,
    private val clientInfo: ClientInfo,
    private val configSource: UnifiedSdkConfigSource,
    private val switcherParametersReader: SwitcherParametersReader,
    private val vpnCredentialsSerializer: VpnCredentialsSerializer
) {

    companion object {
        private val LOGGER = Logger.create("CarrierVPN")
    }

    /**
     * The state is read once from the remote service, so it can change before the call that
     * follows.
     */
    private suspend fun filterState(filterStates: Array<VpnState>) {
        val currentState = hydraVPN.getState()
        if (!filterStates.contains(currentState)) {
            throw WrongStateException("Wrong state to call start")
        }
    }

    /**
     * Builds the request without earlier credentials or launcher info.
     */
    private suspend fun performStart(sessionConfig: SessionConfig) {
        val fileCredentials = null
        val metricaInfo = null

        val request = switcherParametersReader.createVpnSessionRequest(
            input = sessionConfig,
            previouslyRead = fileCredentials,
            clientInfo = clientInfo,
            appVersion = "5.8.0",
            launcherInfo = metricaInfo,
            deviceInfo = null,
            freeCity = false,
            json = false
        )

        // The config is saved as the last start before startVpn runs, so it stays recorded even if
        // that call fails.
        configSource.saveLastStart(sessionConfig, clientInfo)

        hydraVPN.startVpn(
            vpnCredentialsSerializer.sessionToBundle(request)
        )
    }

    fun clear() {
    }

    suspend fun stop(stopReason: String) {
        configSource.updateManualConnectTs(ts = 0)
        hydraVPN.stop(stopReason)
    }

    suspend fun restart(sessionConfig: SessionConfig) {
        configSource.updateManualConnectTs(ts = 0)
        // Only a connected tunnel can restart. The timestamp is reset before this check, so a
        // rejected restart still clears it.
        filterState(arrayOf(VpnState.CONNECTED))

        val request = switcherParametersReader.createVpnSessionRequest(
            input = sessionConfig,
            previouslyRead = null,
            clientInfo = clientInfo,
            appVersion = "5.8.0",
            launcherInfo = null,
            deviceInfo = null,
            freeCity = false,
            json = false
        )

        hydraVPN.restartVpn(
            vpnCredentialsSerializer.sessionToBundle(request)
        )
    }

    suspend fun start(sessionConfig: SessionConfig) {
        configSource.updateManualConnectTs(ts = 0)
        // Start is allowed only from IDLE or ERROR. From CONNECTED, for example, it throws before
        // any request is built.
        filterState(arrayOf(VpnState.IDLE, VpnState.ERROR))
        performStart(sessionConfig)
    }

    suspend fun updateConfig(sessionConfig: SessionConfig) {
        // Unlike start and restart, this passes stored credentials and json = true, and it skips
        // the state check and the timestamp reset.
        val credentials = credentialsRepository.credentials()

        val request = switcherParametersReader.createVpnSessionRequest(
            input = sessionConfig,
            previouslyRead = credentials,
            clientInfo = clientInfo,
            appVersion = "5.8.0",
            launcherInfo = null,
            deviceInfo = null,
            freeCity = false,
            json = true
        )

        hydraVPN.updateConfig(
            vpnCredentialsSerializer.sessionToBundle(request)
        )
    }

    suspend fun getStartTimestamp(): Long {
        return hydraVPN.getStartVpnTimestamp()
    }

    suspend fun startPerformanceTest(
        testHost: String,
        testUrl: String
    ) {
        hydraVPN.startPerformanceTest(testHost, testUrl)
    }

    suspend fun abortPerformanceTest() {
        hydraVPN.abortPerformanceTest()
    }
}
