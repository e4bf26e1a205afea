/*
 * Holds the content URI and the method and extra keys shared between callers and the credentials
 * content provider. The URI uses the content scheme, the authority package name plus
 * ".credentials", and the path "credentials", so each app embedding this code has its own
 * authority.
 */
package unified.vpn.sdk

import android.content.ContentResolver
import android.content.Context
import android.net.Uri

internal object ServiceCredentialsContract {

    /**
     * @return content uri of the credentials provider
     */
    @JvmStatic
    fun getContentProviderUri(context: Context): Uri {
        return Uri.Builder()
            .scheme(ContentResolver.SCHEME_CONTENT)
            .authority(context.packageName + ".credentials")
            .path("credentials")
            .build()
    }

    const val GET_REPORTING_PARAMS = "reporting_params"
    const val LOAD_CREDENTIALS = "load_credentials"
    const val PRELOAD_CREDENTIALS = "preload_credentials"
    const val CANCEL_CREDENTIALS = "cancel_credentials"
    const val GET_CREDENTIALS = "get_credentials"
    const val STORE_START_PARAMS = "store_start_params"
    const val LOAD_START_PARAMS = "load_start_params"
    /**
     * The key text differs from the constant's name, so both sides must use the constant.
     */
    const val IS_RECONNECTING_PARAM = "extra_fast_start"
    const val EXTRA_FALLBACK_START = "extra:fallback_start"
    const val EXTRA_UPDATE_RULES = "extra:update_rules"
}
