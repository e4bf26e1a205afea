/*
 * Adapts a CarrierVpn to the callback-based Vpn interface. Each operation except clear wraps one
 * delegate call in a scope helper, together with callbackExecutor and the caller's callback, so
 * the outcome is reported to that callback. clear is forwarded directly, outside the scope.
 */
package unified.vpn.sdk

import kotlinx.coroutines.CoroutineScope

class VpnImpl(
    private val delegate: CarrierVpn,
    private val scope: CoroutineScope,
    private val callbackExecutor: ProxyExecutor
) : Vpn {

    fun clear() {
        delegate.clear()
    }

    override fun getStartTimestamp(callback: Callback<Long>) {
        // Only getStartTimestamp yields a value, so it uses withCallback; the other operations
        // just complete or fail and use withCompletableCallback.
        scope.withCallback(callbackExecutor, callback) {
            delegate.getStartTimestamp()
        }
    }

    override fun restart(sessionConfig: SessionConfig, callback: CompletableCallback) {
        scope.withCompletableCallback(callbackExecutor, callback) {
            delegate.restart(sessionConfig)
        }
    }

    override fun start(sessionConfig: SessionConfig, callback: CompletableCallback) {
        scope.withCompletableCallback(callbackExecutor, callback) {
            delegate.start(sessionConfig)
        }
    }

    override fun stop(reason: String, callback: CompletableCallback) {
        scope.withCompletableCallback(callbackExecutor, callback) {
            delegate.stop(reason)
        }
    }

    override fun updateConfig(sessionConfig: SessionConfig, callback: CompletableCallback) {
        scope.withCompletableCallback(callbackExecutor, callback) {
            delegate.updateConfig(sessionConfig)
        }
    }
}
