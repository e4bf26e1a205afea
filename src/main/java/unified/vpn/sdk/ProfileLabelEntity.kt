/*
 * Holds an optional description read by Gson from the JSON field "description".
 */
package unified.vpn.sdk

import com.google.gson.annotations.SerializedName

data class ProfileLabelEntity(
    @SerializedName("description")
    val description: String?
)
