/*
 * Gson model of a test id and group, defaulting to group A.
 */
package unified.vpn.sdk

import com.google.gson.annotations.SerializedName

data class Experiment(
    @SerializedName("test_id") val name: String = "",
    @SerializedName("group_id") val group: String = "A"
)
