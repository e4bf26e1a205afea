/*
 * Static facade that forwards each call unchanged to UnifiedSdk. It covers instance lookup and
 * creation by name, client and config, SDK initialization, clearing instances, setting the logging
 * level, registering listeners, and querying state, status and traffic. It holds no state and adds
 * no checks of its own. Threading, ordering requirements and callback delivery are therefore
 * whatever UnifiedSdk provides.
 */
package unified.vpn.sdk

import android.content.Context
import android.os.Parcelable

object UnifiedSdkProtocol {

    /**
     * Each getInstance overload forwards exactly the arguments it takes to the UnifiedSdk overload
     * with the same parameter list.
     */
    fun getInstance(
        mainClient: ClientInfo
    ): UnifiedSdk {
        return UnifiedSdk.getInstance(mainClient)
    }

    fun getInstance(
        mainClient: ClientInfo,
        unifiedSdkConfig: UnifiedSdkConfig
    ): UnifiedSdk {
        return UnifiedSdk.getInstance(mainClient, unifiedSdkConfig)
    }

    fun getInstance(
        instanceName: String,
        mainClient: ClientInfo,
        unifiedSdkConfig: UnifiedSdkConfig
    ): UnifiedSdk {
        return UnifiedSdk.getInstance(instanceName, mainClient, unifiedSdkConfig)
    }

    fun getInstance(instanceName: String): UnifiedSdk {
        return UnifiedSdk.getInstance(instanceName)
    }


    fun getInstance(): UnifiedSdk {
        return UnifiedSdk.getInstance()
    }

    fun init(context: Context) {
        UnifiedSdk.init(context)
    }

    fun clearInstance(instanceName: String) {
        UnifiedSdk.clearInstance(instanceName)
    }

    fun clearInstances() {
        UnifiedSdk.clearInstances()
    }

    /**
     * The level is an Int passed straight through, with no range check at this layer.
     */
    fun setLoggingLevel(loggingLevel: Int) {
        UnifiedSdk.setLoggingLevel(loggingLevel)
    }

    @Deprecated("pass config into {@link #getInstance(ClientInfo, UnifiedSdkConfig)}")
    fun update(
        transportConfigs: MutableList<TransportConfig>,
        callback: CompletableCallback
    ) {
    }

    fun addVpnStateListener(vpnStateListener: VpnStateListener) {
        UnifiedSdk.addVpnStateListener(vpnStateListener)
    }

    fun removeVpnStateListener(vpnStateListener: VpnStateListener) {
        UnifiedSdk.removeVpnStateListener(vpnStateListener)
    }

    /**
     * Adding requires a VpnCallback<Parcelable>, while removal accepts any VpnCallback<*>. A
     * listener can therefore be removed through a less specifically typed reference.
     */
    fun addVpnCallListener(vpnCallback: VpnCallback<Parcelable>) {
        UnifiedSdk.addVpnCallListener(vpnCallback)
    }

    fun removeVpnCallListener(vpnCallback: VpnCallback<*>) {
        UnifiedSdk.removeVpnCallListener(vpnCallback)
    }

    fun addTrafficListener(trafficListener: TrafficListener) {
        UnifiedSdk.addTrafficListener(trafficListener)
    }

    fun removeTrafficListener(trafficListener: TrafficListener) {
        UnifiedSdk.removeTrafficListener(trafficListener)
    }

    /**
     * These queries return nothing directly, and each result reaches the caller only through the
     * callback passed in.
     */
    fun getVpnState(vpnStateCallback: Callback<VpnState>) {
        UnifiedSdk.getVpnState(vpnStateCallback)
    }

    fun getStatus(statusCallback: Callback<SessionInfo>) {
        UnifiedSdk.getStatus(statusCallback)
    }

    fun getTrafficStats(trafficStatsCallback: Callback<TrafficStats>) {
        UnifiedSdk.getTrafficStats(trafficStatsCallback)
    }

    /**
     * Update notification for the instance.
     *
     * @param notificationConfig notification params
     */
    fun update(
        notificationConfig: SdkNotificationConfig
    ) {
        UnifiedSdk.update(notificationConfig)
    }
}
