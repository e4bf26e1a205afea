/*
 * Hands out trackers from the shared cache, using the key sdk when none is given.
 */
package unified.vpn.sdk

class UcrTrackerFactory(
    private val daemonService: RemoteDaemonService
) {
    fun create() : UcrTracker {
        return create("sdk")
    }

    fun create(key: String) : UcrTracker  {
        return UcrTracker.getInstance(key, daemonService)
    }
}
