/*
 * Same JSON shape as CredentialsProxy, but with public nullable fields, no Parcelable support and
 * no empty-value fallbacks.
 */
package unified.vpn.sdk

import com.google.gson.annotations.SerializedName

data class CredentialsProxyEntity(
    @SerializedName(value = "ip4")
    val address4: String?,
    @SerializedName(value = "port")
    val port: Int,
    @SerializedName(value = "sni")
    val sni: String?,
    @SerializedName(value = "headers")
    val headers: Map<String, String>?,
    @SerializedName(value = "ip6")
    val address6: String?,
)
