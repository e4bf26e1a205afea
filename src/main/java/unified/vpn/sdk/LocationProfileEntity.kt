/*
 * Gson-mapped profile name and labels, each null when absent from JSON.
 */
package unified.vpn.sdk

import com.google.gson.annotations.SerializedName

data class LocationProfileEntity(
    @SerializedName("name")
    val name: String?,
    @SerializedName("labels")
    val labels: ProfileLabelEntity?
)
