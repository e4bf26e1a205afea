/*
 * Session request that Gson serializes using the hyphenated keys below.
 */
package unified.vpn.sdk

import com.google.gson.annotations.SerializedName

data class VpnSessionRequest(
    @SerializedName("virtual-location")
    val virtualLocation: String,
    @SerializedName("reason")
    val reason: String,
    @SerializedName("app-policy")
    val appPolicy: AppPolicy,
    @SerializedName("kill-switch-enabled")
    val killSwitchEnabled: Boolean,
    @SerializedName("captive-portal-block-bypass")
    val captivePortalBlockBypass: Boolean,
    @SerializedName("extras")
    val extras: Map<String, String>,
    @SerializedName("analytics-extras")
    val analyticsExtras: Map<String, String>
) {
    /**
     * Returns a modified copy and leaves this instance unchanged.
     */
    fun update(
        reason: String? = null,
        extras: Map<String, String>? = null,
    ): VpnSessionRequest {
        // Given extras of {a=1, b=2} and an argument of {b=3}, the copy holds {a=1, b=3}. A null
        // argument keeps the extras, and a null reason keeps the current reason.
        val newMap = this.extras.toMutableMap()
        extras?.let {
            newMap.putAll(extras)
        }
        return copy(
            reason = reason ?: this.reason,
            extras = newMap
        )
    }
}
