/*
 * Each call builds a fresh Gson with the two rule serializer factories, the custom bundle factory
 * and the SerializableStringData adapter registered; nothing is cached between calls.
 */
package unified.vpn.sdk

import com.google.gson.Gson
import com.google.gson.GsonBuilder

object GsonFactory {
    @JvmStatic
    fun getGson(): Gson {
        val gson = GsonBuilder()
            .registerTypeAdapterFactory(FireshieldCategoryRule.SERIALIZER)
            .registerTypeAdapterFactory(TrafficRule.SERIALIZER)
            .registerTypeAdapterFactory(CustomBundleTypeAdapterFactory())
            .registerTypeAdapter(SerializableStringData::class.java, SerializableStringDataAdapter())
            .create()
        return gson
    }
}
