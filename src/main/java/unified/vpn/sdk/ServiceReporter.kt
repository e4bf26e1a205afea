/*
 * Turns VPN connection starts and ends into reporting events handled by a
 * ConnectionEventsReporter, and returns each result as a bolts Task that a coroutine in the
 * supplied scope completes. A start report merges the reporting params from ServiceCredentials
 * with the tracking data from the credentials response, and records the start task's error. The
 * start event it produces is the input reportConnectionEnd later needs. Only the start coroutine
 * is kept in reportingJob, so cancelReport, stopVpn and any new start cancel it, while end reports
 * run untracked.
 */
package unified.vpn.sdk

import com.anchorfree.bolts.Task
import com.anchorfree.bolts.TaskCompletionSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ServiceReporter(
        private val stateHolder: StateHolder,
        private val serviceCredentials: ServiceCredentials,
        reportingExceptionHandler: ReportingExceptionHandler,
        networkFullProbe: NetworkFullProbe,
        networkTypeSource: NetworkTypeSource,
        connectionStatusSource: ConnectionEventsReporter.ConnectionStatusSource,
        private val scope: CoroutineScope
) {

    /**
     * Volatile so that a job assigned on one thread is seen by cancel calls made from another
     * thread.
     */
    @Volatile
    private var reportingJob: Job? = null
    private val connectionEventsReporter = ConnectionEventsReporter(
            networkFullProbe,
            connectionStatusSource,
            networkTypeSource,
            reportingExceptionHandler
    )

    /**
     * Later puts win, so entries in data override any credential reporting params with the same
     * key.
     */
    private suspend fun reportingParams(request: VpnCredentialsRequest, data: Map<String, String>): Map<String, String> {
        val trackingData = mutableMapOf<String, String>()
        trackingData.putAll(serviceCredentials.getReportingParams(request))
        trackingData.putAll(data)
        return trackingData
    }

    fun cancelReport() {
        reportingJob?.cancel()
    }

    fun reportConnectionEnd(
            reportConnectionEnd: Boolean,
            eventConnectionStart: EventConnectionStart?,
            reason: String,
            e: Exception?
    ): Task<EventConnectionEnd> {
        val taskCompletionSource = TaskCompletionSource<EventConnectionEnd>()
        // If reporting is disabled, the task fails with a bare RuntimeException. If there is no
        // start event, it succeeds with a null result and nothing is reported.
        if (reportConnectionEnd) {
            if (eventConnectionStart != null) {
                scope.launch {
                    try {
                        val connectConnectionEnd = connectionEventsReporter.reportConnectionEnd(
                                eventConnectionStart,
                                reason,
                                stateHolder.trafficStats,
                                e
                        )
                        taskCompletionSource.setResult(connectConnectionEnd)
                    } catch (e: Exception) {
                        taskCompletionSource.setError(e)
                    }
                }
            } else {
                taskCompletionSource.setResult(null)
            }
        } else {
            taskCompletionSource.setError(RuntimeException())
        }
        return taskCompletionSource.task
    }

    fun reportConnectionStart(
            config: ConnectionReportingConfig,
            credentialsRequest: VpnCredentialsRequest,
            reason: String,
            startVpnTask: Task<*>?,
            credentials: CredentialsResponse?
    ): Task<EventConnectionStart> {
        // Cancels any start report still running. If that report is suspended when cancelled, the
        // catch below fails its task.
        reportingJob?.cancel()
        val taskCompletionSource = TaskCompletionSource<EventConnectionStart>()
        // UNDISPATCHED runs the body on the calling thread up to its first suspension, so the job
        // is already active when it is stored.
        reportingJob = scope.launch(start = CoroutineStart.UNDISPATCHED) {
            data class ReportingInfo(
                    val trackingData: Map<String, String>,
                    val domainMap: Map<String, String>,
                    val exception: Exception?
            )

            try {
                /**
                 * NonCancellable lets the parameter gathering finish even if the job is cancelled
                 * meanwhile, so cancellation can only interrupt the event report.
                 */
                val (trackingParams, domains, exception) = withContext(NonCancellable) {
                    val trackingParameters = reportingParams(
                            credentialsRequest,
                            credentials?.trackingData ?: mapOf()
                    )
                    val domainMap = credentials?.domainMap ?: mapOf()
                    // The start task's error is passed along as the attempt's exception. It is
                    // null when the task is null or has no error.
                    ReportingInfo(trackingParameters, domainMap, startVpnTask?.error)
                }
                val eventConnectionStart = connectionEventsReporter.reportConnectionStart(
                        reason,
                        config,
                        stateHolder.connectionAttemptId,
                        trackingParams,
                        exception,
                        domains
                )
                taskCompletionSource.setResult(eventConnectionStart)
            } catch (e: Throwable) {
                // Catching Throwable, cancellation included, makes the task fail through
                // VpnException.cast rather than stay pending.
                taskCompletionSource.setError(VpnException.cast(e))
            }
        }
        return taskCompletionSource.task
    }

    /**
     * Cancels only the start report; end reports that were already launched keep running.
     */
    fun stopVpn() {
        try {
            reportingJob?.cancel()
        } catch (e: Throwable) {
            // do nothing
        }
    }

}
