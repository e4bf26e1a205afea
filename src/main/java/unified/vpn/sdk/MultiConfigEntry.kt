/*
 * Config text plus string extras, mapped by Gson and made parcelable through the
 * Parcelize-generated implementation.
 */
package unified.vpn.sdk

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class MultiConfigEntry(
    @SerializedName("config")
    val config: String,
    @SerializedName("extras")
    val extras: Map<String, String>
) : Parcelable
