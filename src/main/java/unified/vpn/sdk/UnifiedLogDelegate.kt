/*
 * Log delegate with an abstract level setter that returns null for any log dump.
 */
package unified.vpn.sdk

import java.io.File

abstract class UnifiedLogDelegate : LogDelegate {
    abstract fun setLogLevel(logLevel: Int)

    override fun getLogDump(file: File): File? {
        return null
    }
}
