/*
 * Reads a Parcelable from a Bundle with the class-typed getter on Android 13 and later, and with
 * the untyped deprecated getter before that.
 */
@file:JvmName("SdkNotificationServiceKt")

package unified.vpn.sdk

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

@Suppress("Deprecation")
fun <T : Parcelable> Bundle.getParcelableCompat(key: String, clazz: Class<T>): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelable(key, clazz)
    } else {
        getParcelable(key)
    }
