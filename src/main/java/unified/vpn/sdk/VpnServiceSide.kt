package unified.vpn.sdk

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.VpnService
import android.os.Bundle
import com.anchorfree.bolts.CancellationToken
import com.anchorfree.bolts.Task
import com.anchorfree.bolts.TaskCompletionSource

/** The VPN service as its binder (IVpnControlServiceImpl) drives it. */
interface UnifiedVpn {
    fun getState(): VpnState
    fun update(notification: NotificationData)
    fun start(request: VpnSessionRequest, alwaysOn: Boolean, callback: CompletableCallback)
    fun restart(request: VpnSessionRequest, callback: CompletableCallback)
    fun updateConfig(request: VpnSessionRequest, callback: IRemoteCompletableCallback)
    fun stopVpn(reason: String, callback: CompletableCallback, error: VpnException?)
    fun requestVpnPermission(callback: IRemoteCompletableCallback)
    fun getLastStartCredentials(): CredentialsResponse?
    fun getConnectionStatus(): ConnectionStatus
    fun startPerformanceTest(ip: String, config: String)
    fun abortPerformanceTest()
    fun crashVpn()
    fun loadState(force: Boolean)
    fun callBundleOperation(operation: Int, params: Bundle): Bundle
    fun callVoidOperation(operation: Int, params: Bundle)
    fun getTrafficStats(): TrafficStats
    fun getLogDump(): String
    fun getScannedConnectionsCount(fileName: String): Int
    fun getSessionScannedConnectionsCount(): Int
    fun resetScannedConnectionsCount()
    fun onRevoke()
    fun performStartVpnAlwaysOn()
    fun getStartVpnTimestamp(): Long
    fun performReconnection()
}


object TrackingConstants {
    /** A stop or start reason, e.g. "m_ui" (by the user) or "a_network" (automatic). */
    @Retention(AnnotationRetention.SOURCE)
    annotation class GprReason
}


/** What the Hydra library calls back while it runs. */
interface HydraHeaderListener

/** Tells whether a transport error is being handled, during which start and stop wait. */
class TransportErrorCollector {
    @Volatile
    var processing = false

    fun isInProcessing(): Boolean = processing
}

/** ContentResolver.call, kept apart so the credentials source can be given another. */
class ContentProviderWrapper(private val context: Context) {
    fun call(uri: Uri, method: String, arg: String?, extras: Bundle?): Bundle? =
        context.contentResolver.call(uri, method, arg, extras)
}

/**
 * Asks the user for the VPN permission: a transparent activity shows the system dialog, and the
 * task ends with its answer.
 */
class StartVPNServiceShadowActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = VpnService.prepare(this)
        if (intent == null) finishWith(true) else startActivityForResult(intent, REQUEST_CODE)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE) finishWith(resultCode == RESULT_OK)
    }

    private fun finishWith(granted: Boolean) {
        pending?.let { if (granted) it.trySetResult(null) else it.trySetError(VpnException("VPN permission denied")) }
        pending = null
        finish()
    }

    companion object {
        private const val REQUEST_CODE = 1
        private var pending: TaskCompletionSource<Void>? = null

        fun start(context: Context, cancellationToken: CancellationToken): Task<Void> {
            if (VpnService.prepare(context) == null) return Task.forResult(null)
            val source = TaskCompletionSource<Void>()
            pending?.trySetCancelled()
            pending = source
            cancellationToken.register { source.trySetCancelled() }
            context.startActivity(
                Intent(context, StartVPNServiceShadowActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
            return source.task
        }

        fun stop(context: Context) {
            pending?.trySetCancelled()
            pending = null
        }
    }
}

/** Pings an address in the background: startPing gives a handle, stopPing its result. */
interface PingService {
    fun startPing(address: String): Long
    fun stopPing(handle: Long): PingResult?
}

class PingResult {
    companion object {
        @JvmField
        val EMPTY_RESULT = PingResult()
    }
}

/** Sends tracked events somewhere (see TrackerConfigReader). */
interface ITrackerTransport

interface TrackerTransportFactory {
    fun create(context: Context, key: String): ITrackerTransport
}

/** Adds device or session values to tracked events. */
interface BaseInfoCollector
