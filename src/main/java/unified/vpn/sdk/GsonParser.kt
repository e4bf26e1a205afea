/*
 * Implements JsonParser over one Gson built per parser, with custom handling for Date,
 * HydraRoutesConfig and SerializableStringData. Dates are read from JSON numbers as epoch
 * milliseconds or from strings by trying the shared patterns in order, and are written back as
 * epoch milliseconds. deserialize and serialize hand straight to that Gson.
 */
package unified.vpn.sdk

import android.annotation.SuppressLint
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializer
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class GsonParser : JsonParser {
    private val gson: Gson = GsonBuilder()
        .registerTypeAdapter(
            Date::class.java,
            JsonDeserializer<Date> { json, _, _ ->
                if (json.isJsonPrimitive) {
                    val primitive = json as JsonPrimitive
                    // A number is taken as epoch milliseconds, so 1000 becomes one second past the
                    // epoch.
                    if (primitive.isNumber) {
                        return@JsonDeserializer Date(
                            primitive.asLong
                        )
                    }
                    if (primitive.isString) {
                        // First pattern that parses the string wins
                        for (pattern in knownPatterns) {
                            try {
                                // The SimpleDateFormat objects live in the companion and are
                                // shared by every parser, so each parse locks on its pattern; a
                                // ParseException falls through to the next pattern.
                                return@JsonDeserializer synchronized(pattern) { pattern.parse(primitive.asString) }
                            } catch (e: ParseException) {
                                // Ignore
                            }
                        }
                    }
                }
                // Objects, arrays, booleans and strings that no pattern parses all give a null
                // Date.
                null
            }
        )
        .registerTypeAdapter(Date::class.java,
            JsonSerializer<Date> { date, _, _ ->
                JsonPrimitive(date?.time ?: 0L)
            }
        )
        .registerTypeAdapter(
            HydraRoutesConfig::class.java,
            JsonDeserializer { json, _, _ ->
                if (json != null) HydraRoutesConfig(json.toString()) else null
            }
        )
        .registerTypeAdapter(SerializableStringData::class.java, SerializableStringDataAdapter())
        .create()

    /**
     * Patterns are tried in list order; the quoted 'Z' pattern reads its input as UTC, while the
     * two patterns with no zone use the default time zone.
     */
    companion object {
        @SuppressLint("SimpleDateFormat")
        var knownPatterns: List<SimpleDateFormat> = ArrayList(
            listOf(
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ"),
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ"),
                SimpleDateFormat("yyyy-MM-dd' 'HH:mm:ss"),
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").apply { timeZone = TimeZone.getTimeZone("UTC") },
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            )
        )
    }

    @Throws(Exception::class)
    override fun <T> deserialize(jsonString: String, responseClass: Class<T>): T {
        // Errors from Gson on malformed JSON propagate to the caller.
        return gson.fromJson(jsonString, responseClass)
    }

    override fun <T> serialize(o: T): String {
        return gson.toJson(o)
    }
}
