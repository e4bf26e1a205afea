/*
 * Identifies the current Android process by name and checks whether a uid belongs to this app.
 * currentProcessName finds the name once and caches it. isMainProcess and isVpnProcess compare
 * that name with the package name and with the string resource vpn_process_name.
 */
package unified.vpn.sdk

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import android.text.TextUtils

object ProcessUtils {

    private val LOGGER = Logger.create("ProcessUtils")

    /**
     * Empty means the name has not been found yet, so an empty lookup result is retried on every
     * call.
     */
    private var cachedProcessName: String = ""

    @JvmStatic
    fun isMainProcess(context: Context): Boolean {
        // The default process of an Android app is named after its package.
        return context.packageName == currentProcessName(context)
    }

    @SuppressLint("DiscouragedApi")
    @JvmStatic
    fun isVpnProcess(context: Context): Boolean {
        val currentProcessName: String = currentProcessName(context)
        val vpnProcessName: String = context.resources
            .getString(context.resources.getIdentifier("vpn_process_name", "string", context.packageName))
        // Accepts the resource either as a suffix to the package name or as the full process name.
        // If the resource is missing, getIdentifier returns 0 and getString throws.
        return context.packageName + vpnProcessName == currentProcessName || vpnProcessName == currentProcessName
    }

    @SuppressLint("DiscouragedPrivateApi", "PrivateApi")
    private fun processNameCompat(): String {
        var host = ""
        try {
            val method = Class.forName("android.app.ActivityThread")
                .getDeclaredMethod("currentProcessName")
            host = method.invoke(null) as String
        } catch (e: Throwable) {
            LOGGER.warning(e)
        }
        return host
    }

    fun currentProcessName(context: Context): String {
        if (!TextUtils.isEmpty(cachedProcessName)) {
            return cachedProcessName
        }
        // API 28 and later have a public call; older versions try reflection first, then look the
        // pid up in the running process list.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            cachedProcessName = Application.getProcessName()
        } else {
            cachedProcessName = processNameCompat()
            if (TextUtils.isEmpty(cachedProcessName)) {
                val pid = Process.myPid()
                val activityManager =
                    context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                val processes = activityManager.runningAppProcesses
                val process: String = if (processes != null) {
                    var procName = ""
                    for (procInfo in processes) {
                        if (procInfo.pid == pid) {
                            procName = procInfo.processName
                            break
                        }
                    }
                    procName
                } else {
                    ""
                }
                cachedProcessName = process
            }
        }
        return cachedProcessName
    }

    fun isUidMine(context: Context, uid: Int): Boolean {
        // A null result, such as for an unknown uid, gives false.
        val packages = context.packageManager.getPackagesForUid(uid)
        if (null != packages) {
            val packageName = context.packageName
            for (packageId in packages) {
                if (packageId == packageName) {
                    return true
                }
            }
        }
        return false
    }
}
