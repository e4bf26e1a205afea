package unified.vpn.sdk

import android.content.Context
import com.anchorfree.toolkit.clz.ClassSpec
import com.google.gson.annotations.SerializedName

/** Lets the service reconnect after an error, for at most `attempts` tries. */
abstract class ReconnectExceptionHandler(val attempts: Int)

/** Reconnects after a transport error, over the next transport the switcher names. */
class TransportFallbackHandler(private val reader: SwitcherParametersReader) : ReconnectExceptionHandler(1)

/** Reconnects after a captive portal blocked the connection. */
class CaptivePortalReconnectionHandler(attempts: Int) : ReconnectExceptionHandler(attempts)

/** Reconnects after the partner API refused a request, with the next backend URL. */
class SdkConfigRotatorExceptionHandler(attempts: Int) : ReconnectExceptionHandler(attempts)

/** The service's reconnect settings from the VPN config. */
class ReconnectSettings(
    @SerializedName("exception_handlers") private val handlerSpecs: List<ClassSpec<ReconnectExceptionHandler>>? = null
) {
    @Transient
    var exceptionHandlers: List<ReconnectExceptionHandler> = emptyList()
        private set

    fun inflateExceptionHandlers() {
        exceptionHandlers = handlerSpecs.orEmpty().mapNotNull { UnifiedSdkDeps.safeInflate(it) }
    }
}

/** The VPN service's config (metadata "unified.sdk.config.vpn"). */
class VpnServiceConfig(
    @SerializedName("reconnect_settings") val reconnectSettings: ReconnectSettings,
    @SerializedName("transport_factory") val transportStringClz: ClassSpec<TransportFactory>,
    @SerializedName("network_probe_factory") val networkProbeFactoryClassSpec: ClassSpec<NetworkProbeFactory>?,
    @SerializedName("captive_portal_checker") val captivePortalStringClz: ClassSpec<CaptivePortalChecker>?
)

/** Builds the VPN transports the service can run. */
interface TransportFactory

/** Checks for a captive portal before the tunnel starts. */
interface CaptivePortalChecker {
    suspend fun checkCaptivePortal(context: Context, router: VpnRouter, callback: CompletableCallback)
}

/** Finds no captive portal. */
class DefaultCaptivePortalChecker : CaptivePortalChecker {
    override suspend fun checkCaptivePortal(context: Context, router: VpnRouter, callback: CompletableCallback) =
        callback.complete()
}
