/*
 * Holds this process's SDK settings in memory, guarded by one Mutex. Every accessor suspends and
 * holds the lock only while reading or writing a single field. Nothing is persisted, so values
 * reset with the process: analytics and reconnection start enabled, and loadLastStart throws until
 * saveLastStart has run.
 */
package unified.vpn.sdk

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** The SDK's settings for this process: registered carriers, the last start, switches and URLs. */
class UnifiedSdkConfigSource {
    private val mutex = Mutex()
    /**
     * Keyed by name, so registering a name again overwrites its carrier id.
     */
    private val carriers = mutableMapOf<String, String>()
    private var lastStart: SessionConfig? = null
    private var notification: SdkNotificationConfig? = null
    private var manualConnectTs = 0L
    private var useFallbackUrls = false
    /**
     * Telemetry reads this for each event, so a change affects events not yet sent.
     */
    private var analyticsEnabled = true
    private var reconnectionEnabled = true
    private var backendUrls: List<String> = emptyList()
    private var trackingUrl: String? = null

    suspend fun registerCarrier(name: String, carrierId: String) = mutex.withLock { carriers[name] = carrierId }

    suspend fun removeClient(name: String) = mutex.withLock { carriers.remove(name); Unit }

    suspend fun saveLastStart(config: SessionConfig, clientInfo: ClientInfo) = mutex.withLock {
        lastStart = config
    }

    /** Throws WrongStateException when nothing was started yet. */
    suspend fun loadLastStart(): SessionConfig =
        mutex.withLock { lastStart } ?: throw WrongStateException("No start to repeat")

    suspend fun updateManualConnectTs(ts: Long) = mutex.withLock { manualConnectTs = ts }

    suspend fun storeNotification(config: SdkNotificationConfig) = mutex.withLock { notification = config }

    suspend fun loadNotification(): SdkNotificationConfig? = mutex.withLock { notification }

    suspend fun setUseFallbackUrls(enabled: Boolean) = mutex.withLock { useFallbackUrls = enabled }

    suspend fun setAnalyticsEnabled(enabled: Boolean) = mutex.withLock { analyticsEnabled = enabled }

    suspend fun isAnalyticsEnabled(): Boolean = mutex.withLock { analyticsEnabled }

    suspend fun setReconnectionEnabled(enabled: Boolean) = mutex.withLock { reconnectionEnabled = enabled }

    /**
     * toList stores a copy, so later changes to the caller's list are not seen.
     */
    suspend fun saveBackendUrls(urls: List<String>) = mutex.withLock { backendUrls = urls.toList() }

    suspend fun debugTrackingUrl(): String? = mutex.withLock { trackingUrl }
}
