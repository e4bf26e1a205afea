/*
 * Deprecated configuration interface whose defaults do nothing: get returns null, update completes
 * at once, lastFetchTime returns zero.
 */
package unified.vpn.sdk

@Deprecated("")
interface RemoteConfig {

    fun get(key: String, defaultValue: Any?): Any? {
        return null
    }

    fun setDefaults(values: Map<String, Any>) {
        // optional method
    }

    fun update(timeout: Long, callback: CompletableCallback) {
        // Completes immediately, so callers waiting on update never stall.
        callback.complete()
    }

    fun lastFetchTime(): Long {
        return 0
    }

    fun listen(listener: ObservableListener): ObservableSubscription {
        return object : ObservableSubscription {
            override fun cancel() {
                // optional method
            }
        }
    }
}
