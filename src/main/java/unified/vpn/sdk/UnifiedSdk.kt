/*
 * Public entry point of the SDK: the interface exposes one named instance's services, and its
 * companion object forwards static calls to UnifiedSdkGlobal. Listener registration and state or
 * traffic queries are launched as coroutines on a private single-thread dispatcher, and their
 * results reach callers through the shared callback executor. init configures UnifiedSdkDeps
 * before it builds the UnifiedSdkGlobal stored in SdkInitProvider.global. Instances are looked up
 * by name, with DEFAULT used when no name is given.
 */
package unified.vpn.sdk

import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcelable
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch

interface UnifiedSdk {

    val vpn: Vpn

    val backend: Backend

    val cnl: Cnl

    @Deprecated(
        message = "use individual services"
    )
    val config: Config

    @Deprecated(
        message = "use CtrlService services"
    )
    val remoteConfig: RemoteConfig

    fun getInfo(callback: Callback<SdkInfo>)

    fun clear()

    fun getApplicationConfig(callback: SingleCallback<String>)

    companion object {

        // Backed by one thread, so launched blocks start in the order they were submitted, and
        // none of them runs in parallel with another on this scope.
        private val scope = CoroutineScope(Executors.newSingleThreadExecutor().asCoroutineDispatcher())

        // Same executor as UnifiedSdkGlobal's, so replies sent from here reach callers through the
        // path the global object uses.
        private val callbackExecutor: ProxyExecutor = UnifiedSdkGlobal.CALLBACK_EXECUTOR

        const val DEFAULT = "[vpnAccess]"

        const val COUNTRY_OPTIMAL = ""

        @JvmStatic
        fun setLoggingLevel(level: Int) {
            UnifiedSdkGlobal.setLoggingLevel(level)
        }

        @JvmStatic
        fun setReconnectionEnabled(value: Boolean) {
            UnifiedSdkGlobal.setReconnectionEnabled(value)
        }

        @JvmStatic
        fun setAnalyticsEnabled(value: Boolean) {
            UnifiedSdkGlobal.setAnalyticsEnabled(value)
        }

        @JvmStatic
        fun init(context: Context) {
            UnifiedSdkDeps.configure(context = context)
            // Dependencies are configured first because the UnifiedSdkGlobal built here is created
            // only after that call returns.
            SdkInitProvider.global = UnifiedSdkGlobal(context = context)
        }

        @JvmStatic
        fun clearInstances() {
            UnifiedSdkGlobal.clearInstances()
        }

        @JvmStatic
        fun clearInstance(name: String) {
            UnifiedSdkGlobal.clearInstance(name)
        }

        @JvmStatic
        fun setUseFallbackUrls(value: Boolean) {
            UnifiedSdkGlobal.getInstance().setUseFallbackUrls(value)
        }

        @JvmStatic
        fun reset(value: Boolean, callback: CompletableCallback) {
            UnifiedSdkGlobal.reset(
                logout = value,
                callback = callback
            )
        }

        @JvmStatic
        fun update(urls: List<String>) {
            UnifiedSdkGlobal.update(urls)
        }

        @JvmStatic
        fun update(callbackMode: UnifiedSdkConfig.CallbackMode) {
            UnifiedSdkGlobal.update(callbackMode)
        }

        @JvmStatic
        fun update(notificationConfig: SdkNotificationConfig) {
            UnifiedSdkGlobal.update(notificationConfig)
        }

        @JvmStatic
        fun addVpnStateListener(listener: VpnStateListener) {
            // The wrapper, not the caller's listener, is registered, and the same wrapper receives
            // the initial state, so the listener hears the current state through initialState and
            // not as an ordinary change.
            val proxy = StateVpnListener(delegate = listener)
            scope.launch {
                UnifiedSdkGlobal.addVpnStateListener(listener = proxy)
                // Called after registration inside the coroutine; getVpnState launches another
                // block on the same single-thread scope, so the state query is queued behind this
                // registration.
                getVpnState(
                    callback = object : Callback<VpnState> {

                        override fun success(data: VpnState) {
                            callbackExecutor.execute {
                                proxy.initialState(state = data)
                            }
                        }

                        // A failed state query is reported to the new listener as a VPN error.
                        override fun failure(e: VpnException) {
                            callbackExecutor.execute {
                                proxy.vpnError(e = e)
                            }
                        }
                    }
                )
            }
        }

        @JvmStatic
        @SuppressLint("ImplicitSamInstance")
        fun removeVpnStateListener(listener: VpnStateListener) {
            scope.launch {
                // Builds a fresh StateVpnListener around the delegate instead of reusing the
                // wrapper made in addVpnStateListener, so whether removal matches depends on how
                // StateVpnListener instances compare.
                UnifiedSdkGlobal.removeVpnStateListener(
                    listener = StateVpnListener(delegate = listener)
                )
            }
        }

        @JvmStatic
        fun addTrafficListener(listener: TrafficListener) {
            scope.launch {
                UnifiedSdkGlobal.addTrafficListener(listener = listener)
                // Read after registration, and then pushed once, so the new listener starts from
                // the current tx/rx totals instead of waiting for the next update.
                val stats = UnifiedSdkGlobal.getTrafficStats()
                callbackExecutor.execute {
                    listener.onTrafficUpdate(
                        txBytes = stats.bytesTx,
                        rxBytes = stats.bytesRx
                    )
                }
            }
        }

        @JvmStatic
        fun removeTrafficListener(listener: TrafficListener) {
            scope.launch {
                UnifiedSdkGlobal.removeTrafficListener(listener)
            }
        }

        @JvmStatic
        fun addVpnCallListener(listener: VpnCallback<Parcelable>) {
            scope.launch {
                UnifiedSdkGlobal.addVpnCallListener(listener)
            }
        }

        @JvmStatic
        fun removeVpnCallListener(listener: VpnCallback<*>) {
            scope.launch {
                UnifiedSdkGlobal.removeVpnCallListener(listener)
            }
        }

        @JvmStatic
        fun getTrafficStats(callback: Callback<TrafficStats>) {
            scope.withCallback(
                callbackExecutor = callbackExecutor,
                callback = callback
            ) {
                // This block's return value is the result passed to withCallback, together with
                // the callback and the executor used to report it.
                return@withCallback UnifiedSdkGlobal.getTrafficStats()
            }
        }

        @JvmStatic
        fun getVpnState(callback: Callback<VpnState>) {
            scope.withCallback(
                callbackExecutor = callbackExecutor,
                callback = callback
            ) {
                return@withCallback UnifiedSdkGlobal.getVpnState()
            }
        }

        @JvmStatic
        fun getStatus(callback: Callback<SessionInfo>) {
            // Unlike the queries above, this call is not dispatched on scope; it goes directly to
            // the default global instance.
            UnifiedSdkGlobal.getInstance().getStatus(callback = callback)
        }

        @JvmStatic
        @Deprecated("will be removed soon")
        fun update(transportConfigs: List<TransportConfig>, callback: CompletableCallback) {
            // IGNORED
        }

        // Uses the DEFAULT name, so it resolves to the same instance as the clientInfo overloads
        // that do not take a name.
        @JvmStatic
        fun getInstance(): UnifiedSdk = getInstance(name = DEFAULT)

        @JvmStatic
        fun getInstance(name: String): UnifiedSdk {
            return UnifiedSdkGlobal.getInstance(name)
        }

        @JvmStatic
        fun getInstance(name: String, clientInfo: ClientInfo, config: UnifiedSdkConfig): UnifiedSdk {
            return UnifiedSdkGlobal.getInstance(name = name, clientInfo = clientInfo, config = config)
        }

        @JvmStatic
        fun getInstance(clientInfo: ClientInfo): UnifiedSdk {
            // Uses a config built from an empty builder, so every builder setting keeps its
            // default.
            return getInstance(clientInfo = clientInfo, config = UnifiedSdkConfig.newBuilder().build())
        }

        @JvmStatic
        fun getInstance(clientInfo: ClientInfo, config: UnifiedSdkConfig): UnifiedSdk {
            return getInstance(name = DEFAULT, clientInfo = clientInfo, config = config)
        }
    }
}
