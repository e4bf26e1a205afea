package unified.vpn.sdk

import com.google.gson.annotations.SerializedName

/** VPN credentials as the partner API gives them (see PartnerApiCredentialsEntity). */
data class PartnerApiCredentials(
    val protocol: String,
    val username: String,
    val password: String,
    val cert: String,
    val ipaddr: String,
    val openVpnCert: String,
    val clientIp: String,
    val createTime: Long,
    val expireTime: Long,
    val hydraCert: String,
    val userCountry: String,
    val userCountryRegion: String,
    val servers: List<CredentialsServer>,
    val proxy: List<CredentialsProxy>,
    val config: PartnerApiConfig?,
    val hydraRoutes: HydraRoutesConfig?
)

data class CredentialsServer(val name: String, val address: String, val port: Int, val country: String)

data class PartnerApiConfig(val version: String, val data: String)

/** The "hydra_routes" element, kept as its raw JSON text. */
data class HydraRoutesConfig(val rawConfig: String)

/** What the credentials source answers for a start: tracking values and the domains used. */
class CredentialsResponse(
    @SerializedName("tracking") val trackingData: Map<String, String> = emptyMap(),
    @SerializedName("domains") val domainMap: Map<String, String> = emptyMap(),
    /** The Hydra config the transport starts with. */
    @SerializedName("config") val config: String = ""
)

/** Names one connection attempt in reports. */
data class ConnectionAttemptId(@SerializedName("id") val id: String) {
    companion object {
        @JvmField
        val NULL = ConnectionAttemptId("")

        @JvmStatic
        fun generateId() = ConnectionAttemptId(java.util.UUID.randomUUID().toString())
    }
}

interface CredentialsRepository {
    fun credentials(): PartnerApiCredentials?
}

/** Keeps one carrier's last credentials in the key-value store as JSON. */
class CredentialsStorage(private val storage: KeyValueStorage, private val carrierId: String) : CredentialsRepository {
    private val key get() = "pref:credentials:$carrierId"

    override fun credentials(): PartnerApiCredentials? =
        ApiResponseMapper().deserialize(storage.getString(key, "").ifEmpty { null })

    fun store(credentials: PartnerApiCredentials) {
        storage.edit().putString(key, ApiResponseMapper().serialize(credentials).orEmpty()).apply()
    }
}

fun interface AccessTokenProvider {
    fun provide(): String
}
