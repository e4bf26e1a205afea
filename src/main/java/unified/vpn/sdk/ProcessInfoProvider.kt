/*
 * Reports whether the app is running in its main process or its VPN process.
 */
package unified.vpn.sdk

import android.content.Context

class ProcessInfoProvider(private val context: Context) {

    val isMain: Boolean get() = ProcessUtils.isMainProcess(context)

    val isVpn: Boolean get() = ProcessUtils.isVpnProcess(context)
}
