/*
 * Converts Parcelables and raw parcel contents to and from Base64 strings. write marshalls a
 * parcel and encodes the bytes. read and readData decode the string, unmarshall it into a pooled
 * Parcel and rewind it before reading. Each Parcel they obtain is recycled in finally.
 */
package unified.vpn.sdk

import android.os.Parcel
import android.os.Parcelable
import android.util.Base64
import kotlin.text.Charsets

object DataParcel {
    private val LOGGER = Logger.create("DataParcel")

    @JvmStatic
    fun <T : Parcelable> read(data: String, clz: Class<T>): T? {
        // Flag 0 is Base64.DEFAULT. Malformed input throws here, outside the try, so the exception
        // reaches the caller and is not turned into null.
        val bytes = Base64.decode(data, 0)
        var parcel: Parcel? = null
        try {
            parcel = Parcel.obtain().apply {
                unmarshall(bytes, 0, bytes.size)
                // unmarshall leaves the position at the end of the data, so it must be reset
                // before anything can be read.
                setDataPosition(0)
            }
            return parcel.readParcelable(clz.classLoader)
        } catch (e: Throwable) {
            LOGGER.error(e)
        } finally {
            parcel?.recycle()
        }
        return null
    }

    @JvmStatic
    fun <T> readData(data: String, reader: Parcel.() -> T?): T? {
        val bytes = Base64.decode(data, 0)
        var parcel: Parcel? = null
        try {
            parcel = Parcel.obtain().apply {
                unmarshall(bytes, 0, bytes.size)
                setDataPosition(0)
            }
            // reader runs with the rewound parcel as its receiver, and its result is returned as
            // is, null included.
            return reader(parcel)
        } catch (e: Throwable) {
            LOGGER.error(e)
        } finally {
            parcel?.recycle()
        }
        return null
    }

    @JvmStatic
    fun write(obj: Parcelable): String {
        var parcel: Parcel? = null
        try {
            parcel = Parcel.obtain()
            parcel.writeParcelable(obj, 0)
            val bytes = parcel.marshall()

            // DEFAULT encoding wraps long output with line breaks, which decode with the same flag
            // accepts.
            return Base64.encode(bytes, 0).toString(Charsets.UTF_8)
        } finally {
            parcel?.recycle()
        }
    }
}
