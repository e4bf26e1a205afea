package unified.vpn.sdk

import com.google.gson.annotations.SerializedName

/**
 * Purchase record with id, type and check time.
 */
data class PurchaseEntity(
    @SerializedName("id")
    val id: Long,
    @SerializedName("type")
    val type: String?,
    @SerializedName("checkTime")
    val checkTime: Long
)
