/*
 * Gson-mapped location record whose fields are all nullable, so any absent JSON key becomes null.
 */
package unified.vpn.sdk

import com.google.gson.annotations.SerializedName

data class LocationEntity(
    @SerializedName("name")
    val name: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("labels")
    val labels: LocationLabel?
)
