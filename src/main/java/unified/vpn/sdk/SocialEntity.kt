/*
 * Gson-mapped email and vpnhub values kept nullable, with no defaults applied.
 */
package unified.vpn.sdk

import com.google.gson.annotations.SerializedName

data class SocialEntity (
    @SerializedName("email")
    val email: String?,
    @SerializedName("vpnhub")
    val vpnHub: String?
)
