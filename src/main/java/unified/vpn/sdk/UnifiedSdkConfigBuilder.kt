/*
 * Mutable builder for UnifiedSdkConfig. The callback mode defaults to UI, runCallbacksOn returns
 * the builder for chaining, and build copies the current mode.
 */
package unified.vpn.sdk

class UnifiedSdkConfigBuilder {

    fun build(): UnifiedSdkConfig {
        return UnifiedSdkConfig(this)
    }

    var callbackMode: UnifiedSdkConfig.CallbackMode = UnifiedSdkConfig.CallbackMode.UI

    fun runCallbacksOn(mode: UnifiedSdkConfig.CallbackMode): UnifiedSdkConfigBuilder {
        callbackMode = mode
        return this
    }
}
