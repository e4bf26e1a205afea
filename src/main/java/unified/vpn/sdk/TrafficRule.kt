package unified.vpn.sdk

import com.google.gson.TypeAdapterFactory
import com.google.gson.annotations.SerializedName

/** A DNS or proxy rule of a session: an action over the domains listed in a file. */
class TrafficRule private constructor(
    @SerializedName("type") val type: String,
    @SerializedName("action") val action: String,
    @SerializedName("file") val file: String
) {
    class Builder internal constructor(private val type: String) {
        private var action = "vpn"
        fun bypass() = apply { action = "bypass" }
        fun fromFile(path: String) = TrafficRule(type, action, path)
    }

    companion object {
        /** Gson's reflective handling serves the rule as it is. */
        @JvmField
        val SERIALIZER: TypeAdapterFactory = noAdapters()

        @JvmStatic
        fun dns() = Builder("dns")
    }
}

/** A category rule of the Fireshield config. */
class FireshieldCategoryRule {
    companion object {
        @JvmField
        val SERIALIZER: TypeAdapterFactory = noAdapters()
    }
}

/** The Fireshield (categorisation) settings of a session. */
class FireshieldConfig

/** Bundles are parsed by Gson's reflection too. */
class CustomBundleTypeAdapterFactory : TypeAdapterFactory by noAdapters()

/** A factory that adds no adapter, leaving every type to Gson's defaults. */
internal fun noAdapters() = object : TypeAdapterFactory {
    override fun <T> create(gson: com.google.gson.Gson, type: com.google.gson.reflect.TypeToken<T>) = null
}
