/*
 * Covers event reporting and post-connection probing. Telemetry forwards tracked events to
 * UcrTracker when analytics is enabled, dropping null parameters. InternalReporting watches state
 * events, starting the latency clock at CONNECTING_VPN and reporting connection_latency at
 * CONNECTED. A SingleConnectionProbe waits, runs SdkConnectionTest under a timeout and uploads the
 * results. DefaultConnectionStatusProvider derives the connection's country, transport and carrier
 * from the last start credentials, and only while connected.
 */
package unified.vpn.sdk

import android.content.Context
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Sends tracked events to the VPN process's tracker, while analytics is enabled. */
class Telemetry(
    private val configSource: UnifiedSdkConfigSource,
    private val eventBus: EventBus,
    private val ucrTracker: UcrTracker,
    private val delegateFactory: TelemetryDelegateFactory,
    private val scope: CoroutineScope
) : Tracker.TrackerDelegate {
    /**
     * Returns at once; the analytics switch is read inside the coroutine, so its value at send
     * time decides the event.
     */
    override fun track(eventName: String, params: Map<String, String?>) {
        scope.launch {
            if (!configSource.isAnalyticsEnabled()) return@launch
            // filterValues removes null values first, so the !! cannot fail; for example
            // {"a":"1","b":null} is sent as {"a":"1"}.
            ucrTracker.track(eventName, params.filterValues { it != null }.mapValues { it.value!! }, delegateFactory.listener)
        }
    }
}

/** What the trackers report back to. */
class TelemetryDelegateFactory(private val context: Context) {
    /**
     * Results are ignored; one listener is shared by every tracker call that uses this factory.
     */
    val listener = object : UcrTracker.TrackerListener {
        override fun onEventTracked(trackerResult: android.os.Bundle) = Unit
    }
}

/** Measures the time between a start and its connection. */
class LatencyCalculator {
    /**
     * Zero means start was never called.
     */
    private var startedAt = 0L

    fun start() {
        startedAt = System.currentTimeMillis()
    }

    /**
     * Returns 0 until start has run; otherwise wall-clock milliseconds since the latest start,
     * e.g. start at 1000 and a call at 3500 gives 2500.
     */
    fun latency(): Long = if (startedAt == 0L) 0 else System.currentTimeMillis() - startedAt
}

/** The VPN process's own session reports, fed by the state events. */
class InternalReporting(
    private val configSource: UnifiedSdkConfigSource,
    private val delegateFactory: TelemetryDelegateFactory,
    private val latencyCalculator: LatencyCalculator,
    private val ucrTracker: UcrTracker,
    private val testFrequency: InternalTestFrequency,
    private val gson: Gson,
    eventBus: EventBus,
    private val sessionProvider: SessionProvider,
    private val scope: CoroutineScope
) {
    interface SessionProvider {
        suspend fun provide(): SessionInfo
    }

    init {
        eventBus.register { event ->
            if (event is VpnStateEvent && event.vpnState == VpnState.CONNECTING_VPN) latencyCalculator.start()
            if (event is VpnStateEvent && event.vpnState == VpnState.CONNECTED) {
                // The latency is read after provide returns, so it runs up to that moment rather
                // than to the event.
                scope.launch {
                    val session = sessionProvider.provide()
                    ucrTracker.track(
                        "connection_latency",
                        mapOf("latency" to latencyCalculator.latency().toString(), "state" to session.state.name),
                        delegateFactory.listener
                    )
                }
            }
        }
    }
}

/** Where tracked events are uploaded. */
interface ReportUrlProvider {
    suspend fun provide(): List<AnalyticsConfig>
}

/** Probes run after a connection: the SDK request and the device's network. */
class ProbeConfig(val delaySeconds: Long, val timeoutSeconds: Long)

class ConnectionTestResult(val type: String?)

class ProbeTestResult(val name: String, val result: String, val success: Boolean)

/** Reports the probes of one connection attempt. */
class ConnectionProbeEvent(
    results: List<ProbeTestResult>,
    id: ConnectionAttemptId,
    info: SdkConnectionInfo,
    ipInfo: IpInfoFetcher.IpInfo?,
    state: VpnState
) : EventBase("connection_probe") {
    /**
     * Built once at construction. Later puts overwrite earlier keys, so a probe named like a fixed
     * key (e.g. "state") replaces that entry; ip_family is null without ipInfo.
     */
    override val trackingBundle: Map<String, String?> = buildMap {
        put("caid", id.id)
        put("state", state.name)
        put("country", info.country)
        put("transport", info.transport)
        put("ip_family", ipInfo?.family?.toString())
        results.forEach { put(it.name, it.result) }
    }
}

