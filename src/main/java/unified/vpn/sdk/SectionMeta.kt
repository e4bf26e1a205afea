/*
 * Gson-mapped section metadata holding a list of id strings.
 */
package unified.vpn.sdk

import com.google.gson.annotations.SerializedName

data class SectionMeta(
    @SerializedName("ids") val ids: List<String>
)
