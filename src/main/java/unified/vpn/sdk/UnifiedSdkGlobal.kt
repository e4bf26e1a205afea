/*
 * Builds and holds the one process-wide SDK object, which wires VPN, telemetry, logging and
 * per-client SDK instances together from services supplied by DepsLocator. Construction registers
 * three composite listeners on the remote VPN delegate; these fan events out to listener lists
 * that the companion's add and remove functions change under one shared Mutex. What else is built
 * depends on the process: the VPN process gets notifications and internal reporting, and the main
 * process gets connection probing. The companion reaches this object through
 * SdkInitProvider.global, keeps named UnifiedSdkConcrete clients in sdkMap, and runs most setting
 * changes as fire-and-forget coroutines on backgroundScope.
 */
package unified.vpn.sdk

import android.content.Context
import android.os.ParcelFileDescriptor
import android.os.Parcelable
import com.anchorfree.bolts.Task
import com.anchorfree.toolkit.utils.ObjectHelper
import com.google.gson.Gson
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class UnifiedSdkGlobal(private val context: Context) {

    /**
     * Plain lists, not thread-safe by themselves: every companion add and remove runs under the
     * companion mutex, and the same mutex is passed to the composite listener that reads the list,
     * so changes and dispatch do not overlap.
     */
    private val vpnStateListeners = mutableListOf<VpnStateListener>()
    private val vpnCallbacks = mutableListOf<VpnCallback<Parcelable>>()
    private val trafficCallbacks = mutableListOf<TrafficListener>()
    val eventBus = DepsLocator.instance().provide(EventBus::class.java)

    private val remoteVpn = DepsLocator.instance<RemoteVpnSuspend>()
    val configSource = DepsLocator.instance<UnifiedSdkConfigSource>()
    val storeHelper = DepsLocator.instance<KeyValueStorage>()

    private val gson = DepsLocator.instance<Gson>()

    /**
     * Shared by telemetry, session info, notifications and internal reporting, and used for every
     * launch below; work here runs on the default pool, never on the callback executor.
     */
    private val backgroundScope = CoroutineScope(Dispatchers.Default)

    val credentialsSource: SwitchableCredentialsSource

    private val sessionInfoUseCase: SessionInfoUseCase

    /**
     * Assigned near the end of init, after the listener and process-specific setup;
     * setLoggingLevel reads it and needs construction to be complete.
     */
    private lateinit var logDelegate: UnifiedLogDelegate

    init {
        val switchableParametersReader =
            DepsLocator.instance<SwitcherParametersReader>()
        val switchableSourceFactory =
            DepsLocator.instance<SwitchableSourceFactory>()
        val credsSourcePicker = DepsLocator.instance<CredsSourcePicker>()

        credentialsSource = SwitchableCredentialsSource(
            gson, storeHelper, configSource,
            switchableParametersReader, switchableSourceFactory, credsSourcePicker, VpnCredentialsSerializer(gson)
        )

        // Registered as a singleton so later DepsLocator lookups get this same credentials source
        // instead of building a second one.
        DepsLocator.instance().
        registerSingleton(SwitchableCredentialsSource::class.java, credentialsSource)

        // Listener callbacks are dispatched through CALLBACK_EXECUTOR, the same executor used for
        // getStatus and reset results, so all client-facing callbacks follow one callback mode.
        val callbackScope = CoroutineScope(CALLBACK_EXECUTOR.asCoroutineDispatcher())

        remoteVpn.delegate.addVpnListener(
            CompositeVpnListener(callbackScope, mutex, vpnStateListeners, eventBus, LOGGER)
        )
        remoteVpn.delegate.addVpnCallback(
            CompositeVpnCallListener(callbackScope, mutex, vpnCallbacks, LOGGER)
        )
        remoteVpn.delegate.addTrafficListener(
            CompositeTrafficListener(
                callbackScope, mutex, trafficCallbacks, eventBus, LOGGER
            )
        )

        val daemonService = DepsLocator.instance<RemoteDaemonService>()

        val ucrFactory = DepsLocator.instance<UcrTrackerFactory>()
        val trackerDelegateFactory = TelemetryDelegateFactory(context)

        val telemetry = Telemetry(
            configSource,
            eventBus,
            ucrFactory.create(),
            trackerDelegateFactory,
            backgroundScope
        )

        // Telemetry becomes the global tracker delegate before the process-specific branches run.
        Tracker.INSTANCE.setTrackerDelegate(telemetry)

        sessionInfoUseCase = SessionInfoUseCase(
            remoteVpn,
            switchableParametersReader,
            backgroundScope
        )


        // A process may match neither check, in which case only the common setup above and the
        // logging below are done.
        if (ProcessUtils.isVpnProcess(context)) {
            createCnlAndNotifications(context, daemonService)
            InternalReporting(
                configSource, trackerDelegateFactory,
                LatencyCalculator(), ucrFactory.create("internal"),
                InternalTestFrequency(storeHelper), gson, eventBus,
                object : InternalReporting.SessionProvider {
                    // Internal reporting gets session info lazily, through the same use case that
                    // getStatus uses.
                    override suspend fun provide(): SessionInfo {
                        return sessionInfoUseCase.getStatus()
                    }

                },
                backgroundScope
            )
        }
        if (ProcessUtils.isMainProcess(context)) {
            val httpClientConfigurer = HttpClientConfigurer.EMPTY
            val ipInfoCall =
                IpInfoFetcher(
                    SdkNetworkLayer(
                        context,
                        httpClientConfigurer,
                        VpnRouter.EMPTY
                    )
                )

            val probeResultsUpload = ProbeResultsUploader(ipInfoCall)

            val networkTypeSource =
                DepsLocator.instance<NetworkTypeSource>()
            val connectionStatusProvider = DefaultConnectionStatusProvider(
                remoteVpn,
                DepsLocator.instance<Gson>(),
            )

            // The second ProbeConfig argument is two minutes converted to seconds, that is 120.
            val connectionProbeFactory = ConnectionProbeFactory(
                ProbeConfig(
                    30L,
                    TimeUnit.MINUTES.toSeconds(2)
                ),
                remoteVpn.delegate,
                configSource,
                SdkConnectionTest(
                    SdkConnectionProbe(
                        SdkNetworkLayer(
                            context,
                            httpClientConfigurer,
                            VpnRouter.EMPTY
                        )
                    ),
                    DefaultNetworkProbeFactory().createNetworkFullProbe(
                        context,
                        object : VpnRouter {
                            // Both overloads return false, so this router never bypasses a socket
                            // for the full network probe.
                            override fun bypassSocket(parcelFileDescriptor: ParcelFileDescriptor): Boolean =
                                false

                            override fun bypassSocket(socket: Int): Boolean = false
                        },
                        networkTypeSource
                    ),
                    connectionStatusProvider
                ),
                connectionStatusProvider, probeResultsUpload,
                CoroutineScope(Dispatchers.Default)
            )
            val connectionProbeService =
                ConnectionProbeService(
                    connectionProbeFactory,
                    eventBus,
                    connectionStatusProvider,
                    ipInfoCall,
                    CoroutineScope(Dispatchers.Default)
                )
        }

        // Runs in every process, whichever of the branches above applied.
        logDelegate = createLogDelegate(
            DepsLocator.instance<DepsData>(),
            gson,
            storeHelper
        )

        Logger.setLogDelegate(logDelegate)

        DepsLocator
            .instance()
            .registerSingleton(UnifiedLogDelegate::class.java, logDelegate)
    }

    private fun createCnlAndNotifications(
        context: Context,
        daemonService: RemoteDaemonService
    ) {
        val notificationDelegate = DepsLocator.instance<NotificationDelegate>()
        val defaultNotificationDelegate =
            DepsLocator.instance<DefaultNotificationDelegate>()

        val cnl = UnifiedSDKNotificationService(
            context,
            eventBus,
            configSource,
            notificationDelegate,
            defaultNotificationDelegate,
            daemonService,
            backgroundScope
        )
    }

    /**
     * Tries the logger class named in DepsData first; when inflation gives null it falls back to
     * HydraLogDelegate. Either delegate is wrapped in SafeExternalLogDelegate, so callers always
     * get the wrapped type.
     */
    private fun createLogDelegate(
        depsData: DepsData,
        gson: Gson,
        storage: KeyValueStorage
    ): UnifiedLogDelegate {
        return UnifiedSdkDeps.safeInflate<UnifiedLogDelegate>(depsData.getLoggerClassSpec())?.let {
            SafeExternalLogDelegate(it)
        } ?: SafeExternalLogDelegate(HydraLogDelegate(gson, storage))
    }

    /**
     * Does the suspend lookup on backgroundScope and hands CALLBACK_EXECUTOR to withCallback for
     * delivering the result, so the calling thread is not blocked.
     */
    fun getStatus(callback: Callback<SessionInfo>) {
        backgroundScope.withCallback(CALLBACK_EXECUTOR, callback) {
            sessionInfoUseCase.getStatus()
        }
    }

    /**
     * Fire-and-forget: returns before the carrier is stored, and goes through getInstance() rather
     * than this object.
     */
    fun registered(name: String, carrier: String) {
        backgroundScope.launch {
            getInstance().configSource.registerCarrier(
                name,
                carrier
            )
        }
    }

    fun setUseFallbackUrls(enabled: Boolean) {
        backgroundScope.launch {
            getInstance().configSource.setUseFallbackUrls(enabled)
        }
    }

    /**
     * Like registered, this returns at once; removal of the client from configSource happens later
     * on backgroundScope.
     */
    fun unregister(name: String) {
        backgroundScope.launch {
            getInstance().configSource.removeClient(name)
        }
    }

    companion object {

        @JvmStatic
        private val LOGGER = Logger.create("UnifiedSDK")

        val CALLBACK_EXECUTOR = ProxyExecutor(Task.UI_THREAD_EXECUTOR)

        /**
         * One lock for all three listener lists and for creating and removing entries in sdkMap.
         */
        private val mutex = Mutex()

        suspend fun addTrafficListener(listener: TrafficListener) {
            mutex.withLock {
                getInstance().trafficCallbacks.add(listener)
            }
        }

        suspend fun addVpnCallListener(callback: VpnCallback<Parcelable>) {
            mutex.withLock {
                getInstance().vpnCallbacks.add(callback)
            }
        }

        suspend fun addVpnStateListener(listener: VpnStateListener) {
            mutex.withLock {
                getInstance().vpnStateListeners.add(listener)
            }
        }

        /**
         * Asynchronous. The map entry is removed and cleared under the mutex; unregister runs
         * after the lock is released. For an unknown name remove returns null, clear is skipped,
         * but unregister is still called.
         */
        fun clearInstance(name: String) {
            getInstance().backgroundScope.launch {
                mutex.withLock {
                    getInstance().sdkMap.remove(name)?.clear()
                }
                getInstance().unregister(name)
            }
        }

        /**
         * Iterating the keys of a ConcurrentHashMap does not throw if entries are removed
         * meanwhile, which matters because each clearInstance removes its entry later on
         * backgroundScope.
         */
        fun clearInstances() {
            synchronized(getInstance()) {
                for (key in getInstance().sdkMap.keys) {
                    clearInstance(key)
                }
            }
        }

        @JvmStatic
        public fun getContext(): Context = ObjectHelper.requireNonNull(getInstance().context)

        @Synchronized
        fun getInstance(): UnifiedSdkGlobal {
            return ObjectHelper.requireNonNull(SdkInitProvider.global)
        }

        suspend fun getTrafficStats(): TrafficStats {
            return getInstance().remoteVpn.getTrafficStats()
        }

        /**
         * Returns actual VpnState of this SDKClient
         *
         * @return VpnState instance
         */
        suspend fun getVpnState(): VpnState {
            return getInstance().remoteVpn.getState()
        }

        suspend fun removeTrafficListener(listener: TrafficListener) {
            mutex.withLock {
                getInstance().trafficCallbacks.remove(listener)
            }
        }

        /**
         * Takes VpnCallback<*> so a caller can remove a callback whatever its type parameter.
         */
        suspend fun removeVpnCallListener(callback: VpnCallback<*>) {
            mutex.withLock {
                getInstance().vpnCallbacks.remove(callback)
            }
        }

        suspend fun removeVpnStateListener(listener: VpnStateListener) {
            mutex.withLock {
                getInstance().vpnStateListeners.remove(listener)
            }
        }

        /**
         * Clears stored keys on backgroundScope and reports completion through CALLBACK_EXECUTOR.
         * With logout false only the device id is cleared; with true, the access token too.
         */
        fun reset(logout: Boolean, callback: CompletableCallback) {
            getInstance()
                .backgroundScope.withCompletableCallback(
                    CALLBACK_EXECUTOR, callback
                ) {
                    // The device id key is always passed. The access token key is added only when
                    // logging out.
                    val keys: MutableList<String> = ArrayList()
                    keys.add("pref_hydrasdk_device_id")
                    if (logout) {
                        keys.add("com.anchorfree.hydrasdk.KEY_ACCESS_TOKEN")
                    }
                    getInstance().storeHelper.reset(keys)
                }
        }

        fun setAnalyticsEnabled(enabled: Boolean) {
            getInstance().backgroundScope.launch {
                getInstance().configSource
                    .setAnalyticsEnabled(enabled)
            }

        }

        /**
         * Unlike the other setters this acts at once on the calling thread rather than launching a
         * coroutine.
         */
        fun setLoggingLevel(loggingLevel: Int) {
            getInstance().logDelegate.setLogLevel(loggingLevel)
        }

        fun setReconnectionEnabled(enabled: Boolean) {
            getInstance().backgroundScope.launch {
                getInstance().configSource.setReconnectionEnabled(
                    enabled
                )
            }
        }

        /**
         * Changes only the executor inside the shared ProxyExecutor; the callback dispatcher
         * created in init wraps that same object.
         */
        fun update(callbackMode: UnifiedSdkConfig.CallbackMode) {
            CALLBACK_EXECUTOR.setExecutor(UnifiedSdkDeps.executor(callbackMode))
        }

        fun getInstance(name: String): UnifiedSdk {
            // Throws NullPointerException if no client with that name was created through the
            // three-argument getInstance.
            return getInstance().sdkMap[name]!!
        }

        /**
         * Storing and posting run in order in one coroutine, so handlers of
         * NotificationUpdateEvent run after the new config has been stored.
         */
        fun update(notificationConfig: SdkNotificationConfig) {
            getInstance().backgroundScope.launch {
                getInstance().configSource.storeNotification(
                    notificationConfig
                )
                getInstance().eventBus.post(NotificationUpdateEvent())
            }

        }

        fun getInstance(
            name: String,
            clientInfo: ClientInfo,
            config: UnifiedSdkConfig
        ): UnifiedSdk {
            // Blocks the calling thread until the mutex is free. The check and the insert happen
            // under the lock, so two callers with the same name get one instance; for an existing
            // name, clientInfo and config are ignored.
            return runBlocking {
                return@runBlocking mutex.withLock {
                    var sdkClient = getInstance().sdkMap[name]
                    if (sdkClient == null) {
                        sdkClient = UnifiedSdkConcrete(
                            clientInfo,
                            config,
                            getInstance().configSource
                        )
                        // Carrier registration is launched and not awaited, so the client can be
                        // returned before configSource has recorded it.
                        getInstance().registered(name, clientInfo.carrierId)
                        getInstance().sdkMap[name] = sdkClient
                    }
                    return@withLock sdkClient

                }
            }

        }

        fun update(urls: List<String>) {
            getInstance().backgroundScope.launch {
                getInstance().configSource.saveBackendUrls(urls)
            }
        }
    }

    /**
     * Public and mutable, but the companion changes it under the mutex; a ConcurrentHashMap also
     * lets clearInstances iterate it while removals are running.
     */
    var sdkMap: MutableMap<String, UnifiedSdkConcrete> = ConcurrentHashMap()

}
