package unified.vpn.sdk

import android.net.Uri
import java.util.UUID

/**
 * Allows us to warn what was the domain that failed and that succeeded.
 */
internal class ExternalTrackingData {

    /**
     * A fresh random UUID becomes the attempt id when the caller gives none.
     */
    constructor(action: String, extras: Map<String, String>) : this(action, UUID.randomUUID().toString(), extras)

    constructor(action: String, attempt: String, extras: Map<String, String>) : this("api", action, attempt, extras)

    constructor(eventName: String?, action: String, attempt: String, extras: Map<String, String>) {
        this.extras.putAll(extras)
        this.action = action
        this.attempt = attempt
        // The endpoint starts equal to the action until setEndPoint replaces it.
        this.endPoint = action
        // A null event name falls back to "api", which starts with no parameters.
        events = hashMapOf((eventName ?: "api") to mutableMapOf<String, String>())
    }

    private val extras = mutableMapOf<String, String>()

    /**
     * Get request attempt.
     */
    val attempt: String

    private val failedDomains = HashSet<String>()
    /**
     * Get action.
     */
    val action: String

    private var successDomain = ""
    private val startTime: Long = System.currentTimeMillis()
    private var endPoint: String
    private var serverDomain = ""
    private var partnerCarrier = ""
    private var apiId: String? = null

    var events: Map<String, Map<String, Any?>> = HashMap()
        set(value) {
            field = value.toMutableMap()
        }
    private var error: Throwable? = null
    private var errorMessage: String? = null
    private var statusCode = 0L

    private fun toAnalyticsMessage(e: Throwable): String {
        // Class name and message are joined without a separator, and a null message appends
        // "null". A cause, when present, replaces the outer exception entirely.
        var msg = e::class.java.name + e.message
        val cause = e.cause
        if (cause != null) {
            msg = cause::class.java.name + cause.message
        }
        return msg
    }

    /**
     * Set some extras.
     *
     * @param args Extras collection.
     */
    fun addExtras(args: Map<String, String>) = this.extras.putAll(args)

    /**
     * Add failed domain that allows us to understand what domains were not successful.
     *
     * @param domain Domain.
     */
    fun addFailedDomain(domain: String) {
        failedDomains.add(domain)
        if (serverDomain.isEmpty()) {
            serverDomain = Uri.parse(domain).host ?: domain
        }
    }

    fun setApiId(apiId: String?) {
        this.apiId = apiId
    }

    fun setEndPoint(endpoint: String) {
        this.endPoint = endpoint
    }

    fun setPartnerCarrier(partnerCarrier: String) {
        this.partnerCarrier = partnerCarrier
    }

    /**
     * Set final error.
     *
     * @param error Throwable.
     */
    fun setError(error: Throwable) {
        // The first recorded error wins, and later errors are ignored.
        if (!this.errorMessage.isNullOrEmpty()) {
            return
        }
        this.errorMessage = toAnalyticsMessage(error)
        this.error = error
    }

    /**
     * Set final error code.
     *
     * @param statusCode Status code.
     */
    fun setStatusCode(statusCode: Int) {
        // A zero code never overwrites a non-zero one. Any non-zero code overwrites.
        if (this.statusCode != 0L && statusCode == 0) {
            return
        }
        this.statusCode = statusCode.toLong()
    }

    /**
     * Set domain that was responded successfully.
     *
     * @param domain Domain.
     */
    fun setSuccessDomain(domain: String) {
        this.successDomain = domain
        if (serverDomain.isEmpty()) {
            serverDomain = Uri.parse(domain).host ?: domain
        }
    }

    /**
     * Set root domain (current server domain) that was used for request.
     *
     * @param domain Domain.
     */
    fun setServerDomain(domain: String) {
        // A value without a scheme has no parsed host, so it is kept as given.
        this.serverDomain = Uri.parse(domain).host ?: domain
    }

    /**
     * Transfer data into a map of tracking parameters for the given event.
     *
     * @return Tracking parameters.
     */
    fun toBundle(event: String): Map<String, String?> {
        val duration = System.currentTimeMillis() - startTime
        val args = mutableMapOf<String, String?>()
        args["action"] = action

        // An attempt_id in extras wins, because extras are copied in last.
        if (!extras.containsKey("attempt_id")) {
            args["attempt_id"] = attempt
        }

        args["failed_domains"] = this.failedDomains.joinToString(",")
        args["success_domain"] = successDomain
        args["server_domain"] = serverDomain
        args["duration"] = duration.toString()
        args["endpoint"] = endPoint
        args["status_code"] = statusCode.toString()
        args["start_ts"] = startTime.toString()
        args["api_id"] = apiId
        args["partner_carrier"] = partnerCarrier
        args["error_message"] = errorMessage
        // 0 means no error, 1 means PartnerApiException, and 2 means any other error.
        when (error) {
            null -> {
                args["error_code"] = "0"
            }
            is PartnerApiException -> {
                args["error_code"] = "1"
            }
            else -> {
                args["error_code"] = "2"
            }
        }
        // Event parameters go in before extras, so extras override matching keys, including
        // built-in ones.
        events[event]?.let {
            args.putAll(it.mapValues { (_, v) -> v?.toString() })
        }
        args.putAll(extras)
        return args.toMap()
    }
}
