package unified.vpn.sdk

import android.content.Context
import java.io.File
import org.json.JSONArray
import org.json.JSONObject

/** Edits a JSON config by paths whose parts are separated by backslashes. */
class JsonPatchHelper(json: String) {
    private val root = JSONObject(json)

    val patched: String get() = root.toString()

    /** The value at path, or null where any part is missing. */
    fun getPath(path: String): Any? {
        var node: Any? = root
        for (part in path.split('\\')) node = (node as? JSONObject)?.opt(part) ?: return null
        return node
    }

    fun findArray(path: String): JSONArray? = getPath(path) as? JSONArray

    /** Sets the value at path, creating the objects on the way. */
    fun patch(path: String, value: Any?) {
        val parts = path.split('\\')
        var node = root
        for (part in parts.dropLast(1)) {
            node = node.optJSONObject(part) ?: JSONObject().also { node.put(part, it) }
        }
        node.put(parts.last(), value ?: JSONObject.NULL)
    }
}

/** One step of building a Hydra config from the template. */
interface HydraConfigPatch {
    @Throws(java.io.IOException::class, org.json.JSONException::class)
    suspend fun apply(helper: JsonPatchHelper, options: HydraConfigOptions, credentials: PartnerApiCredentials)
}

/** Where the Hydra config template comes from. */
interface HydraTemplateSource {
    fun read(
        clientInfo: ClientInfo,
        sessionConfig: SessionConfig,
        credentials: PartnerApiCredentials,
        extras: MutableMap<String, String>
    ): String?
}

/** Builds a ConfigPatcher named by a config's class spec. */
interface ConfigPatcherFactory {
    fun create(context: Context): ConfigPatcher
}

/** The Fireshield (categorisation) config of a session, if it has one. */
class FireshieldConfigProvider {
    fun provide(sessionConfig: SessionConfig): FireshieldConfig? = sessionConfig.config
}

/** Proxy rules of the Hydra config: each TrafficRule as its action over a domains file. */
object HydraProxyRules {
    fun generateDnsProxyRules(context: Context, root: File, type: String, rules: List<TrafficRule>): JSONArray =
        toJson(type, rules)

    fun generateGenericProxyRules(context: Context, type: String, userRoutingRules: List<TrafficRule>): JSONArray =
        toJson(type, userRoutingRules)

    private fun toJson(type: String, rules: List<TrafficRule>) = JSONArray().also { array ->
        for (rule in rules) {
            array.put(JSONObject().put("type", type).put("action", rule.action).put("file", rule.file))
        }
    }
}

/** Puts the credentials' user name and password into the tunnel's auth section. */
class AuthConfigPatch : HydraConfigPatch {
    override suspend fun apply(helper: JsonPatchHelper, options: HydraConfigOptions, credentials: PartnerApiCredentials) {
        helper.patch("modules\\tranceport\\auth", JSONObject().put("username", credentials.username).put("password", credentials.password))
    }
}

/** Puts the Hydra certificate of the credentials into the tunnel's TLS section. */
class SslConfigPatch : HydraConfigPatch {
    override suspend fun apply(helper: JsonPatchHelper, options: HydraConfigOptions, credentials: PartnerApiCredentials) {
        helper.patch("modules\\tranceport\\ssl\\cert", credentials.hydraCert.ifEmpty { credentials.cert })
    }
}

/** Writes the categorisation services of the session's Fireshield config (none without one). */
class CategorizationPatch(
    private val context: Context,
    private val root: File,
    private val fireshieldConfigProvider: FireshieldConfigProvider,
    private val resourceReader: ResourceReader
) : HydraConfigPatch {
    override suspend fun apply(helper: JsonPatchHelper, options: HydraConfigOptions, credentials: PartnerApiCredentials) {
        if (fireshieldConfigProvider.provide(options.sessionConfig) == null) {
            helper.patch("modules\\viper\\categorization\\services", JSONArray())
        }
    }
}
