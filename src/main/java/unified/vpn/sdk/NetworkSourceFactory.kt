/*
 * Always returns a new NetworkSourceApi23 built from the given context.
 */
package unified.vpn.sdk

import android.content.Context

object NetworkSourceFactory {

    @JvmStatic
    fun create(context: Context): NetworkSource {
        return NetworkSourceApi23(context)
    }
}
