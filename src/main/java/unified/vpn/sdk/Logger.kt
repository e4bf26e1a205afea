/*
 * Tagged logging front end that passes each call to one process-wide LogDelegate, along with the
 * matching android.util.Log priority. Instances are made through create and hold only their tag.
 * The delegate lives in the companion, so setLogDelegate changes the output of every logger at
 * once, including ones created earlier.
 */
package unified.vpn.sdk

import android.util.Log
import java.io.File

class Logger private constructor(private val tag: String) {

    companion object {
        /**
         * Starts as the no-op delegate, so messages logged before setLogDelegate is called are
         * dropped.
         */
        private var logDelegate = LogDelegate.EMPTY_DELEGATE

        @JvmStatic
        fun create(tag: String): Logger {
            return Logger(tag)
        }

        @JvmStatic
        fun setLogDelegate(logDelegate: LogDelegate) {
            Companion.logDelegate = logDelegate
        }
    }

    fun getLogDump(rootDir: File): File? {
        return logDelegate.getLogDump(rootDir)
    }

    /**
     * Each overload without a throwable passes null, and each level ends in a single
     * logDelegate.log call carrying this logger's tag.
     */
    fun debug(string: String, vararg args: Any?) {
        debug(null, string, *args)
    }

    fun debug(throwable: Throwable?, string: String, vararg args: Any?) {
        logDelegate.log(Log.DEBUG, throwable, tag, string, *args)
    }

    fun info(string: String, vararg args: Any?) {
        info(null, string, *args)
    }

    fun info(throwable: Throwable?, string: String, vararg args: Any?) {
        logDelegate.log(Log.INFO, throwable, tag, string, *args)
    }

    fun verbose(string: String, vararg args: Any?) {
        verbose(null, string, *args)
    }

    fun verbose(throwable: Throwable?, string: String, vararg args: Any?) {
        logDelegate.log(Log.VERBOSE, throwable, tag, string, *args)
    }

    fun warning(string: String, vararg args: Any?) {
        warning(null, string, *args)
    }

    fun warning(throwable: Throwable?, string: String, vararg args: Any?) {
        logDelegate.log(Log.WARN, throwable, tag, string, *args)
    }

    fun error(string: String, vararg args: Any?) {
        error(null, string, *args)
    }

    fun error(throwable: Throwable?, string: String, vararg args: Any?) {
        logDelegate.log(Log.ERROR, throwable, tag, string, *args)
    }

    /**
     * Logs only the throwable, with an empty message string.
     */
    fun warning(throwable: Throwable) {
        warning(throwable, "")
    }

    fun error(throwable: Throwable) {
        error(throwable, "")
    }
}
