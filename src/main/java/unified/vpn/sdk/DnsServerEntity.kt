/*
 * Gson-mapped DNS server with the same JSON keys, exposing the nullable name and label directly.
 */
package unified.vpn.sdk

import com.google.gson.annotations.SerializedName

data class DnsServerEntity(
    @SerializedName("name")
    val name: String?,
    @SerializedName("label")
    val label: String?
)
