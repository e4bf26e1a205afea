/*
 * Builds one client's SDK facade, pulling shared services from DepsLocator (some built for this
 * client) and wiring a config, VPN, backend and CNL. The carrier-specific VPN, backend and config
 * are registered in CarrierDepsHolder under the client's carrierId. An event bus listener resets
 * the config on CarrierLoginEvent. It also restarts the VPN when a state switch for this carrier
 * has CONNECTED as its first element and the current state is IDLE. clear() cancels that listener
 * before clearing the VPN.
 */
package unified.vpn.sdk

import android.content.Context
import com.anchorfree.bolts.Task
import com.google.gson.Gson
import java.util.concurrent.Callable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Implements UnifiedSdk per the specified client
 */
class UnifiedSdkConcrete(
    val clientInfo: ClientInfo,
    private val sdkConfig: UnifiedSdkConfig,
    internal val sdkConfigSource: UnifiedSdkConfigSource
) : UnifiedSdk {

    /**
     * Shared by the bus handlers, getApplicationConfig and the CNL; coroutines launched here run
     * on the IO dispatcher.
     */
    internal val scope = CoroutineScope(Dispatchers.IO)
    private val deviceIDProvider: DeviceIDProvider
    internal val configImpl: Config
    override val vpn: VpnImpl
    override val cnl: CarrierCnl
    override val backend: Backend

    private val backendImpl: BackendImpl
    private val busSubscription: EventBus.BusSubscription

    init {
        // Passed to DepsLocator so the partner API, credentials, token repository and carrier
        // backend are provided for this client.
        val args = hashMapOf("client" to clientInfo)
        val carrierDepsHolder: CarrierDepsHolder = DepsLocator.instance().provide(CarrierDepsHolder::class.java)
        val storage: KeyValueStorage = DepsLocator.instance().provide(KeyValueStorage::class.java)
        val parametersReader: SwitcherParametersReader =
            DepsLocator.instance().provide(SwitcherParametersReader::class.java)
        deviceIDProvider = DepsLocator.instance().provide(DeviceIDProvider::class.java)
        val bus: EventBus = DepsLocator.instance().provide(EventBus::class.java)
        val context: Context = DepsLocator.instance().provide(Context::class.java)
        val remoteVpnSuspend: RemoteVpnSuspend = DepsLocator.instance().provide(RemoteVpnSuspend::class.java)
        val partnerApi: PartnerApi = DepsLocator.instance().provide(PartnerApi::class.java, args)
        val credentials: CredentialsRepository = DepsLocator.instance().provide(CredentialsRepository::class.java, args)
        val accessTokenRepository: AccessTokenRepository =
            DepsLocator.instance().provide(AccessTokenRepository::class.java, args)
        val gson: Gson = DepsLocator.instance().provide(Gson::class.java)
        // The token provider lambda reads accessTokenRepository.accessToken each time it is
        // invoked, not once at construction.
        configImpl = CarrierConfigFactory.create(
            context.cacheDir,
            gson,
            AccessTokenProvider {
                accessTokenRepository.accessToken
            },
            storage,
            partnerApi,
            clientInfo.carrierId
        )

        val carrierVpn: CarrierVpn = CarrierVpn(
            remoteVpnSuspend,
            credentials,
            clientInfo,
            sdkConfigSource,
            parametersReader,
            VpnCredentialsSerializer(gson)
        )
        carrierDepsHolder.vpns[clientInfo.carrierId] = carrierVpn
        // The VPN gets its own IO scope rather than the shared scope.
        vpn = VpnImpl(
            carrierVpn,
            CoroutineScope(Dispatchers.IO),
            UnifiedSdkGlobal.CALLBACK_EXECUTOR
        )

        val repository: AccessTokenRepository =
        DepsLocator.instance().provide(AccessTokenRepository::class.java, args)
        val carrierBackend: CarrierBackend = DepsLocator.instance().provide(CarrierBackend::class.java, args)

        backendImpl = BackendImpl(
            carrierBackend,
            repository,
            UnifiedSdkDeps.executor(sdkConfig.mode),
            CoroutineScope(Dispatchers.IO)
        )
        backend = backendImpl
        carrierDepsHolder.backends[clientInfo.carrierId] = carrierBackend
        // CNL callbacks go through the executor chosen by the configured callback mode.
        cnl = CarrierCnl(gson, storage, clientInfo.carrierId, bus, UnifiedSdkDeps.executor(sdkConfig.mode), scope)
        carrierDepsHolder.configs[clientInfo.carrierId] = configImpl

        busSubscription = bus.register(
            object : BusListener {
                override fun onReceiveEvent(event: Any) {
                    if (event is CarrierLoginEvent) {
                        // reset is a suspend function, so it is launched in the shared scope.
                        scope.launch {
                            configImpl.reset()
                        }
                    } else if (event is StateSwitchEvent &&
                        event.state.second == clientInfo.carrierId
                    ) {
                        // The current state is fetched asynchronously. For example, an event
                        // (CONNECTED, this carrierId) with a current state of IDLE triggers a
                        // restart, while a current state of CONNECTED does nothing.
                        UnifiedSdk.getVpnState(object : Callback<VpnState> {
                            override fun success(data: VpnState) {
                                scope.launch {
                                    if (event.state.first == VpnState.CONNECTED &&
                                        data == VpnState.IDLE
                                    ) {
                                        // The restart reuses the last saved start config, tagged
                                        // with reason "a_network". Its result is discarded through
                                        // the empty callback.
                                        val config = sdkConfigSource.loadLastStart()
                                        config.updateReason("a_network")
                                        vpn.start(config, CompletableCallback.EMPTY)
                                    }
                                }
                            }

                            // On failure no restart is attempted.
                            override fun failure(e: VpnException) {
                            }
                        })
                    }
                }
            }
        )
    }

    /**
     * Fetches only the sdk_application section, with no extra parameters, in the shared scope. It
     * then delivers the result on the callback executor. A missing section is reported as an empty
     * string.
     */
    override fun getApplicationConfig(callback: SingleCallback<String>) {
        scope.launch {
            val sectionList: SectionList = configImpl.fetch(
                listOf(ApplicationConfigSection),
                emptyMap()
            )
            UnifiedSdkDeps.executor(sdkConfig.mode).execute {
                val config: String =
                    sectionList.getSection(ApplicationConfigSection)?.content
                        ?: ""
                callback.success(config)
            }
        }
    }

    /**
     * Each access returns a new object whose fetch yields an empty SectionList and whose reset
     * does nothing. The working config is configImpl.
     */
    @Deprecated("Returns an inert implementation")
    override val config: Config
        get() = object : Config {
            override suspend fun fetch(list: List<SectionDescriptor>, map: Map<String, String>?): SectionList {
                return SectionList(emptyMap())
            }

            override suspend fun reset() {
            }
        }

    /**
     * Runs on a Bolts background thread. The device id is the "device_id" entry of the DeviceInfo
     * map, or an empty string if it is absent. The access token is read from the backend on that
     * same thread, and the callback is invoked there rather than on the configured executor.
     */
    override fun getInfo(callback: Callback<SdkInfo>) {
        Task.callInBackground(
            Callable<Void?> {
                val deviceId: String? = DeviceInfo.from(
                    UnifiedSdkGlobal.getContext(),
                    deviceIDProvider
                )
                    .asMap(null, clientInfo.carrierId, clientInfo.isClearDeviceId)
                    .get("device_id") as String?

                callback.success(
                    SdkInfo(
                        deviceId ?: "",
                        clientInfo.carrierId,
                        backend.getAccessToken()
                    )
                )
                // The Callable is typed Void?, so it must return null.
                null
            }
        )
    }

    override fun clear() {
        busSubscription.cancel()
        vpn.clear()
    }

    /**
     * Each access returns a new RemoteConfig that overrides nothing.
     */
    @Deprecated("Returns an inert implementation")
    override val remoteConfig: RemoteConfig
        get() = object : RemoteConfig {

        }

    companion object {
        private val ApplicationConfigSection = SectionDescriptor("sdk_application")
    }
}
