/*
 * Supplies the current network straight from ConnectivityManager.activeNetwork on API 23 and up.
 * start and release hold no state, so callers may invoke them in any order.
 */
package unified.vpn.sdk

import android.annotation.TargetApi
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.os.Build

@TargetApi(Build.VERSION_CODES.M)
class NetworkSourceApi23(context: Context) : NetworkSource {

    private val connectivityManager: ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    override fun start() {
        // do nothing
    }

    override fun getNetwork(): Network? {
        return connectivityManager.activeNetwork
    }

    override fun release() {
        // do nothing
    }
}
