/*
 * Holds GeoIP debug country, region and state that Gson reads from the debug_geoip_* keys.
 */
package unified.vpn.sdk

import com.google.gson.annotations.SerializedName

data class CredentialsGeoDebug(
    @SerializedName(value = "debug_geoip_country")
    val country: String,
    @SerializedName(value = "debug_geoip_region")
    val region: String,
    @SerializedName(value = "debug_geoip_state")
    val state: String
)
