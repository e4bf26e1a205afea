/*
 * Section ids saved per request hash, serialized by Gson under "ids".
 */
package unified.vpn.sdk

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ConfigSectionMeta(
    @SerializedName("ids")
    val ids: List<String>
)
