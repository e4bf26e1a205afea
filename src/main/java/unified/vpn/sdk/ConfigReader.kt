/*
 * Finds the raw resource id of a VPN config from the app manifest meta-data under the given key.
 * If the id is missing or zero, it reads the fallback raw resource and throws a RuntimeException
 * whose message ends with that text. The exception is chained to the package lookup failure, if
 * there was one.
 */
package unified.vpn.sdk

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.PackageManager.NameNotFoundException
import androidx.annotation.RawRes
import com.anchorfree.toolkit.io.FileIO
import java.io.IOException
import unified.vpn.sdk.service.config.R

object ConfigReader {

    private val LOGGER = Logger.create("VpnConfigProvider")

    @JvmStatic
    @Suppress("SENSELESS_COMPARISON")
    fun getVpnConfigRawResId(context: Context, key: String, @RawRes configRestId: Int): Int {
        val pm = context.packageManager
        val cn = context.packageName
        var appInfo: ApplicationInfo? = null
        var ee: NameNotFoundException? = null
        try {
            appInfo = pm.getApplicationInfo(cn, PackageManager.GET_META_DATA)
        } catch (ex: NameNotFoundException) {
            ee = ex
        }
        var id = 0
        if (appInfo != null && appInfo.metaData != null) {
            if (appInfo.metaData.containsKey(key)) {
                id = appInfo.metaData.getInt(key)
            }
        }

        if (id != 0) {
            return id
        }

        var ovpnConfig: String? = null
        try {
            ovpnConfig = FileIO.readTextStream(context.resources.openRawResource(configRestId))
        } catch (e: IOException) {
            LOGGER.error(e)
        }
        val message = context.getString(R.string.missing_vpn_config_error, key) + ovpnConfig
        throw RuntimeException(
            message,
            ee
        )
    }
}
