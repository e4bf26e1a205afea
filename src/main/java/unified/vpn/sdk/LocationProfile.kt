/*
 * Gson-mapped profile whose getters never return null: a missing name gives empty text and missing
 * labels give ProfileLabel("").
 */
package unified.vpn.sdk

import com.google.gson.annotations.SerializedName

data class LocationProfile(
    @SerializedName("name")
    private val name: String?,
    @SerializedName("labels")
    private val labels: ProfileLabel?
) {
    fun getLabels() = labels ?: ProfileLabel("")
    fun getName() = name.orEmpty()
}
