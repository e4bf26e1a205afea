/*
 * Wires the SDK's object graph into the process-wide DepsLocator at startup. configure builds each
 * service once and registers most as singletons. SdkNetworkLayer, AccessTokenRepository,
 * CredentialsRepository, SdkApi, CarrierBackend and PartnerApi are registered as factories
 * instead. The same Gson, KeyValueStorage, EventBus, config sources and ConnectionObserver
 * instances go to several consumers, so those consumers hold shared objects. Optional replacements
 * named in DepsData are created by reflection through safeInflate, with built-in defaults used
 * when a replacement is absent or fails.
 */
package unified.vpn.sdk

import android.content.Context
import com.anchorfree.bolts.Task
import com.anchorfree.toolkit.clz.ClassInflator
import com.anchorfree.toolkit.clz.ClassSpec
import com.google.gson.Gson
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import unified.vpn.sdk.UnifiedSdkConfig.CallbackMode
import unified.vpn.sdk.analytics.BaseReportingUrlProvider
import unified.vpn.sdk.analytics.ConfigApiUrlProvider
import unified.vpn.sdk.analytics.PrefsConfigUrlProvider
import unified.vpn.sdk.analytics.ResourceUrlProvider
import unified.vpn.sdk.analytics.TelemetryUrlProvider
import unified.vpn.sdk.api.DefaultUrlRotatorFactory
import unified.vpn.sdk.config.RemoteSdkConfigSourceImpl

object UnifiedSdkDeps {

