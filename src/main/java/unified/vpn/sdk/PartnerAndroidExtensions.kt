/*
 * Collects device and locale details for partner requests: time zone ID, a display name built from
 * manufacturer and model, and the cellular country and network codes. The two cellular getters
 * split the same operator string from TelephonyManager.
 */
package unified.vpn.sdk

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import android.text.TextUtils
import java.util.TimeZone

interface PartnerAndroidExtensions {

    companion object {

        fun capitalize(str: String?): String {
            // Null and empty input both give an empty string, so callers never receive null.
            if (str.isNullOrEmpty()) {
                return ""
            }
            val first = str.get(0)
            // Only the first character changes: "phone" becomes "Phone", and "Phone" comes back as
            // it was.
            return if (Character.isUpperCase(first)) {
                str
            } else {
                Character.toUpperCase(first).toString() + str.substring(1)
            }
        }

        @JvmStatic
        val timeZone: String
            get() {
                return TimeZone.getDefault().id
            }

        @JvmStatic
        val deviceName: String
            get() {
                val manufacturer = Build.MANUFACTURER
                val model = Build.MODEL
                // The check is case-sensitive. With manufacturer "maker" and model "maker m1" the
                // result is "Maker m1", while model "m1" gives "Maker m1" as well.
                return if (model.startsWith(manufacturer)) {
                    capitalize(model)
                } else {
                    capitalize(manufacturer) + " " + model
                }
            }

        @JvmStatic
        fun getCellularMcc(context: Context): String {
            val telephonyManager =
                context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val networkOperator = telephonyManager.networkOperator
            var mcc = ""
            // The operator string must be longer than four characters. Its first three characters
            // are the country code, and the rest is the network code.
            if (!TextUtils.isEmpty(networkOperator) && networkOperator.length > 4) {
                try {
                    // Parsing through Int drops leading zeros, so "310260" gives "310". A
                    // non-numeric prefix is caught and leaves the result empty.
                    mcc = Integer.parseInt(networkOperator.substring(0, 3)).toString() + ""
                } catch (ignored: Throwable) {
                    // an unparsable operator code yields an empty result
                }
            }
            return mcc
        }

        @JvmStatic
        fun getCellularMnc(context: Context): String {
            val telephonyManager =
                context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val networkOperator = telephonyManager.networkOperator
            var mnc = ""
            if (!TextUtils.isEmpty(networkOperator) && networkOperator.length > 4) {
                try {
                    // Everything after the third character is parsed, so "31001" gives "1" because
                    // the leading zero is lost.
                    mnc = Integer.parseInt(networkOperator.substring(3)).toString() + ""
                } catch (ignored: Throwable) {
                    // an unparsable operator code yields an empty result
                }
            }
            return mnc
        }
    }
}
