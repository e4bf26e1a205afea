package utils

import android.content.Context
import android.os.Build

object DeviceInfo {
    /** The device's maker and model, e.g. "Google Pixel 8" (the model alone when it already names the maker). */
    @JvmStatic
    fun getDeviceName(context: Context): String {
        val model = Build.MODEL ?: ""
        val maker = Build.MANUFACTURER ?: ""
        return if (model.startsWith(maker, ignoreCase = true)) model else "$maker $model".trim()
    }
}
