/*
 * Gson-mapped section record holding its name, content text and metadata.
 */
package unified.vpn.sdk

import com.google.gson.annotations.SerializedName

data class SectionData(
    @SerializedName("name") val name: String,
    @SerializedName("content") val content: String,
    @SerializedName("meta") val meta: SectionMeta
)
