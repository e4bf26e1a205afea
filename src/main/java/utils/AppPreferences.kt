package utils

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

/**
 * The Explore screens' one preferences store (login flag, token, language, ad ids, settings).
 * Whoever opens it first assigns [preferences]; every later reader shares that handle.
 */
object AppPreferences {
    @JvmField
    var preferences: SharedPreferences? = null

    fun saveString(key: String, value: String?) {
        preferences!!.edit { putString(key, value) }
    }

    /** Opens the store unless someone already has. */
    fun init(context: Context) {
        if (preferences == null) preferences = context.getSharedPreferences("com.zenmevio.freefire", Context.MODE_PRIVATE)
    }

    /** The saved language code ("en" when none is saved). */
    @JvmStatic
    fun getLanguage(): String = preferences!!.getString("language", "en") ?: "en"

    fun isLoggedIn(): Boolean = preferences!!.getBoolean("is_login", false)

    fun setLoggedIn(loggedIn: Boolean) = preferences!!.edit { putBoolean("is_login", loggedIn) }

    var token: String?
        get() = preferences!!.getString("token_key", null)
        set(value) = preferences!!.edit { putString("token_key", value) }

    var isPremium: Boolean
        get() = preferences!!.getBoolean("is_premium", false)
        set(value) = preferences!!.edit { putBoolean("is_premium", value) }
}
