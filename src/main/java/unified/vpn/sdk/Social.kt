/*
 * Holds Gson-mapped email and vpnhub values; each getter returns an empty string when its field is
 * null.
 */
package unified.vpn.sdk

import com.google.gson.annotations.SerializedName

data class Social (
    @SerializedName("email")
    private val email : String?,
    @SerializedName("vpnhub")
    private val vpnHub : String?
) {
    fun getEmail() = email ?: ""
    fun getVpnHub() = vpnHub ?: ""
}
