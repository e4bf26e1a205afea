/*
 * Builds a ConnectionProbeEvent from the probe results, attempt id, connection info, current state
 * and the IP info from IpInfoFetcher, then sends it to the shared Tracker.
 */
package unified.vpn.sdk

class ProbeResultsUploader(private val ipInfoFetcher: IpInfoFetcher) {

    suspend fun testResultsUpload(
        state: VpnState,
        id: ConnectionAttemptId,
        info: SdkConnectionInfo,
        results: List<ProbeTestResult>
    ) {
        LOGGER.debug("ProbeTestResultsUpload in state %s", state)
        val event = ConnectionProbeEvent(results, id, info, ipInfoFetcher.get(), state)
        Tracker.INSTANCE.track(event)
    }

    companion object {
        private val LOGGER = ConnectionProbeService.LOGGER
    }
}
