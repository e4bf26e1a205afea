/*
 * Receives the log calls that Logger forwards, and may build a log dump file under a given root
 * directory.
 */
package unified.vpn.sdk

import java.io.File

interface LogDelegate {

    companion object {
        @JvmField
        val EMPTY_DELEGATE: LogDelegate = object : LogDelegate {

            override fun getLogDump(rootDir: File): File? {
                return null
            }

            override fun log(
                priority: Int,
                throwable: Throwable?,
                tag: String,
                message: String,
                vararg args: Any?
            ) {
                /* no-op*/
            }
        }
    }

    fun log(
        priority: Int,
        throwable: Throwable?,
        tag: String,
        message: String,
        vararg args: Any?
    )

    fun getLogDump(rootDir: File): File?
}
