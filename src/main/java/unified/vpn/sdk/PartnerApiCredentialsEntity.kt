/*
 * Gson fills this data class from a credentials JSON object, with each property bound to the
 * snake_case key named in its annotation.
 */
package unified.vpn.sdk

import com.google.gson.annotations.SerializedName

/**
 * Gson sets fields by reflection and does not run this constructor, so missing keys leave
 * createTime and expireTime at 0 and other fields null; userCountry and userCountryRegion are var,
 * so they can change after parsing, which also changes equals and hashCode.
 */
data class PartnerApiCredentialsEntity(
    @SerializedName("protocol")
    val protocol: String?,

    @SerializedName("username")
    val username: String?,

    @SerializedName("password")
    val password: String?,

    @SerializedName("cert")
    val cert: String?,

    @SerializedName("ipaddr")
    val ipaddr: String?,

    @SerializedName("openvpn_cert")
    val openVpnCert: String?,

    @SerializedName("client_ip")
    val clientIp: String?,

    @SerializedName("create_time")
    val createTime: Long,

    @SerializedName("expire_time")
    val expireTime: Long,

    @SerializedName("hydra_cert")
    val hydraCert: String?,

    @SerializedName("user_country")
    var userCountry: String?,

    @SerializedName("user_country_region")
    var userCountryRegion: String?,

    @SerializedName("servers")
    val servers: List<CredentialsServerEntity>?,

    @SerializedName("proxy")
    val proxy: List<CredentialsProxyEntity>?,

    @SerializedName("config")
    val config: PartnerApiConfigEntity?,

    @SerializedName("hydra_routes")
    val hydraRoutes: HydraRoutesConfig?
)
