/*
 * Produces a persistent device identifier. A stored value is returned when present; otherwise
 * hardware and system sources are tried in a fixed order, and the first non-empty value is
 * normalized, hashed and saved to the injected storage so later calls return it directly. If every
 * source fails or returns empty, a random UUID is hashed and stored in its place, so a value is
 * still produced. The update method lets callers overwrite the stored value.
 */
package unified.vpn.sdk

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.net.wifi.WifiManager
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import com.anchorfree.toolkit.encryption.Hash
import java.util.Locale
import java.util.UUID

class DeviceIDProvider(
    private val context: Context,
    private val storage: IDeviceIdStorage
) {

    companion object {
        /**
         * Lowercases with Locale.ROOT and strips every character outside A-Z, a-z and 0-9 before
         * hashing. For example, "AA:BB" becomes "aabb" first, so differently formatted forms of
         * the same value hash alike.
         */
        private fun safe(result: String): String = Hash.sha512(
            result.lowercase(Locale.ROOT).replace("[^A-Za-z0-9]".toRegex(), "")
        )
    }

    /**
     * The order sets priority: the first source yielding a non-empty string wins, so reordering
     * changes the id generated when storage is empty.
     */
    private val sourceList: List<DeviceIDSource> = listOf(
        SecureSource(),
        WifiSource(),
        BluetoothSource(),
        TelephonySource(),
        TelephonySimSource(),
    )

    fun update(updated: String) {
        storage.save(updated)
    }

    fun provide(): String {
        // Storage is consulted first; the sources run only when it returns null or an empty
        // string.
        var deviceId = storage.get()
        if (TextUtils.isEmpty(deviceId)) {
            for (source in sourceList) {
                try {
                    // A null result makes !! throw, which the catch below treats like any other
                    // source failure before moving on to the next source.
                    val result = source.provide(context)!!
                    if (!TextUtils.isEmpty(result)) {
                        deviceId = safe(result)
                        // The id is saved as soon as one source succeeds, and break stops the
                        // later sources from being queried.
                        storage.save(deviceId)
                        break
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
            if (TextUtils.isEmpty(deviceId)) {
                // We haven't managed to generate valid deviceId.
                // Generate it as random value and save for future calls.
                deviceId = safe(UUID.randomUUID().toString())
                storage.save(deviceId)
            }
        }

        return deviceId
    }

    internal class SecureSource : DeviceIDSource {

        @SuppressLint("HardwareIds")
        override fun provide(context: Context): String {
            return Settings.Secure.getString(
                context.contentResolver,
                Settings.Secure.ANDROID_ID
            )
        }
    }

    internal class WifiSource : DeviceIDSource {

        @SuppressLint("MissingPermission", "HardwareIds")
        override fun provide(context: Context): String? {
            val wifiManager = context.applicationContext.getSystemService(
                Context.WIFI_SERVICE
            ) as WifiManager
            val wifiInfo = wifiManager.connectionInfo
            // Missing connection info yields an empty string, which provide skips in favour of the
            // Bluetooth source.
            return if (wifiInfo != null) {
                wifiInfo.macAddress
            } else {
                ""
            }
        }
    }

    internal class BluetoothSource : DeviceIDSource {

        @SuppressLint("MissingPermission", "HardwareIds")
        override fun provide(context: Context): String {
            val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
            return if (bluetoothAdapter != null) {
                bluetoothAdapter.address
            } else {
                ""
            }
        }
    }

    internal class TelephonySource : DeviceIDSource {

        @SuppressLint("MissingPermission", "HardwareIds")
        override fun provide(context: Context): String {
            val telephonyManager = context.getSystemService(
                Context.TELEPHONY_SERVICE
            ) as TelephonyManager
            // A null from the platform becomes an empty string, which provide treats as no result.
            return telephonyManager.deviceId ?: ""
        }
    }

    internal class TelephonySimSource : DeviceIDSource {

        @SuppressLint("MissingPermission", "HardwareIds")
        override fun provide(context: Context): String {
            val telephonyManager = context.getSystemService(
                Context.TELEPHONY_SERVICE
            ) as TelephonyManager
            return telephonyManager.simSerialNumber ?: ""
        }
    }

    internal interface DeviceIDSource {

        /**
         * May return null or empty; provide treats both as no result.
         */
        fun provide(context: Context): String?
    }
}
