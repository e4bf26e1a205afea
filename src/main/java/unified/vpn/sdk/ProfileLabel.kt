/*
 * Gson-mapped profile label whose description reads as empty when absent.
 */
package unified.vpn.sdk

import com.google.gson.annotations.SerializedName

data class ProfileLabel(
    @SerializedName("description")
    private val description: String?
) {
    fun getDescription(): String = description ?: ""
}
