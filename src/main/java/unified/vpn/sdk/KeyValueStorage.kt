/*
 * Defines the SDK's key-value store and implements it over one private SharedPreferences file.
 * Writes collect in an Editor until apply(), and observeChanges passes on changes to the listed
 * keys until its subscription is cancelled.
 */
package unified.vpn.sdk

import android.content.Context
import android.content.SharedPreferences

fun interface ObservableListener {
    fun onChange(key: String?)
}

fun interface ObservableSubscription {
    fun cancel()
}

/** The SDK's key-value store. */
interface KeyValueStorage {
    fun getString(key: String, defaultValue: String): String
    fun getLong(key: String, defaultValue: Long): Long
    fun edit(): Editor
    fun keysForPrefix(prefix: String): List<String>
    fun reset(keys: List<String>)
    fun observeChanges(keys: List<String>, listener: ObservableListener): ObservableSubscription

    interface Editor {
        fun putString(key: String, value: String): Editor
        fun putLong(key: String, value: Long): Editor
        fun remove(key: String): Editor
        fun apply()
    }
}

/** KeyValueStorage over the SDK's own SharedPreferences file. */
class KeyValueStorageImpl(context: Context) : KeyValueStorage {
    private val prefs: SharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * SharedPreferences.getString is nullable in Kotlin, so the elvis turns a null result into the
     * default.
     */
    override fun getString(key: String, defaultValue: String): String = prefs.getString(key, defaultValue) ?: defaultValue

    override fun getLong(key: String, defaultValue: Long): Long = prefs.getLong(key, defaultValue)

    override fun edit(): KeyValueStorage.Editor = object : KeyValueStorage.Editor {
        private val editor = prefs.edit()
        // Inside this object, apply with a lambda resolves to Kotlin's scope function rather than
        // the member apply(). Each put therefore returns this editor for chaining and writes
        // nothing yet.
        override fun putString(key: String, value: String) = apply { editor.putString(key, value) }
        override fun putLong(key: String, value: Long) = apply { editor.putLong(key, value) }
        override fun remove(key: String) = apply { editor.remove(key) }
        // SharedPreferences.apply updates memory at once and writes to disk in the background.
        override fun apply() = editor.apply()
    }

    override fun keysForPrefix(prefix: String): List<String> = prefs.all.keys.filter { it.startsWith(prefix) }

    override fun reset(keys: List<String>) {
        // All removals share one editor, so they land together in a single apply.
        val editor = prefs.edit()
        keys.forEach { editor.remove(it) }
        editor.apply()
    }

    override fun observeChanges(keys: List<String>, listener: ObservableListener): ObservableSubscription {
        val prefsListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key != null && key in keys) listener.onChange(key)
        }
        // SharedPreferences holds listeners only weakly. The returned subscription, whose lambda
        // references prefsListener, must stay referenced for changes to keep arriving.
        prefs.registerOnSharedPreferenceChangeListener(prefsListener)
        return ObservableSubscription { prefs.unregisterOnSharedPreferenceChangeListener(prefsListener) }
    }

    companion object {
        private const val PREFS_NAME = "unified_sdk_prefs"
    }
}
