/*
 * Turns the callback-based network layer into suspend calls for the partner API. Each attempt asks
 * the rotator for a base URL, waits for the callback, then reports the outcome to both the rotator
 * and the tracker. RetryService repeats the attempt after a NetworkException, up to the rotator's
 * size, and any other error ends the call at once.
 */
package unified.vpn.sdk

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

interface GenericHttpResponse {
    val httpCode: Int
}

interface JsonParser {
    fun <T> deserialize(jsonString: String, responseClass: Class<T>): T
    fun <T> serialize(o: T): String
}

/**
 * Sends partner API requests to the base URL the rotator gives, moving to the next URL on a
 * network failure, and reports each request to the tracker.
 */
class SdkApi(
    private val networkLayer: SdkNetworkLayer,
    private val urlRotator: UrlRotator,
    private val retryService: RetryService,
    private val tracker: Tracker
) {
    /**
     * GET requests put params in the query string; post sends them as the request body.
     */
    suspend fun get(path: String, params: Map<String, String>): CallbackData =
        call(path) { base, cb ->
            networkLayer.genericRequest(SdkNetworkLayer.RequestType.GET, withQuery(base + path, params), null, emptyMap(), cb)
        }

    suspend fun post(path: String, params: Map<String, String>): CallbackData =
        call(path) { base, cb ->
            networkLayer.genericRequest(SdkNetworkLayer.RequestType.POST, base + path, SdkRequestBody.create(params), emptyMap(), cb)
        }

    suspend fun getStream(path: String, params: Map<String, String>): CallbackDataStream =
        call(path) { base, cb ->
            networkLayer.genericRequestStream(SdkNetworkLayer.RequestType.GET, withQuery(base + path, params), null, emptyMap(), cb)
        }

    private suspend fun <T : GenericHttpResponse> call(
        path: String,
        send: (String, ApiCallback<T>) -> Unit
    ): T = retryService.retry(maxOf(urlRotator.size(), 1)) {
        // provide runs on every attempt, so the failure reported for one base decides the base of
        // the next attempt.
        val base = urlRotator.provide()
        try {
            val response = suspendCancellableCoroutine<T> { cont ->
                send(base.trimEnd('/'), object : ApiCallback<T> {
                    override fun success(response: T) = cont.resume(response)
                    override fun failure(exception: VpnException) = cont.resumeWithException(exception)
                })
            }
            // Any HTTP code counts as an answer here and is passed to the rotator and the tracker.
            urlRotator.success(base, response.httpCode)
            tracker.track(BackendEvent("backend_request", mapOf("path" to path, "code" to response.httpCode.toString())))
            response
        } catch (e: VpnException) {
            urlRotator.failure(base, e)
            tracker.track(BackendEvent("backend_request", mapOf("path" to path, "error" to e.javaClass.simpleName)))
            throw e
        }
    }

    private fun withQuery(url: String, params: Map<String, String>): String {
        if (params.isEmpty()) return url
        // Keys and values are form-encoded as UTF-8, so spaces become "+", e.g. {"q":"a b"} gives
        // "?q=a+b".
        return url + "?" + params.entries.joinToString("&") { (k, v) ->
            java.net.URLEncoder.encode(k, "UTF-8") + "=" + java.net.URLEncoder.encode(v, "UTF-8")
        }
    }
}

/** Repeats a request after a network failure, up to the given number of attempts. */
class RetryService {
    /**
     * Returns the first success and lets non-network exceptions through at once. After every
     * attempt fails it rethrows the last NetworkException; with zero attempts it throws "No
     * attempts".
     */
    suspend fun <T> retry(attempts: Int, block: suspend () -> T): T {
        var last: VpnException? = null
        repeat(attempts) {
            try {
                return block()
            } catch (e: NetworkException) {
                last = e
            }
        }
        throw last ?: VpnException("No attempts")
    }
}

interface UrlRotatorFactory {
    fun create(context: android.content.Context, clientInfo: ClientInfo): UrlRotator
}
