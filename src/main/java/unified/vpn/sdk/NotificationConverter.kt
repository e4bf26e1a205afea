/*
 * Formats byte totals with 1024-based prefixes, and transfer rates as bits with 1000-based
 * prefixes, as English-locale strings with one decimal.
 */
package unified.vpn.sdk

import java.util.Locale
import kotlin.math.ln
import kotlin.math.pow

internal object NotificationConverter {

    @JvmStatic
    fun humanReadableByteCount(bytes: Long): String {
        val unit = 1024
        if (bytes < unit) {
            return "$bytes B"
        }
        // exp is the whole power of 1024 in bytes, so 1536 gives exp 1 and prints "1.5 KB". Long
        // values stay below 1024^7, so exp never passes 6 and the prefix index stays inside the
        // string.
        val exp = (ln(bytes.toDouble()) / ln(unit.toDouble())).toInt()
        val pre = "KMGTPE"[exp - 1].toString()
        return String.format(Locale.ENGLISH, "%.1f %sB", bytes / unit.toDouble().pow(exp), pre)
    }

    @JvmStatic
    fun humanReadableSpeed(bytes: Long): String {
        val unit = 1000
        val bits = bytes * 8
        if (bytes < unit) {
            return "$bits Bits/s"
        }
        // Power of 1000 picks the prefix: 2500 bytes is 20000 bits, exp 1, printed "20.0 kBits/s".
        val exp = (ln(bits.toDouble()) / ln(unit.toDouble())).toInt()
        val pre = "kMGTPE"[exp - 1].toString()
        return String.format(Locale.ENGLISH, "%.1f %sBits/s", bits / unit.toDouble().pow(exp), pre)
    }
}
