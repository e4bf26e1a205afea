/*
 * Builds a key-value map of device attributes: id, type, name, cellular codes, country, language
 * and time zone. The device id comes from DeviceIDProvider and is combined with a carrier id.
 * Instances are created only through the from factory. asMap is the single public entry point, and
 * it may write a caller-supplied id back to the provider's storage.
 */
package unified.vpn.sdk

import android.content.Context
import android.util.Base64
import java.nio.charset.StandardCharsets
import java.util.HashMap
import java.util.Locale
import unified.vpn.sdk.MapExtensions.Companion.putNotNull
import unified.vpn.sdk.PartnerAndroidExtensions.Companion.deviceName
import unified.vpn.sdk.PartnerAndroidExtensions.Companion.getCellularMcc
import unified.vpn.sdk.PartnerAndroidExtensions.Companion.getCellularMnc
import unified.vpn.sdk.PartnerAndroidExtensions.Companion.timeZone

class DeviceInfo private constructor(
    private val context: Context,
    private val storage: DeviceIDProvider
) {

    private fun getDeviceId(carrierId: String, useCarrierPrefix: Boolean): String {
        return wrapDeviceId(carrierId, storage.provide(), useCarrierPrefix)
    }

    /**
     * With the prefix flag set, the id becomes "carrier_device" unless it already contains the
     * carrier id. For example, carrier "acme" and id "abc" give "acme_abc", while "acme_abc" is
     * returned unchanged. Without the flag, the same joined string is Base64-encoded from UTF-8
     * with no line breaks and no padding.
     */
    private fun wrapDeviceId(carrierId: String, deviceId: String, useCarrierPrefix: Boolean): String {
        return if (useCarrierPrefix) {
            if (deviceId.contains(carrierId)) {
                return deviceId
            }
            String.format(Locale.US, "%s_%s", carrierId, deviceId)
        } else {
            val id = String.format(Locale.US, "%s_%s", carrierId, deviceId)
            Base64.encodeToString(id.toByteArray(StandardCharsets.UTF_8), Base64.NO_WRAP or Base64.NO_PADDING)
        }
    }

    fun asMap(
        deviceId: String?,
        carrierId: String,
        useCarrierPrefix: Boolean
    ): Map<String, String> {
        val map: MutableMap<String, String> = HashMap()
        // This is computed even when a deviceId argument is given, so storage.provide may generate
        // and save an id before it is replaced below.
        var mutatedDeviceId = getDeviceId(carrierId, useCarrierPrefix)

        if (!deviceId.isNullOrEmpty()) {
            // A supplied id is used as-is, without carrier prefix or encoding, and saved so that
            // later calls read and wrap it from storage.
            mutatedDeviceId = deviceId
            storage.update(deviceId)
        }
        MapExtensions.putNotNull(map, DEVICE_ID, mutatedDeviceId)
        MapExtensions.putNotNull(map, DEVICE_TYPE, ANDROID)
        MapExtensions.putNotNull(map, DEVICE_NAME, deviceName)
        MapExtensions.putNotNull(map, MNC, PartnerAndroidExtensions.getCellularMnc(context))
        MapExtensions.putNotNull(map, MCC, PartnerAndroidExtensions.getCellularMcc(context))
        MapExtensions.putNotNull(map, COUNTRY, Locale.getDefault().country)
        MapExtensions.putNotNull(map, LOCALE, Locale.getDefault().language)
        MapExtensions.putNotNull(map, TIME_ZONE, timeZone)
        return map
    }

    companion object {

        const val DEVICE_ID = "device_id"
        const val ANDROID = "android"
        private const val DEVICE_NAME = "device_name"
        private const val DEVICE_TYPE = "device_type"
        private const val MNC = "mnc"
        private const val MCC = "mcc"
        private const val COUNTRY = "country"
        private const val LOCALE = "locale"
        private const val TIME_ZONE = "tz"

        @JvmStatic
        fun from(context: Context, provider: DeviceIDProvider): DeviceInfo {
            return DeviceInfo(context, provider)
        }
    }
}
