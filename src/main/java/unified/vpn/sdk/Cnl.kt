package unified.vpn.sdk

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope

/** Carrier network lists: the networks (by SSID) where the VPN should act on its own. */
interface Cnl {
    fun loadList(callback: Callback<List<CnlConfig>>)
    fun updateList(configs: List<CnlConfig>, completableCallback: CompletableCallback)
    fun clear(completableCallback: CompletableCallback)
}

/** One list entry: the networks it names and what to do on them. */
class CnlConfig(
    @SerializedName("carrier") val carrier: String,
    @SerializedName("networks") val networks: List<String>,
    @SerializedName("action") val action: String
)

interface CnlRepository {
    fun store(carrier: String, configs: List<CnlConfig>)
    fun clear(carrier: String)
    suspend fun load(carrier: String?): List<CnlConfig>
}

/** The lists the app set, in the key-value store per carrier. */
class CnlLocalRepository(private val gson: Gson, private val storage: KeyValueStorage) : CnlRepository {
    private fun key(carrier: String?) = "cnl:${carrier.orEmpty()}"

    override fun store(carrier: String, configs: List<CnlConfig>) =
        storage.edit().putString(key(carrier), gson.toJson(configs)).apply()

    override fun clear(carrier: String) = storage.edit().remove(key(carrier)).apply()

    override suspend fun load(carrier: String?): List<CnlConfig> =
        storage.getString(key(carrier), "").ifEmpty { null }
            ?.let { gson.fromJson<List<CnlConfig>>(it, object : TypeToken<List<CnlConfig>>() {}.type) } ?: emptyList()
}

/** The lists of the remote sdk config section (key "cnl"); read only. */
class CnlRemoteRepository(
    private val gson: Gson,
    private val resourceReader: ResourceReader,
    private val remoteSdkConfigSource: RemoteSdkConfigSource
) : CnlRepository {
    override fun store(carrier: String, configs: List<CnlConfig>) = throw UnsupportedOperationException()

    override fun clear(carrier: String) = Unit

    override suspend fun load(carrier: String?): List<CnlConfig> {
        val section = carrier?.let { remoteSdkConfigSource.read(it, RemoteSdkConfigSource.sdkConfigSection) } ?: return emptyList()
        return gson.fromJson(section.content, RemoteCnl::class.java)?.cnl.orEmpty()
    }

    private class RemoteCnl(@SerializedName("cnl") val cnl: List<CnlConfig>?)
}

/** Matches the CNL lists against the network the device is on. */
internal class CnlConfigService(
    private val networkStatusProvider: BaseNetworkStatusProvider,
    private val repository: CnlRepository
)

/** Watches network changes for the CNL lists. */
class CnlSwitchHandler internal constructor(
    private val cnlConfigService: CnlConfigService,
    private val connectionObserver: ConnectionObserver,
    private val eventBus: EventBus,
    private val configSource: UnifiedSdkConfigSource,
    private val scope: CoroutineScope
)
