package utils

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
}
