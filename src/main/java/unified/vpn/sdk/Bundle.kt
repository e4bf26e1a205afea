/*
 * Gson-mapped bundle whose nullable fields are read through getters that substitute 0 or an empty
 * string when a JSON key is absent or null.
 */
package unified.vpn.sdk

import com.google.gson.annotations.SerializedName

data class Bundle(

    @SerializedName("id")
    private val id: Long?,

    @SerializedName("name")
    private val name: String?,

    @SerializedName(value = "devices_limit")
    private val devicesLimit: Long?,

    @SerializedName(value = "sessions_limit")
    private val sessionsLimit: Long?,

) {
    /**
     * A missing or null "devices_limit" reads as 0.
     */
    fun getDevicesLimit() = devicesLimit ?: 0L

    fun getSessionsLimit() = sessionsLimit ?: 0L

    fun getName() = name ?: ""

    fun getId() = id ?: 0L
}
