package unified.vpn.sdk

import android.content.Context
import com.google.gson.Gson

/** Turns a SessionConfig into the start request the VPN service reads. */
class SwitcherParametersReader(private val gson: Gson) {
    fun createVpnSessionRequest(
        input: SessionConfig,
        previouslyRead: PartnerApiCredentials?,
        clientInfo: ClientInfo,
        appVersion: String,
        launcherInfo: String?,
        deviceInfo: Map<String, String>?,
        freeCity: Boolean,
        json: Boolean
    ): VpnSessionRequest {
        val extras = mutableMapOf(
            "transport" to input.transport,
            "carrier" to clientInfo.carrierId,
            "app_version" to appVersion
        )
        launcherInfo?.let { extras["launcher"] = it }
        deviceInfo?.let { extras.putAll(it) }
        return VpnSessionRequest(
            virtualLocation = input.virtualLocation,
            reason = input.reason,
            appPolicy = input.appPolicy,
            killSwitchEnabled = false,
            captivePortalBlockBypass = false,
            extras = extras,
            analyticsExtras = emptyMap()
        )
    }
}

/** The VPN service's credentials source, which switches between transports' sources. */
class SwitchableCredentialsSource(
    private val gson: Gson,
    private val storage: KeyValueStorage,
    private val configSource: UnifiedSdkConfigSource,
    private val parametersReader: SwitcherParametersReader,
    private val sourceFactory: SwitchableSourceFactory,
    private val picker: CredsSourcePicker,
    private val serializer: VpnCredentialsSerializer
)

/** Builds the credentials source of a transport for the current network. */
class SwitchableSourceFactory(private val context: Context, private val networkTypeSource: NetworkTypeSource)

/** Picks which credentials source a transport uses, from the bundled config. */
class CredsSourcePicker(private val gson: Gson, private val resourceReader: ResourceReader)

/** Hands out a credentials' servers in turn, one step further on each call. */
class RoundRobinIpsRotator : ServerIpsRotator {
    private var offset = 0

    @Synchronized
    override fun rotate(credentials: PartnerApiCredentials): List<CredentialsServer> {
        val servers = credentials.servers
        if (servers.isEmpty()) return servers
        val start = offset++ % servers.size
        return servers.drop(start) + servers.take(start)
    }
}
