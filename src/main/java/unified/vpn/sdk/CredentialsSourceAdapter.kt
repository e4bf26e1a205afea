/*
 * Sends credential and session requests to a content provider and turns its replies back into SDK
 * objects. Each public method turns its input into a `Bundle` with the serializer and passes it to
 * `exchangeBundle`. That method wraps the bundle through `largeBundleHandler`, calls the provider
 * method named by an action string, unwraps the reply, and packs every failure into a `Result`.
 * The public methods then treat failure in their own ways: `loadCredentials` throws,
 * `loadStartArguments` returns null, `getReportingParams` returns an empty map, and the
 * fire-and-forget calls ignore it.
 */
package unified.vpn.sdk

import android.content.Context
import android.os.Bundle

import java.util.Locale

class CredentialsSourceAdapter(
    private val context: Context,
    private val vpnCredentialsSerializer: VpnCredentialsSerializer,
    private val largeBundleHandler: LargeBundleHandler
) {
    private val wrapper: ContentProviderWrapper = ContentProviderWrapper(context)

    @Suppress("UNCHECKED_CAST")
    fun getReportingParams(credentialsRequest: VpnCredentialsRequest): Map<String, String> {
        // Any failed exchange yields an empty map instead of an error.
        return exchangeBundle(vpnCredentialsSerializer.credentialsToBundle(credentialsRequest), "reporting_params")
            .map { (it as Bundle).toMap() }
            .getOrNull() as Map<String, String>? ?: mapOf()
    }

    fun cancelLoad() {
        // The result is dropped, so a failed cancel goes unnoticed by the caller.
        exchangeBundle(Bundle.EMPTY, "cancel_credentials")
    }

    @Throws(VpnException::class)
    fun loadCredentials(
        vpnCredentialsRequest: VpnCredentialsRequest,
        canExternalResolverAffect: Boolean
    ): CredentialsResponse {
        // A true flag selects the "get_credentials" action and false selects "load_credentials".
        return exchangeBundle(
            vpnCredentialsSerializer.credentialsToBundle(vpnCredentialsRequest),
            if (canExternalResolverAffect) "get_credentials" else "load_credentials"
        ).mapCatching {
            // `mapCatching` turns a null parse result or a parsing exception into a failure.
            // `getOrElse` then rethrows a `VpnException` unchanged and wraps anything else in
            // `CredentialsLoadException`.
            vpnCredentialsSerializer.responseFromBundle(it as Bundle)
                ?: throw CredentialsLoadException(NullPointerException(NULL_POINTER_RESPONSE))
        }
            .getOrElse { e ->
                if (e is VpnException) {
                    throw e
                } else {
                    throw CredentialsLoadException(e)
                }
            }
    }

    fun preloadCredentials(vpnCredentialsRequest: VpnCredentialsRequest) {
        exchangeBundle(vpnCredentialsSerializer.credentialsToBundle(vpnCredentialsRequest), "preload_credentials")
    }

    fun loadStartArguments(): VpnSessionRequest? {
        return exchangeBundle(Bundle.EMPTY, "load_start_params")
            .map {
                vpnCredentialsSerializer.sessionFromBundle(it as Bundle)
            }
            .getOrNull()
    }

    fun storeStartArguments(vpnStartArguments: VpnSessionRequest) {
        exchangeBundle(vpnCredentialsSerializer.sessionToBundle(vpnStartArguments), "store_start_params")
    }

    private fun exchangeBundle(bundle: Bundle, s: String): Result<Any> {
        // `runCatching` turns exceptions thrown by the handler, the provider call or the null
        // checks into a failed `Result`.
        return runCatching {
            val largeBundle = largeBundleHandler.sendLargeBundle(bundle)
            // A null reply becomes an error naming the action, for example "received action
            // load_start_params returns null".
            val result: Bundle =
                wrapper.call(ServiceCredentialsContract.getContentProviderUri(context), s, null, largeBundle)
                    ?: throw CredentialsLoadException(
                        NullPointerException(String.format(Locale.ENGLISH, NULL_POINTER_RECEIVED, s))
                    )
            // The reply is unwrapped by the same handler that wrapped the request.
            largeBundleHandler.receiveLargeBundle(result)
                ?: throw CredentialsLoadException(NullPointerException(NULL_POINTER_RECEIVE_LARGE))
        }
    }

    companion object {
        const val NULL_POINTER_RECEIVE_LARGE = "receiveLargeBundle returns null"
        const val NULL_POINTER_RESPONSE = "responseFromBundle returns null"
        const val NULL_POINTER_RECEIVED = "received action %s returns null"
    }

}
