/*
 * Gson deserializer that wraps a JSON element's JSON text, from toString, in a
 * SerializableStringData. JSON null gives null, and any exception is logged and also turned into
 * null rather than thrown.
 */
package unified.vpn.sdk

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonParseException
import java.lang.reflect.Type

internal class SerializableStringDataAdapter : JsonDeserializer<SerializableStringData> {

    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ) = try {
        if (json == JsonNull.INSTANCE) {
            null
        } else {
            // A string primitive keeps its surrounding quotes, because toString emits JSON text
            // rather than the raw value.
            SerializableStringData(json.toString())
        }
    } catch (ex: Exception) {
        LOGGER.error(ex)
        null
    }

    companion object {
        val LOGGER: Logger = Logger.create("SerializableStringDataTAF")
    }
}
