/*
 * Sends HTTP requests through OkHttp and hands the outcome to an ApiCallback instead of returning
 * it. genericRequest and genericRequestStream wrap the caller's callback in a MappedCallback, and
 * then call execute. execute builds the request and launches a coroutine that awaits
 * executeRequest under a timeout. executeRequest creates a new client for each call, with the
 * socket factory, DNS and event listener built from vpnRouter, and bridges OkHttp's enqueue
 * callback into a suspension. LoggingInterceptor is attached to each client and logs both sides of
 * every exchange.
 */
package unified.vpn.sdk

import android.content.Context
import java.io.IOException
import java.nio.charset.Charset
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.Call
import okhttp3.Callback
import okhttp3.ConnectionPool
import okhttp3.Dns
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer

class SdkNetworkLayer(
    private val context: Context,
    private val clientConfigurator: HttpClientConfigurer,
    private val vpnRouter: VpnRouter,
) {



    /**
     * Every request coroutine runs here on the IO dispatcher, so callbacks are invoked on IO
     * threads; nothing in this class ever cancels this scope.
     */
    private val scope = CoroutineScope( Dispatchers.IO)
    companion object {
        private const val DEFAULT_READ_TIMEOUT = 20 // Seconds, do NOT change!
        private const val DEFAULT_CONNECT_TIMEOUT = DEFAULT_READ_TIMEOUT // Seconds, do NOT change!
        private const val DEFAULT_CALL_TIMEOUT = DEFAULT_READ_TIMEOUT * 2 // Seconds, do NOT change!

        private val logger = Logger.create("OkHttpNetworkLayer")
    }

    /**
     * Called once for every request from executeRequest, so each call gets its own client, socket
     * factory, DNS and HolderCleaner.
     */
    private fun createClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        val socketFactory = ProtectedSocketFactory(vpnRouter)
        val holderCleaner = HolderCleaner(socketFactory)
        // ProtectedDns.create may return null; the dns step below then falls back to Dns.SYSTEM.
        val dns = ProtectedDns.create(context, vpnRouter)

        builder
            .addInterceptor(
                LoggingInterceptor(logger)
            )
            .retryOnConnectionFailure(true)
            .readTimeout(
                DEFAULT_READ_TIMEOUT.toLong(),
                TimeUnit.SECONDS
            )
            .connectTimeout(
                DEFAULT_CONNECT_TIMEOUT.toLong(),
                TimeUnit.SECONDS
            )
            .callTimeout(
                DEFAULT_CALL_TIMEOUT.toLong(),
                TimeUnit.SECONDS
            )
            .writeTimeout(
                DEFAULT_CONNECT_TIMEOUT.toLong(),
                TimeUnit.SECONDS
            )
            .connectionPool(
                ConnectionPool(
                    0,
                    1,
                    TimeUnit.NANOSECONDS
                )
            )
            .protocols(
                listOf(
                    Protocol.HTTP_1_1
                )
            )
            .retryOnConnectionFailure(true)
            .socketFactory(socketFactory)
            .dns(dns ?: Dns.SYSTEM)
            .eventListener(holderCleaner)
        // Runs after all defaults are set, so any setting the configurer applies replaces the
        // matching value above.
        clientConfigurator.configure(builder)
        return builder.build()
    }

    @Suppress("unused")
    enum class RequestType {
        GET, POST, PUT, DELETE
    }



    private fun execute(
        requestType: RequestType,
        url: String,
        requestBody: SdkRequestBody?,
        headers: Map<String, String>,
        callback: ApiCallback<Response>
    ){
        val builder = Request.Builder().url(url)

        // GET and DELETE ignore requestBody; only POST and PUT convert it through toBody.
        when (requestType) {
            RequestType.POST -> builder.post(requestBody.toBody())
            RequestType.PUT -> builder.put(requestBody.toBody())
            RequestType.GET ->  builder.get()
            RequestType.DELETE ->  builder.delete()
        }

        for ((key, value) in headers) {
            builder.addHeader(key, value)
        }

        scope.launch {
            try {
                // DEFAULT_CALL_TIMEOUT is 40, so the limit is 40 * 1000 = 40000 ms; on expiry the
                // coroutine running executeRequest is cancelled, which cancels the OkHttp call,
                // and the null result becomes a TimeoutException.
                val response = withTimeoutOrNull(DEFAULT_CALL_TIMEOUT * 1000L) {
                    val response = executeRequest(builder)
                    response
                } ?: throw TimeoutException()
                callback.success(response)
            } catch (ex: Exception) {
                callback.failure(
                    VpnException.cast(ex)
                )
            }
        }
    }

    private suspend fun executeRequest(
        builder: Request.Builder,
    ): Response {
        // Suspends until OkHttp reports on its own thread, then resumes with either the Response
        // or the wrapped IOException.
        return suspendCancellableCoroutine { continuation ->
            val call = createClient().newCall(builder.build())
            // Registered before enqueue, so cancellation at any point, including the timeout in
            // execute, also cancels the call.
            continuation.invokeOnCancellation {
                call.cancel()
            }
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    continuation.resumeWithException(VpnException.network(e))
                }

                override fun onResponse(call: Call, response: Response) {
                    // The response is passed on with its body still unread; the MappedCallback
                    // mapping consumes it.
                    continuation.resume(response)
                }
            })
        }
    }


    fun genericRequest(
        requestType: RequestType,
        url: String,
        requestBody: SdkRequestBody?,
        headers: Map<String, String>,
        callback: ApiCallback<CallbackData>,
    ){
        // body.string() reads the whole body into memory on the IO thread, and the code and the
        // x-amz-cf-id header go into CallbackData with it.
        return execute(requestType, url, requestBody, headers, MappedCallback(callback){
                response, body ->
            CallbackData(body = body.string(), httpCode = response.code, apiId = response.header("x-amz-cf-id"))
        }
        )
    }

    fun genericRequestStream(
        requestType: RequestType,
        url: String,
        requestBody: SdkRequestBody?,
        headers: Map<String, String>,
        callback: ApiCallback<CallbackDataStream>,
    ){
        // The byte stream is handed over unread, so the receiver of CallbackDataStream reads the
        // body after this returns.
        return execute(requestType, url, requestBody, headers, MappedCallback(callback){
            response, body ->
            CallbackDataStream(
                stream = body.byteStream(),
                httpCode = response.code,
                apiId = response.header("x-amz-cf-id")
            )
        }
        )
    }

    /**
     * A null body, or any other SdkRequestBody subtype, becomes an empty body with no media type;
     * a form with fields a=1 and b=null is sent as just a=1.
     */
    private fun SdkRequestBody?.toBody() = when (this){
        is SdkRequestBody.FormBody -> {
            val body = FormBody.Builder()
            for (field in this.fields) {
                // Fields without a value are left out of the form
                if (field.value != null) {
                    body.add(field.key, field.value!!)
                }
            }
            body.build()
        }
        is SdkRequestBody.JsonBody -> data.toRequestBody("application/json".toMediaType())
        else -> "".toRequestBody(null)
    }


    class MappedCallback<T>(
        private val delegate: ApiCallback<T>,
        private val map: (Response, body: ResponseBody) -> T
    ) : ApiCallback<Response> {
        override fun success(response: Response) {
            val body = response.body

            if (body != null) {
                delegate.success(
                    map(response, body)
                )
            } else {
                // A response with no body is reported as a failure that keeps only the HTTP code,
                // with an empty message and empty data.
                delegate.failure(
                    VpnException.unexpected(
                        PartnerApiException(
                            code = response.code,
                            message = "",
                            data = ""
                        )
                    )
                )
            }
        }

        override fun failure(error: VpnException) {
            delegate.failure(error)

        }

    }


    /**
     * Added with addInterceptor, so it sees each request before the connection is set up and the
     * final response, and logs the URL, body, headers and timing.
     */
    class LoggingInterceptor(private val logger: Logger) :
        Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            return try {
                val request =
                    chain.request()
                // t1 is taken before the request is logged, so the reported time includes that
                // logging; t2 - t1 = 2_500_000 ns is shown as 2.5ms.
                val t1 = System.nanoTime()

                logger.info(
                    "Requesting %s",
                    request.url.toUri()
                )
                // The body is written into a separate buffer and decoded with the platform default
                // charset just for the verbose log.
                val buffer = Buffer()
                request.body?.let { body ->
                    body.writeTo(buffer)
                    logger.verbose("Body %s", buffer.readString(Charset.defaultCharset()))
                }

                val headers = request.headers
                for (name in headers.names()) {
                    logger.verbose(
                        "%s: %s",
                        name,
                        headers[name]
                    )
                }

                val response =
                    chain.proceed(request)

                val t2 = System.nanoTime()

                // Errors raised while logging the response are only logged, and the response is
                // still returned.
                try {
                    val respHeaders = response.headers

                    for (name in respHeaders.names()) {
                        logger.verbose(
                            "%s: %s",
                            name,
                            respHeaders[name]
                        )
                    }
                    logger.info(
                        "Response received for %s in %.1fms code: %s",
                        response.request.url,
                        (t2 - t1) / 1e6,
                        response.code
                    )

                } catch (e: Throwable) {
                    logger.error(e)
                }
                response
            } catch (ex: Throwable) {
                // Any Throwable that is not an IOException is logged and replaced by a plain
                // IOException, so only the type declared in @Throws leaves this method.
                logger.error(ex)
                if (ex is IOException) {
                    throw ex
                }
                throw IOException()
            }
        }
    }


}
