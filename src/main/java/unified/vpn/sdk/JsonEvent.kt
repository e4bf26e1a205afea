/*
 * An analytics event whose event and properties fields keep those names when serialized with Gson.
 */
package unified.vpn.sdk

import com.google.gson.annotations.SerializedName

class JsonEvent constructor(
    val id: String = "",
    @SerializedName("event")
    val event: String = "",
    @SerializedName("properties")
    val properties: MutableMap<String, Any> = HashMap()
) {
    /**
     * Quotes id and event; properties print through the map's own toString.
     */
    override fun toString(): String {
        return "JsonEvent{" +
            "id='" + id + '\''.toString() +
            ", event='" + event + '\''.toString() +
            ", properties=" + properties +
            '}'.toString()
    }
}
