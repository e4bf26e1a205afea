/*
 * Puts the hosting service into the foreground with a notification passed in the message bundle,
 * or takes it out of foreground when the bundle has none. After each foreground start it runs a
 * single check two seconds later. If DaemonsService is then not listed as a running foreground
 * service, or if startForeground throws, later foreground requests are ignored. Only a message
 * with the reset flag lifts that block.
 */
package unified.vpn.sdk

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.Notification
import android.app.Service
import android.content.Context
import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SdkNotificationService : Daemon {

    @SuppressLint("ServiceCast")
    private fun isServiceAlive(context: Context, c: Class<out Service>): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

        //Loop through the running services
        val serviceList: List<ActivityManager.RunningServiceInfo> =
            manager.getRunningServices(Int.MAX_VALUE)
        if (serviceList.isEmpty()) {
            return false
        }

        for (rsi in serviceList) {
            // A match needs both the class name and the foreground flag, so an instance that runs
            // in the background counts as not alive.
            if (rsi.service.className == c.name && rsi.foreground) {
                return true
            }
        }
        return false
    }

    private var checkServiceJob: Job? = null
    private var shouldStartForeground: Boolean = true

    private val scope = CoroutineScope(Dispatchers.Default)

    override fun getId(): Int = NOTIFICATION_DAEMON_ID

    override fun start(context: Context) {
    }

    override fun handleMessage(service: Service, args: Bundle, callback: DaemonCallback) {
        val notification = args.getParcelableCompat(ARG_NOTIFICATION, Notification::class.java)
        // The reset is applied before the gate below, so a reset message that carries a
        // notification retries startForeground at once.
        if (args.getBoolean(RESET)) {
            shouldStartForeground = true
        }
        try {
            if (!shouldStartForeground) {
                return
            }
            if (notification != null) {
                service.startForeground(3333, notification)
                // Only one check is pending at a time; notifications that arrive within the delay
                // just replace the foreground notification.
                if (checkServiceJob?.isActive == true) {
                    return
                }
                checkServiceJob = scope.launch {
                    delay(DELAY_SEC)
                    if (!isServiceAlive(service, DaemonsService::class.java)) {
                        shouldStartForeground = false
                    }
                    checkServiceJob = null
                }
            } else {
                service.stopForeground(true)
            }
        } catch (e: Exception) {
            shouldStartForeground = false
            e.printStackTrace()
        }
    }

    override fun stop() {
    }

    companion object {
        const val NOTIFICATION_DAEMON_ID = 512
        const val ARG_NOTIFICATION = "arg:notification"
        const val RESET = "reset"
        const val DELAY_SEC = 2000L
    }
}
