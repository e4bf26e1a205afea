package util

import com.google.gson.JsonObject

object SessionManager {
    /** The signed-in user's profile: the claims of the session token (null for a guest). */
    @JvmStatic
    fun getUserProfile(): JsonObject? = TokenManager.decodedToken()
}
