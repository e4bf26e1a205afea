package util

import android.util.Base64
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import utils.AppPreferences

object TokenManager {
    /**
     * The claims of the saved session token (`token_key`) when it is a JWT, else null (no token,
     * or an opaque one).
     */
    @JvmStatic
    fun decodedToken(): JsonObject? {
        val parts = AppPreferences.preferences?.getString("token_key", null)?.split('.') ?: return null
        if (parts.size != 3) return null
        return runCatching {
            val json = String(Base64.decode(parts[1], Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP))
            JsonParser.parseString(json).asJsonObject
        }.getOrNull()
    }
}
