/*
 * Gson-mapped user whose getters turn a missing token into "" and a missing subscriber into a
 * default Subscriber.
 */
package unified.vpn.sdk

import com.google.gson.annotations.SerializedName

data class User(
    @SerializedName("access_token") private val accessToken: String?,
    @SerializedName("subscriber") private val subscriber: Subscriber?
) {
    fun getAccessToken(): String = accessToken.orEmpty()
    fun getSubscriber(): Subscriber = subscriber ?: Subscriber()
}
