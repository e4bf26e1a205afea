/*
 * Reads text from the host app's raw resources and from files, and mostly returns an empty result
 * instead of throwing. Manifest meta-data values are treated as raw resource ids that are opened
 * and read whole. readRaw and readContent read line by line and pass IOException to the caller.
 */
package unified.vpn.sdk

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import com.anchorfree.toolkit.io.FileIO
import com.anchorfree.toolkit.io.IOUtils
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.nio.charset.Charset

/**
 * Used inside SDK for getting resources from the host application.
 */
class ResourceReader(private val context: Context) {
    /**
     * Each meta-data key that starts with prefix is read as an int raw resource id and its text is
     * loaded. Missing meta-data, or any exception along the way, yields an empty list.
     */
    fun getMetaDataKeys(prefix: String): List<String> {
        return runCatching {
            val df = context.packageManager
                .getApplicationInfo(
                    context.packageName,
                    PackageManager.GET_META_DATA
                )
            df.metaData?.keySet()?.let { keys ->
                keys.filter { it.startsWith(prefix) }
                    .map { df.metaData.getInt(it) }
                    .map {
                        FileIO.readTextStream(
                            context.resources.openRawResource(it)
                        )
                    }
            }
        }.getOrNull() ?: emptyList()
    }

    /**
     * Decodes the whole file as UTF-8, and an IOException on open or read returns an empty string.
     */
    fun readFile(file: File): String {
        try {
            val fin = FileInputStream(file)
            val string = fin.use { String(IOUtils.readBytes(it), Charset.forName("UTF-8")) }
            return string
        } catch (e: IOException) {
            return ""
        }
    }

    /**
     * Any failure while resolving or reading the resource returns an empty string.
     */
    fun readMetadataConfig(metaData: String): String {
        return kotlin.runCatching {
            context.resources.openRawResource(
                ConfigReader.getVpnConfigRawResId(
                    context,
                    metaData,
                    0
                )
            ).let {
                FileIO.readTextStream(it)
            }
        }.getOrDefault("")
    }

    @Throws(IOException::class)
    fun readRaw(i: Int): String {
        return readContent(context.resources, i)
    }

    companion object {
        @Throws(IOException::class)
        fun readContent(resources: Resources, i: Int): String {
            val result = StringBuilder()
            // Id 0 returns an empty string at once. Other ids have their lines appended without
            // separators, so "a\nb" reads as "ab".
            return if (i == 0) "" else {
                val `is` = resources.openRawResource(i)
                try {
                    val reader = BufferedReader(InputStreamReader(`is`))
                    var line: String? = reader.readLine()
                    while (null != line) {
                        result.append(line)
                        line = reader.readLine()
                    }
                } finally {
                    // Closing in finally frees the stream even when reading throws, and a failing
                    // close is ignored so it cannot hide the read's own exception.
                    try {
                        `is`.close()
                    } catch (ignore: Exception) {
                    }
                }
                result.toString()
            }
        }
    }
}
