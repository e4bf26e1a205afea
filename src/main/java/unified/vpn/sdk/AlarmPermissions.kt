/*
 * Checks and requests the exact-alarm permission. It needs granting only on API 31 and above;
 * earlier versions report it as granted.
 */
package unified.vpn.sdk

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings

internal object AlarmPermissions {

    @JvmStatic
    fun granted(): Boolean {
        val alarmManager = UnifiedSdkGlobal.getContext().getSystemService(Context.ALARM_SERVICE) as AlarmManager
        return if (Build.VERSION.SDK_INT >= 31) alarmManager.canScheduleExactAlarms() else true
    }

    @JvmStatic
    fun request() {
        if (Build.VERSION.SDK_INT >= 31) {
            val intent = Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM)
            // NEW_TASK is required because the activity is started from the application context
            // rather than from an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            UnifiedSdkGlobal.getContext().startActivity(intent)
        }
    }
}
