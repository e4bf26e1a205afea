/*
 * Gson model of the tracker configuration, in which the JSON "data" array holds one entry per
 * tracker.
 */
package unified.vpn.sdk

import com.google.gson.annotations.SerializedName

data class TrackerConfig(
    @SerializedName("data")
    val dataList: List<TrackerConfigData>
)