interface ConnectionStatusProvider {
    suspend fun getConnectionInfo(): SdkConnectionInfo?
}

/** The connection's country, transport and carrier, from the last start credentials. */
class DefaultConnectionStatusProvider(
    private val remoteVpn: RemoteVpnSuspend,
    private val gson: Gson
) : ConnectionStatusProvider {
    override suspend fun getConnectionInfo(): SdkConnectionInfo? {
        // Null unless the service reports CONNECTED; missing tracking keys become empty strings,
        // and the whole tracking map is passed along too.
        if (remoteVpn.getState() != VpnState.CONNECTED) return null
        val tracking = remoteVpn.getLastCredentials().trackingData
        return SdkConnectionInfo(
            tracking["country"].orEmpty(),
            tracking["transport"].orEmpty(),
            tracking["target_country"].orEmpty(),
            tracking["carrier"].orEmpty(),
            tracking
        )
    }
}

/** Runs the connection test once for a connected session, then uploads its results. */
class SingleConnectionProbe(
    private val info: SdkConnectionInfo,
    private val config: ProbeConfig,
    private val connectionTest: SdkConnectionTest,
    private val uploader: ProbeResultsUploader,
    private val scope: CoroutineScope
) {
    /**
     * Each start launches a new run and keeps only the newest job, which stop cancels.
     */
    private var job: kotlinx.coroutines.Job? = null

    fun start() {
        job = scope.launch {
            // Seconds are converted to milliseconds, e.g. delaySeconds 5 waits 5000 ms.
            kotlinx.coroutines.delay(config.delaySeconds * 1000)
            // On timeout withTimeoutOrNull yields null, and an empty list is uploaded, still
            // tagged CONNECTED with a fresh attempt id.
            val results = kotlinx.coroutines.withTimeoutOrNull(config.timeoutSeconds * 1000) { connectionTest.run() }
            uploader.testResultsUpload(VpnState.CONNECTED, ConnectionAttemptId.generateId(), info, results.orEmpty())
        }
    }

    fun stop(state: VpnState) {
        // Cancelling before the upload line means nothing is uploaded for this run.
        job?.cancel()
    }
}

class ConnectionProbeFactory(
    private val config: ProbeConfig,
    private val remoteVpn: RemoteVpn,
    private val configSource: UnifiedSdkConfigSource,
    private val connectionTest: SdkConnectionTest,
    private val connectionStatusProvider: ConnectionStatusProvider,
    private val uploader: ProbeResultsUploader,
    private val scope: CoroutineScope
) {
    /**
     * Each call builds a new probe that shares this factory's config, test, uploader and scope.
     */
    fun createSingleConnectionProbe(info: SdkConnectionInfo) =
        SingleConnectionProbe(info, config, connectionTest, uploader, scope)
}

/** The SDK request test plus the network probes. */
class SdkConnectionTest(
    private val probe: SdkConnectionProbe,
    private val networkProbe: NetworkFullProbe,
    private val connectionStatusProvider: ConnectionStatusProvider
) {
    suspend fun run(): List<ProbeTestResult> {
        val sdk = probe.performTest()
        // A null type from the SDK test means success: ("sdk","ok",true); a type such as "timeout"
        // gives ("sdk","timeout",false). Network results follow in probe order, without their
        // error text.
        return listOf(ProbeTestResult("sdk", sdk.type ?: "ok", sdk.type == null)) +
            networkProbe.probe().map { ProbeTestResult(it.testType, it.result, it.success) }
    }
}

interface NetworkProbe {
    suspend fun probe(): NetworkProbeResult
}

class NetworkProbeResult(val testType: String, val result: String, val error: String, val success: Boolean)

/** All network probes of a transport. */
class NetworkFullProbe(private val probes: List<NetworkProbe>) {
    /**
     * Probes run one after another in list order; an exception from one ends the whole call.
     */
    suspend fun probe(): List<NetworkProbeResult> = probes.map { it.probe() }
}

interface NetworkProbeFactory {
    fun createNetworkFullProbe(context: Context, vpnRouter: VpnRouter, networkTypeSource: NetworkTypeSource): NetworkFullProbe
}

/** Probes the device's network interface. */
class DefaultNetworkProbeFactory : NetworkProbeFactory {
    /**
     * Context and vpnRouter are not used; the transport gets just the OS network probe.
     */
    override fun createNetworkFullProbe(context: Context, vpnRouter: VpnRouter, networkTypeSource: NetworkTypeSource) =
        NetworkFullProbe(listOf(OsNetworkProbe(networkTypeSource)))
}
