/*
 * Converts between string maps and Bundle. toMap reads each key with getString, so any value that
 * is not a string comes back as null.
 */
@file:JvmName("MapExtensionsKt")

package unified.vpn.sdk

import android.os.Bundle

fun Map<String, String>.toBundle() = Bundle().also { bundle ->
    keys.forEach { key ->
        bundle.putString(key, this[key])
    }
}

fun Bundle.toMap(): Map<String, String?> = buildMap {
    keySet().forEach { key: String ->
        put(key, getString(key))
    }
}