    /**
     * Order matters wherever a value built here feeds a later constructor. The Context is
     * registered first, and DepsData is read before any inflation. The KeyValueStorage resolved
     * next then backs the report URL prefs, remote config, the local CNL store, the device ID
     * storage and the token and credentials factories.
     */
    fun configure(context: Context) {
        DepsLocator.instance().registerSingleton(Context::class.java, context)
        val resourceReader =
            ResourceReader(context)
        val gson = GsonFactory.getGson()

        // DepsData comes from ExternalDepsProvider reading resources with Gson. Its class specs
        // select the optional overrides for storage, HTTP client setup, URL rotation and
        // notifications.
        val depsData = ExternalDepsProvider(resourceReader, gson).read()
        val instance = getKeyValueStorage(context, depsData)
        val networkSource = NetworkSourceFactory.create(context)
        DepsLocator.instance()
            .registerSingleton(
                NetworkSource::class.java,
                networkSource
            )
        val carrierDepsHolder = CarrierDepsHolder()
        DepsLocator.instance()
            .registerSingleton(
                CarrierDepsHolder::class.java,
                carrierDepsHolder
            )
        DepsLocator.instance()
            .registerSingleton(
                DepsData::class.java,
                depsData
            )
        DepsLocator.instance()
            .registerSingleton(
                ServerIpsRotator::class.java,
                RoundRobinIpsRotator()
            )

        // A missing spec or any inflation error gives null here, so the empty configurer is passed
        // as the alternative.
        val httpClientConfigurer: HttpClientConfigurer? = safeInflate(depsData.okHttpConfigurer)
        DepsLocator.instance()
            .registerSingletonOr(
                HttpClientConfigurer::class.java,
                httpClientConfigurer,
                HttpClientConfigurer.EMPTY
            )
        DepsLocator.instance()
            .registerSingleton(
                Gson::class.java,
                gson
            )

        val eventBus = EventBus(context)
        DepsLocator.instance()
            .registerSingleton(
                EventBus::class.java,
                eventBus
            )
        // Created here but registered only further down. Everything built in between receives this
        // object directly by reference rather than through the locator.
        val unifiedSdkConfigSource = UnifiedSdkConfigSource()
        val prefs = ReportUrlPrefs(instance)
        DepsLocator.instance()
            .registerSingleton(
                ReportUrlPrefs::class.java,
                prefs
            )
        // This one remote config instance is passed to the URL rotator factory, the telemetry
        // config-API provider and the CNL remote repository, so all three hold the same object.
        val remoteSdkConfigSourceImpl = RemoteSdkConfigSourceImpl(
            gson,
            carrierDepsHolder,
            eventBus,
            instance
        )
        DepsLocator.instance()
            .registerSingleton(
                RemoteSdkConfigSource::class.java,
                remoteSdkConfigSourceImpl
            )

        // Passed as the alternative for when depsData names no rotator factory or inflating that
        // factory fails.
        val defaultUrlRotatorFactory: UrlRotatorFactory = DefaultUrlRotatorFactory(
            prefs,
            gson,
            resourceReader,
            unifiedSdkConfigSource,
            remoteSdkConfigSourceImpl
        )
        DepsLocator.instance()
            .registerSingletonOr(UrlRotatorFactory::class.java, safeInflate(depsData.rotatorFactoryClassSpec), defaultUrlRotatorFactory)
        DepsLocator.instance().registerSingleton(
            RetryService::class.java,
            RetryService()
        )

        val largeBundleHandler = LargeBundleHandler()
        DepsLocator.instance().registerSingleton(
            LargeBundleHandler::class.java,
            largeBundleHandler
        )
        val remoteVpn = buildRemoteVpn(context, gson, largeBundleHandler)
        val remoteVpnSuspend = RemoteVpnSuspend(remoteVpn)
        DepsLocator.instance().registerSingleton(
            RemoteVpnSuspend::class.java,
            remoteVpnSuspend
        )

        DepsLocator.instance().registerSingleton(UnifiedSdkConfigSource::class.java, unifiedSdkConfigSource)
        DepsLocator.instance().registerSingleton(
            ResourceReader::class.java,
            resourceReader
        )
        // The observer gets its own single-thread scheduled executor, and the network type source
        // below gets a second, separate one.
        val mConnectionObserver = ConnectionObserverFactory.DEFAULT.create(
            context, Executors.newSingleThreadScheduledExecutor()
        )

        DepsLocator.instance().registerSingleton(
            ConnectionObserver::class.java,
            mConnectionObserver
        )

        // Telemetry URL providers are handed over in this order: prefs-based config, then the
        // config API, then bundled resources. The same ReportUrlPrefs used by the rotator factory
        // is shared here.
        val reportUrlProvider: ReportUrlProvider =
            TelemetryUrlProvider(
                prefs,
                mConnectionObserver,
                listOf<BaseReportingUrlProvider>(
                    PrefsConfigUrlProvider(unifiedSdkConfigSource),
                    ConfigApiUrlProvider(gson, remoteSdkConfigSourceImpl),
                    ResourceUrlProvider(gson, resourceReader)
                ),
                eventBus
            )
        DepsLocator.instance().registerSingleton(ReportUrlProvider::class.java, reportUrlProvider)

        // The combined CNL repository pairs a local store on KeyValueStorage with a remote one fed
        // by remote config and resources.
        val cnlRepository = CombinedCnlRepository(
            listOf(
                CnlLocalRepository(gson, instance),
                CnlRemoteRepository(
                    gson,
                    resourceReader,
                    remoteSdkConfigSourceImpl
                )
            )
        )
        val networkStatusProvider = BaseNetworkStatusProvider.create(context, eventBus, mConnectionObserver)
        val mCnlConfigService = CnlConfigService(
            networkStatusProvider,
            cnlRepository
        )
        DepsLocator.instance().registerSingleton(
            CnlConfigService::class.java,
            mCnlConfigService
        )
        DepsLocator.instance().registerSingleton(
            BaseNetworkStatusProvider::class.java,
            networkStatusProvider
        )
        val switcherParametersReader = SwitcherParametersReader(gson)
        DepsLocator.instance().registerSingleton(
            SwitcherParametersReader::class.java,
            switcherParametersReader
        )
        DepsLocator.instance().registerSingleton(
            TransportFallbackHandler::class.java,
            TransportFallbackHandler(switcherParametersReader)
        )
        DepsLocator.instance().registerSingleton(
            CaptivePortalReconnectionHandler::class.java,
            CaptivePortalReconnectionHandler(3)
        )
        DepsLocator.instance().registerSingleton(
            SdkConfigRotatorExceptionHandler::class.java,
            SdkConfigRotatorExceptionHandler(3)
        )
        val managerProvider = ManagerProvider(context)
        val factory = NetworkTypeSourceFactory(
            context,
            managerProvider,
            mConnectionObserver
        )
        val scheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
        val networkTypeSource = factory.create(scheduledExecutorService)
        DepsLocator.instance()
            .registerSingleton(
                NetworkTypeSource::class.java,
                networkTypeSource
            )

        val deviceIdProvider =
            DeviceIDProvider(
                context,
                DeviceIdStorage(instance)
            )
        DepsLocator.instance().registerSingleton(
            SwitchableSourceFactory::class.java,
            SwitchableSourceFactory(context, networkTypeSource)
        )
        DepsLocator.instance()
            .registerSingleton(DeviceIDProvider::class.java, deviceIdProvider)
        DepsLocator.instance().registerSingleton(
            CredsSourcePicker::class.java,
            CredsSourcePicker(gson, resourceReader)
        )
        // A single daemon service instance is both registered and shared with the UCR tracker
        // factory.
        val remoteDaemonService = RemoteDaemonService(
            context,
            CoroutineScope(Dispatchers.IO)
        )
        val ucrTrackerFactory =
            UcrTrackerFactory(remoteDaemonService)
        DepsLocator.instance().registerSingleton(
            RemoteDaemonService::class.java,
            remoteDaemonService
        )
        DepsLocator.instance().registerSingleton(
            UcrTrackerFactory::class.java,
            ucrTrackerFactory
        )
        DepsLocator.instance().registerFactory(
            SdkNetworkLayer::class.java,
            SdkNetworkLayerFactory(context)
        )
        // Built before the notification delegates because the default delegate wraps this handler.
        val handler = CnlSwitchHandler(
            mCnlConfigService,
            mConnectionObserver,
            eventBus,
            unifiedSdkConfigSource,
            CoroutineScope(Dispatchers.IO)
        )
        DepsLocator.instance().registerSingleton(
            CnlSwitchHandler::class.java,
            handler
        )
        // A custom delegate is registered when it inflates. The default is also registered under
        // its own type, so it stays reachable either way.
        val notificationDelegate: NotificationDelegate? = safeInflate(depsData.notificationDelegate)
        val defaultNotificationDelegate = DefaultNotificationDelegate(handler)
        DepsLocator.instance().registerSingleton(
            DefaultNotificationDelegate::class.java,
            defaultNotificationDelegate
        )
        DepsLocator.instance().registerSingletonOr(
            NotificationDelegate::class.java,
            notificationDelegate,
            defaultNotificationDelegate
        )
        DepsLocator.instance().registerSingleton(
            Tracker::class.java,
            Tracker.INSTANCE
        )
        DepsLocator.instance().registerSingleton(
            PartnerCelpher::class.java,
            PartnerCelpher(context)
        )
        DepsLocator.instance().registerFactory(
            AccessTokenRepository::class.java,
            AccessTokenRepositoryFactory(instance)
        )
        DepsLocator.instance().registerFactory(
            CredentialsRepository::class.java,
            CredentialsRepositoryFactory(instance)
        )
        DepsLocator.instance().registerFactory(
            SdkApi::class.java,
            SdkApiFactory(context)
        )
        DepsLocator.instance().registerFactory(
            CarrierBackend::class.java,
            CarrierBackendFactory()
        )


        // The app version is the first element of the returned pair. The non-null assertion throws
        // if it is null, which ends configure after everything above has already been registered.
        DepsLocator.instance().registerFactory(
            PartnerApi::class.java,
            PartnerApiFactory(
                context,
                AndroidExtensions.getAppVersion(context).first!!,
                "5.8.0"
            )
        )
    }

