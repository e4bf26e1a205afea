/*
 * Gson-mapped analytics settings; the JSON key "urls" fills domains.
 */
package unified.vpn.sdk

import com.google.gson.annotations.SerializedName

data class AnalyticsConfig(

    @SerializedName("topic")
    val topic: String,

    @SerializedName("urls")
    val domains: List<String>
)
