package unified.vpn.sdk

import android.content.Context
import android.util.Pair
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.Charset
import java.util.regex.Pattern

interface AndroidExtensions {

    companion object {

        /**
         * Captures a leading major.minor.patch. "2.3.1-rc1" gives "2.3.1". "2.3" has no match, so
         * the full name is kept.
         */
        private val VERSION_REGEX: Pattern = Pattern.compile("^(\\d+\\.\\d+\\.\\d+)")

        /**
         * Method returns application version as [Pair] of [String] and [Int].
         * If app version name can not be parsed the full version name is returned.
         * If package info can not be obtained it fallbacks to 1.0.0 and 100
         *
         * @param context instance of [Context] used to fetch app version.
         * @return Pair of String and Int with name/code of the application.
         */
        @JvmStatic
        fun getAppVersion(context: Context): Pair<String, Int> {
            return try {
                val pm = context.packageManager
                val packageInfo = pm.getPackageInfo(context.packageName, 0)
                val packageVersion = packageInfo.versionName.toString()
                val packageVersionCode = packageInfo.versionCode
                // remove everything that after digit and dot (release candidates -rc1 etc)
                val matcher = VERSION_REGEX.matcher(packageVersion)
                if (matcher.find()) {
                    val parsedPackageVersion = matcher.group(0)
                    if (parsedPackageVersion != null && parsedPackageVersion.isNotEmpty()) {
                        Pair.create(parsedPackageVersion, packageVersionCode)
                    } else {
                        Pair.create(packageVersion, packageVersionCode)
                    }
                } else {
                    Pair.create(packageVersion, packageVersionCode)
                }
            } catch (e: Exception) {
                // Any failure, including a missing package, yields "1.0.0" with code 100.
                Pair.create("1.0.0", 100)
            }
        }

        /**
         * Provides external public ip address
         *
         */
        @JvmStatic
        fun getPublicIP(): String {
            // This is a blocking network call. On Android it cannot run on the main thread.
            try {
                val url = URL("https://api.ipify.org")
                val conn = url.openConnection() as HttpURLConnection
                conn.requestMethod = "GET"

                val inStream = BufferedReader(InputStreamReader(conn.inputStream, Charset.forName("UTF-8")))
                var inputLine: String?
                val content = StringBuilder()

                try {
                    // Lines are joined without separators.
                    while (inStream.readLine().also { inputLine = it } != null) {
                        content.append(inputLine)
                    }
                } finally {
                    inStream.close()
                }
                return content.toString()
            } catch (e: IOException) {
                // Only IOException is caught. On it "" is returned, and any other exception
                // propagates.
                e.printStackTrace()
            }

            return ""
        }
    }
}
