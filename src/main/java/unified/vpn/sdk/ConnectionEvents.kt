/*
 * Builds the tracking events for the start and end of a connection attempt.
 * ConnectionEventsReporter adds network type and server to the caller's tracking values and picks
 * the reason. The start event it returns must be kept by the caller and passed to
 * reportConnectionEnd, which takes its params, attempt id and start time from it.
 */
package unified.vpn.sdk

/** Reported when a connection attempt ends in a state, with its tracking values. */
class EventConnectionStart(
    val reason: String,
    val attemptId: ConnectionAttemptId,
    val trackingParams: Map<String, String>,
    val error: Exception?,
    val domains: Map<String, String>,
    val startedAt: Long
) : EventBase("connection_start") {
    /**
     * Added keys override same-named ones in trackingParams. "error" is null when there was no
     * exception.
     */
    override val trackingBundle: Map<String, String?> = trackingParams + mapOf(
        "reason" to reason,
        "caid" to attemptId.id,
        "error" to error?.javaClass?.simpleName
    )
}

class EventConnectionEnd(
    start: EventConnectionStart,
    reason: String,
    trafficStats: TrafficStats,
    error: Exception?
) : EventBase("connection_end") {
    /**
     * duration is measured when the end event is built. For example, startedAt 1000 and
     * construction at 4000 give "3000" milliseconds.
     */
    override val trackingBundle: Map<String, String?> = start.trackingParams + mapOf(
        "reason" to reason,
        "caid" to start.attemptId.id,
        "duration" to (System.currentTimeMillis() - start.startedAt).toString(),
        "bytes_in" to trafficStats.bytesRx.toString(),
        "bytes_out" to trafficStats.bytesTx.toString(),
        "error" to error?.javaClass?.simpleName
    )
}

/** Whether a start is reported at all. */
class ConnectionReportingConfig(val enabled: Boolean)

/** Turns an error into the reason string of a report. */
open class ReportingExceptionHandler {
    /**
     * Gives null for a null exception, so the caller's own reason is used then.
     */
    open fun reason(e: Exception?): String? = e?.javaClass?.simpleName
}

/** Builds and tracks the start and end reports of connections. */
class ConnectionEventsReporter(
    private val networkFullProbe: NetworkFullProbe,
    private val connectionStatusSource: ConnectionStatusSource,
    private val networkTypeSource: NetworkTypeSource,
    private val reportingExceptionHandler: ReportingExceptionHandler
) {
    /** The connection status the reports name. */
    interface ConnectionStatusSource {
        fun getConnectionStatus(): ConnectionStatus
    }

    suspend fun reportConnectionStart(
        reason: String,
        config: ConnectionReportingConfig,
        attemptId: ConnectionAttemptId,
        trackingParams: Map<String, String>,
        error: Exception?,
        domains: Map<String, String>
    ): EventConnectionStart {
        // "network" and "server" override any same-named keys the caller passed.
        val params = trackingParams + mapOf(
            "network" to networkTypeSource.getNetworkStatus().genericNetworkType.name,
            "server" to connectionStatusSource.getConnectionStatus().server
        )
        // With an error, the handler's reason wins over the given one. With the default handler
        // that reason is the exception's class simple name.
        val event = EventConnectionStart(
            reportingExceptionHandler.reason(error) ?: reason, attemptId, params, error, domains, System.currentTimeMillis()
        )
        // The event is returned even when not tracked, so the end can still be reported from it.
        if (config.enabled) Tracker.INSTANCE.track(event)
        return event
    }

    suspend fun reportConnectionEnd(
        start: EventConnectionStart,
        reason: String,
        trafficStats: TrafficStats,
        error: Exception?
    ): EventConnectionEnd {
        val event = EventConnectionEnd(start, reason, trafficStats, error)
        // The end is tracked without any reporting config check.
        Tracker.INSTANCE.track(event)
        return event
    }
}
