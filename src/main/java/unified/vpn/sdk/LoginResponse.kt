/*
 * Gson-mapped login reply carrying the subscriber entity and the access token.
 */
package unified.vpn.sdk

import com.google.gson.annotations.SerializedName

data class LoginResponse(
    @SerializedName("subscriber")
    val subscriber: SubscriberEntity,
    @SerializedName("access_token")
    val accessToken: String
)
