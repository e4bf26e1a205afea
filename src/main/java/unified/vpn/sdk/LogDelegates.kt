/*
 * Two log delegates. One prints to logcat, drops messages below its level and formats any
 * arguments. The other forwards to an app-supplied delegate and swallows whatever that delegate
 * throws.
 */
package unified.vpn.sdk

import android.util.Log
import com.google.gson.Gson
import java.io.File

/** Logs to logcat at or above the set level. */
class HydraLogDelegate(private val gson: Gson, private val storage: KeyValueStorage) : UnifiedLogDelegate() {
    /**
     * Volatile so a level set on one thread reaches log calls on other threads.
     */
    @Volatile
    private var level = Log.INFO

    override fun setLogLevel(logLevel: Int) {
        level = logLevel
    }

    override fun log(priority: Int, throwable: Throwable?, tag: String, message: String, vararg args: Any?) {
        if (priority < level) return
        // With no arguments the message is used as is, and a format that fails also falls back to
        // the raw message.
        val text = if (args.isEmpty()) message else runCatching { String.format(message, *args) }.getOrDefault(message)
        Log.println(priority, tag, if (throwable == null) text else text + "\n" + Log.getStackTraceString(throwable))
    }
}

/** Keeps a failing app-supplied delegate from breaking the SDK. */
class SafeExternalLogDelegate(private val delegate: UnifiedLogDelegate) : UnifiedLogDelegate() {
    override fun setLogLevel(logLevel: Int) {
        runCatching { delegate.setLogLevel(logLevel) }
    }

    override fun log(priority: Int, throwable: Throwable?, tag: String, message: String, vararg args: Any?) {
        runCatching { delegate.log(priority, throwable, tag, message, *args) }
    }

    override fun getLogDump(file: File): File? = runCatching { delegate.getLogDump(file) }.getOrNull()
}
