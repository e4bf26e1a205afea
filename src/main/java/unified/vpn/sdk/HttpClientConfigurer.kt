/*
 * Single-method hook handed an OkHttp client builder to adjust; EMPTY changes nothing.
 */
package unified.vpn.sdk

import okhttp3.OkHttpClient

fun interface HttpClientConfigurer {

    fun configure(builder: OkHttpClient.Builder)

    @Suppress("EmptyFunctionBlock")
    companion object {
        @JvmField
        val EMPTY = HttpClientConfigurer {
        }
    }

}
