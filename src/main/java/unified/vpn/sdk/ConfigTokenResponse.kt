/*
 * Gson-mapped token response whose expire time, given in seconds, is turned into milliseconds for
 * expiry checks.
 */
package unified.vpn.sdk

import com.google.gson.annotations.SerializedName

data class ConfigTokenResponse(
    @SerializedName("create_time")
    val creationTime: Long,
    @SerializedName("expire_time")
    val expireTime: Long,
    @SerializedName("token")
    val token: String
) {
    fun getExpireTimeMs(): Long {
        return expireTime * 1_000
    }

    fun isExpired(): Boolean {
        // Counts as expired once now passes expiry minus TOKEN_WINDOW.
        return getExpireTimeMs() - TokenContract.TOKEN_WINDOW < System.currentTimeMillis()
    }
}
