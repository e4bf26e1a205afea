/*
 * Wraps an existing SharedPreferences so that every read runs on one background thread while the
 * caller blocks for the result, and any failure during that wait returns the caller's default
 * instead of throwing. newInstance opens the named private preferences on a short-lived thread of
 * its own, wraps the result and shuts that thread down. Edits go through AsyncEditor, which
 * forwards each change to the real editor and turns commit into apply. Listener registration skips
 * the executor and goes straight to the wrapped store.
 */
package unified.vpn.sdk

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

@SuppressLint("ApplySharedPref")
class AsyncSharedPreferences private constructor(
    private val sharedPreferences: SharedPreferences
) : SharedPreferences {


    /**
     * Each instance gets one worker thread, so its reads run one at a time in the order they were
     * submitted.
     */
    private val executor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()

    override fun contains(key: String): Boolean {
        return try {
            // get() blocks the calling thread until the task finishes, so callers still see a
            // synchronous read; an interrupt or an exception inside the task ends up in the catch
            // below.
            executor.submit<Boolean> { sharedPreferences.contains(key) }.get()
        } catch (e: Exception) {
            // A failed lookup reports false, so the caller cannot tell it apart from a key that is
            // not there.
            false
        }
    }

    @SuppressLint("CommitPrefEdits")
    override fun edit(): SharedPreferences.Editor {
        // The underlying editor is obtained on the calling thread, not on the executor.
        return AsyncEditor(sharedPreferences.edit())
    }

    override fun getAll(): Map<String, *> {
        return try {
            // On failure the caller gets an empty map rather than null, so it can iterate the
            // result without a null check.
            executor.submit<Map<String, *>> { sharedPreferences.all }.get()
        } catch (e: Exception) {
            emptyMap<String, Any>()
        }
    }

    override fun getBoolean(key: String, defValue: Boolean): Boolean {
        return try {
            executor.submit<Boolean> { sharedPreferences.getBoolean(key, defValue) }.get()
        } catch (e: Exception) {
            defValue
        }
    }

    override fun getFloat(key: String, defValue: Float): Float {
        return try {
            executor.submit<Float> { sharedPreferences.getFloat(key, defValue) }.get()
        } catch (e: Exception) {
            defValue
        }
    }

    override fun getInt(key: String, defValue: Int): Int {
        return try {
            executor.submit<Int> { sharedPreferences.getInt(key, defValue) }.get()
        } catch (e: Exception) {
            defValue
        }
    }

    override fun getLong(key: String, defValue: Long): Long {
        return try {
            executor.submit<Long> { sharedPreferences.getLong(key, defValue) }.get()
        } catch (e: Exception) {
            defValue
        }
    }

    override fun getString(key: String, defValue: String?): String? {
        return try {
            executor.submit<String?> { sharedPreferences.getString(key, defValue) }.get()
        } catch (e: Exception) {
            defValue
        }
    }

    override fun getStringSet(key: String, defValues: MutableSet<String>?): MutableSet<String>? {
        return try {
            executor.submit<MutableSet<String>?> { sharedPreferences.getStringSet(key, defValues) }.get()
        } catch (e: Exception) {
            defValues
        }
    }

    /**
     * Listeners are attached directly to the wrapped store, without passing through the executor.
     */
    override fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
    }

    override fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener)
    }

    /**
     * Every mutator returns this wrapper rather than the inner editor, so a chain such as
     * edit().putInt(...).commit() stays on the wrapper and ends in the overridden commit.
     */
    class AsyncEditor(private val editor: SharedPreferences.Editor) : SharedPreferences.Editor {

        override fun apply() {
            editor.apply()
        }

        override fun clear(): SharedPreferences.Editor {
            editor.clear()
            return this
        }

        // Writes are always applied asynchronously, so no synchronous result is available.
        override fun commit(): Boolean {
            apply()
            return false
        }

        override fun putBoolean(key: String, value: Boolean): SharedPreferences.Editor {
            editor.putBoolean(key, value)
            return this
        }

        override fun putFloat(key: String, value: Float): SharedPreferences.Editor {
            editor.putFloat(key, value)
            return this
        }

        override fun putInt(key: String, value: Int): SharedPreferences.Editor {
            editor.putInt(key, value)
            return this
        }

        override fun putLong(key: String, value: Long): SharedPreferences.Editor {
            editor.putLong(key, value)
            return this
        }

        override fun putString(key: String, value: String?): SharedPreferences.Editor {
            editor.putString(key, value)
            return this
        }

        override fun putStringSet(key: String, values: MutableSet<String>?): SharedPreferences.Editor {
            editor.putStringSet(key, values)
            return this
        }

        override fun remove(key: String): SharedPreferences.Editor {
            editor.remove(key)
            return this
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(context: Context, name: String): AsyncSharedPreferences {
            // The file is opened on a separate temporary thread, not on the executor that the new
            // instance creates for itself.
            val opener = Executors.newSingleThreadScheduledExecutor()
            return try {
                opener
                    .submit<AsyncSharedPreferences> {
                        AsyncSharedPreferences(
                            context.getSharedPreferences(
                                name,
                                Context.MODE_PRIVATE
                            )
                        )
                    }
                    .get()
            } catch (e: Exception) {
                // Any failure, including one thrown by getSharedPreferences or an interrupt while
                // waiting, is rethrown unchecked, so the caller never receives a partly built
                // instance.
                throw RuntimeException(e)
            } finally {
                // The opener is shut down on both success and failure; the returned instance keeps
                // only its own executor.
                opener.shutdown()
            }

        }
    }

}
