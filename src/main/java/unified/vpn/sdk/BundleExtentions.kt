/*
 * Extension functions that read typed Parcelable and Serializable values from an Android Bundle.
 * They use the class-checked getter on Android 13 and later, and the untyped getter with a cast
 * below that.
 */
package unified.vpn.sdk

import android.os.Build
import android.os.Parcelable
import java.io.Serializable

@Suppress("DEPRECATION")
inline fun <reified T : Parcelable> android.os.Bundle.getParcelableCompat(key: String, clazz: Class<T>): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelable(key, clazz)
    }else {
        // On this path the clazz argument is unused, and the type comes from a cast to the reified
        // T.
        getParcelable(key) as T?
    }
}

inline fun <reified T: Serializable> android.os.Bundle.getSerializableCompat(key: String, clazz: Class<T>): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializable(key, clazz)
    }else {
        getSerializable(key) as T?
    }
}
