/*
 * Gson-mapped DNS server entry whose getters return empty strings in place of a null name or
 * label.
 */
package unified.vpn.sdk

import com.google.gson.annotations.SerializedName

data class DnsServer(
    @SerializedName("name") private val name: String?,
    @SerializedName("label") private val label: String?
) {
    fun getName(): String = name ?: ""

    fun getLabel(): String = label ?: ""
}
