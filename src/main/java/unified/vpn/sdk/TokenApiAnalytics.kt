/*
 * Builds analytics payloads for token and config API calls. Each factory returns either an
 * IAnalyticsExtender or, for token requests, a plain map, and writes values under the keys in
 * TokenApiAnalyticsContract into an ExternalTrackingData. The shared Gson instance turns nested
 * maps into JSON strings, so nested structures reach the tracker as single string values. forGet
 * and forCheck set the tracking data's events to a request event and a response event, each tagged
 * with the endpoint path as its source.
 */
package unified.vpn.sdk

import com.google.gson.Gson
import java.io.InputStream

internal object TokenApiAnalytics {

    private val gson = Gson()

    fun forToken(): IAnalyticsExtender<ConfigTokenResponse> {
        return object : IAnalyticsExtender<ConfigTokenResponse> {
            override fun extendAnalytics(trackingData: ExternalTrackingData, response: ConfigTokenResponse?) {
                trackingData.addExtras(linkedMapOf<String, String>().apply {
                    // With a null response nothing is put, so addExtras still receives an empty
                    // map. Otherwise details holds a JSON string with the response's creation and
                    // expiry times under create_time and expire_time.
                    response?.let {
                        put(
                            TokenApiAnalyticsContract.ARG_DETAILS, gson.toJson(
                                mapOf(
                                    TokenApiAnalyticsContract.ARG_CREATE_TIME to response.creationTime,
                                    TokenApiAnalyticsContract.ARG_EXPIRE_TIME to response.expireTime
                                )
                            )
                        )
                    }
                })
            }
        }
    }

    fun forTokenRequest(bundle: Map<String, String>, reason: String?): Map<String, String> {
        // Any non-null reason is recorded as expired, whatever its text; only null maps to absent.
        // This local val shadows the parameter.
        val reason = if (reason == null) {
            TokenApiAnalyticsContract.REASON_ABSENT
        } else {
            TokenApiAnalyticsContract.REASON_EXPIRED
        }
        val params = LinkedHashMap<String, String>().apply {
            putAll(bundle)
            // The reason is put after the bundle is copied, so a reason key already in the bundle
            // is overwritten. The LinkedHashMap keeps the bundle's order and puts reason last.
            put(TokenApiAnalyticsContract.ARG_REASON, reason)
        }
        return params
    }

    fun forGet(
        meta: ConfigSectionMeta?,
        section: String,
        version: String
    ): IAnalyticsExtender<InputStream> {
        return object : IAnalyticsExtender<InputStream> {
            override fun extendAnalytics(trackingData: ExternalTrackingData, stream: InputStream?) {
                val request = mutableMapOf<String, Any?>().apply {
                    put(
                        TokenApiAnalyticsContract.ARG_SOURCE,
                        TokenApiAnalyticsContract.SOURCE_GET
                    )
                    // The content nests the requested section. For section "s" and version "1",
                    // the JSON has the form {"configs":{"s":{"version":"1","ids":...}}}, with ids
                    // taken from meta when meta is present.
                    put(
                        TokenApiAnalyticsContract.ARG_CONTENT, gson.toJson(
                            mapOf(
                                TokenApiAnalyticsContract.ARG_CONFIGS to mapOf(
                                    section to mapOf(
                                        TokenApiAnalyticsContract.ARG_VERSION to version,
                                        TokenApiAnalyticsContract.ARG_IDS to meta?.ids
                                    )
                                )
                            )
                        )
                    )
                }

                // The response event carries only the source.
                val response = mutableMapOf<String, Any?>().apply {
                    put(
                        TokenApiAnalyticsContract.ARG_SOURCE,
                        TokenApiAnalyticsContract.SOURCE_GET
                    )
                }
                trackingData.events = mapOf(
                    TokenApiAnalyticsContract.EVENT_REQUEST to request,
                    TokenApiAnalyticsContract.EVENT_RESPONSE to response
                )
                trackingData.addExtras(linkedMapOf())
            }
        }
    }

    fun forCheck(destParams: Map<String, Any?>): IAnalyticsExtender<ConfigDataResponse> {
        return object : IAnalyticsExtender<ConfigDataResponse> {
            override fun extendAnalytics(trackingData: ExternalTrackingData, response: ConfigDataResponse?) {
                val dest = mutableMapOf<String, Any?>().apply {
                    put(
                        TokenApiAnalyticsContract.ARG_SOURCE,
                        TokenApiAnalyticsContract.SOURCE_CHECK
                    )
                }
                // Each config in the response is reduced to its error, version and ids, keyed by
                // config name. With a null response, the configs, ttl and revision values are all
                // null.
                val destContent = gson.toJson(
                    mapOf(
                        TokenApiAnalyticsContract.ARG_RESPONSE to mapOf(
                            TokenApiAnalyticsContract.ARG_CONFIGS to response?.configs?.mapValues {
                                mapOf(
                                    TokenApiAnalyticsContract.ARG_ERROR to it.value.error,
                                    TokenApiAnalyticsContract.ARG_VERSION to it.value.version,
                                    TokenApiAnalyticsContract.ARG_IDS to it.value.ids
                                )
                            },
                            TokenApiAnalyticsContract.ARG_TTL to response?.ttl,
                            TokenApiAnalyticsContract.ARG_REVISION to response?.revision
                        )
                    )
                )
                dest[TokenApiAnalyticsContract.ARG_CONTENT] = destContent
                val request = mutableMapOf<String, Any?>().apply {
                    put(
                        TokenApiAnalyticsContract.ARG_SOURCE,
                        TokenApiAnalyticsContract.SOURCE_CHECK
                    )
                    // The request event echoes the caller's destination parameters, serialized
                    // whole as one JSON string.
                    put(
                        TokenApiAnalyticsContract.ARG_CONTENT, gson.toJson(destParams)
                    )
                }

                // Unlike forGet, this method adds no extras and only sets the events.
                trackingData.events = mapOf(
                    TokenApiAnalyticsContract.EVENT_RESPONSE to dest,
                    TokenApiAnalyticsContract.EVENT_REQUEST to request
                )
            }
        }
    }
}
