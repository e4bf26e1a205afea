package unified.vpn.sdk

import com.google.gson.annotations.SerializedName

/**
 * Purchase record with nullable fields, read through accessors that fall back to defaults.
 */
internal data class Purchase(
    @SerializedName("id")
    private val id: Long?,
    @SerializedName("type")
    private val type: String?,
    @SerializedName("checkTime")
    private val checkTime: Long?
) {
    /**
     * @return Check time, or 0 if absent
     */
    fun checkTime(): Long = checkTime ?: 0
    /**
     * @return Purchase id, or 0 if absent
     */
    fun id(): Long = id ?: 0
    /**
     * @return Purchase type, or an empty string if absent
     */
    fun type(): String = type ?: ""
}
