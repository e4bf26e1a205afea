package utils

import android.content.Context
import android.provider.Settings

object DeviceUtils {
    /** The device's ANDROID_ID, which the Explore backend keys devices by. */
    @JvmStatic
    fun getDeviceId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}