    /**
     * Returns null for a null spec and swallows any Throwable raised while inflating, so every
     * caller pairs the result with a default.
     */
    fun <T> safeInflate(data: ClassSpec<T>?): T? {
        if (data == null){
            return null
        }
        return try {
            ClassInflator.getInstance().inflateClass(data)
            } catch (t: Throwable) {
                null
            }
    }

    @JvmStatic
    fun executor(callbackMode: CallbackMode): Executor {
        return when (callbackMode) {
            CallbackMode.BACKGROUND -> Task.BACKGROUND_EXECUTOR
            CallbackMode.BINDER -> DirectExecutor()
            CallbackMode.UI -> Task.UI_THREAD_EXECUTOR
        }
    }

    /**
     * The default KeyValueStorageImpl is built even when a custom one inflates. If
     * registerSingletonOr yields null, the default is returned anyway, so configure always has
     * non-null storage to pass on.
     */
    private fun getKeyValueStorage(context: Context, data : DepsData): KeyValueStorage {
        val keyValueStorageImpl = KeyValueStorageImpl(context)
        return DepsLocator.instance().registerSingletonOr(KeyValueStorage::class.java, safeInflate(data.keyValueStorageClassSpec), keyValueStorageImpl) ?: keyValueStorageImpl
    }

    private fun buildRemoteVpn(
        context: Context, gson: Gson, largeBundleHandler: LargeBundleHandler
    ): RemoteVpn {
        // Two distinct single-thread executors become two dispatchers, so the remote VPN's two
        // dispatcher arguments never run on the same thread.
        return RemoteVpn(
            largeBundleHandler,
            RemoteServiceImpl(context),
            VpnCredentialsSerializer(gson),
            Executors.newSingleThreadExecutor().asCoroutineDispatcher(),
            Executors.newSingleThreadExecutor().asCoroutineDispatcher()
        )
    }
}
