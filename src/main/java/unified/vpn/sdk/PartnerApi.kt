/*
 * Calls the partner backend through SdkApi and turns each answer into a typed response. Every
 * parsed answer goes through parse, which needs both a 2xx code and an accepted result field
 * before deserializing. login, locations and credentials throw when parse rejects an answer, while
 * the config calls wrap any failure in a Result. configGet checks only for HTTP 200 and hands back
 * the raw stream.
 */
package unified.vpn.sdk

import android.content.Context
import java.io.InputStream
import org.json.JSONObject

/** The carrier-signed app's own code: holds the context the partner calls sign for. */
class PartnerCelpher(private val context: Context)

/**
 * The partner API calls: /user/login, /user/locations and the config check, token and sections.
 * Answers carry a "result"; anything but OK becomes a PartnerApiException.
 */
class PartnerApi(
    private val context: Context,
    private val sdkApi: SdkApi,
    private val parser: JsonParser,
    private val clientInfo: ClientInfo,
    private val appVersion: String,
    private val sdkVersion: String,
    private val deviceIDProvider: DeviceIDProvider,
    private val celpher: PartnerCelpher
) {
    suspend fun login(authMethod: AuthMethod): LoginResponse {
        // The device info is copied into a new HashMap, so the fields added below don't touch the
        // original map and replace any value already under the same key.
        val params = HashMap(
            DeviceInfo.from(context, deviceIDProvider)
                .asMap(authMethod.deviceId, clientInfo.carrierId, clientInfo.isClearDeviceId)
        )
        params[PartnerApiContract.Fields.ARG_AUTH_METHOD] = authMethod.type
        // With no access token, the field is left out rather than sent empty.
        authMethod.accessToken?.let { params[PartnerApiContract.Fields.ARG_AUTH_TOKEN] = it }
        params[PartnerApiContract.Fields.ARG_APP_VERSION] = appVersion
        params[PartnerApiContract.Fields.ARG_SDK_VERSION] = sdkVersion
        return parse(sdkApi.post(PartnerApiContract.Endpoints.USER_LOGIN, params), LoginResponse::class.java)
    }

    suspend fun locations(accessToken: String, connectionType: ConnectionType): AvailableLocations =
        parse(
            sdkApi.get(
                PartnerApiContract.Endpoints.USER_LOCATION,
                mapOf(
                    PartnerApiContract.Fields.ACCESS_TOKEN to accessToken,
                    PartnerApiContract.Fields.TYPE to connectionType.value
                )
            ),
            AvailableLocations::class.java
        )

    /** The credentials of one location (/user/provide): servers, user name and password. */
    suspend fun credentials(accessToken: String, connectionType: ConnectionType, location: String): PartnerApiCredentials =
        ApiResponseMapper().toApi(
            parse(
                sdkApi.get(
                    PartnerApiContract.Endpoints.USER_PROVIDE,
                    mapOf(
                        PartnerApiContract.Fields.ACCESS_TOKEN to accessToken,
                        PartnerApiContract.Fields.TYPE to connectionType.value,
                        PartnerApiContract.Fields.LOCATION to location
                    )
                ),
                PartnerApiCredentialsEntity::class.java
            )
        )

    suspend fun configToken(
        token: String,
        vpnState: String,
        auth: Map<String, String>,
        config: Map<String, String>
    ): Result<ConfigTokenResponse> = runCatching {
        // Map + lets config values win over auth on a shared key, and the token and vpn_state
        // written next override both.
        val params = HashMap(auth + config)
        params[PartnerApiContract.Fields.ACCESS_TOKEN] = token
        params["vpn_state"] = vpnState
        parse(sdkApi.post(PartnerApiContract.Endpoints.CONFIG_TOKEN, params), ConfigTokenResponse::class.java)
    }

    suspend fun configCheck(
        token: String,
        params: Map<String, String>,
        sections: Map<String, String>
    ): Result<ConfigDataResponse> = runCatching {
        val form = HashMap(params)
        form[PartnerApiContract.Fields.TOKEN] = token
        // Sections become key:value pairs joined by commas in the map's iteration order. For
        // example, {a=1, b=2} gives "a:1,b:2".
        form[PartnerApiContract.Fields.ARG_CONFIGS] = sections.entries.joinToString(",") { "${it.key}:${it.value}" }
        parse(sdkApi.post(PartnerApiContract.Endpoints.CONFIG_CHECK, form), ConfigDataResponse::class.java)
    }

    suspend fun configGet(
        meta: ConfigSectionMeta,
        section: String,
        version: String,
        properties: Map<String, String>
    ): Result<InputStream> = runCatching {
        val params = HashMap(properties)
        // Section ids travel as one comma-joined list.
        params["ids"] = meta.ids.joinToString(",")
        params[PartnerApiContract.Fields.CONFIG_VERSION] = version
        // The section name is appended straight to the endpoint path.
        val response = sdkApi.getStream(PartnerApiContract.Endpoints.CONFIG_GET + section, params)
        // Only exactly 200 passes here, so a 204 that parse would accept still fails, with
        // HTTP_ERROR and an empty body.
        if (response.httpCode != 200) throw PartnerApiException(response.httpCode, "HTTP_ERROR", "")
        // The stream is returned unread and is not closed here, so the caller owns it.
        response.stream
    }

    private fun <T> parse(data: CallbackData, clz: Class<T>): T {
        // A body that is not JSON or lacks "result" yields an empty result.
        val result = runCatching { JSONObject(data.body).optString("result", "") }.getOrDefault("")
        // For example, HTTP 500 with {"result":"NOT_AUTHORIZED"} throws with that result, and a
        // 502 with a non-JSON body throws with HTTP_502.
        if (data.httpCode !in 200..299 || result !in PartnerApiContract.SUCCESS_RESPONSES) {
            throw PartnerApiException(data.httpCode, result.ifEmpty { "HTTP_${data.httpCode}" }, data.body)
        }
        return parser.deserialize(data.body, clz)
    }
}
