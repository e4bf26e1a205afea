/*
 * Sends analytics events through a remote daemon service. Each track overload turns its arguments
 * into a Bundle and passes them down to the Bundle-plus-transport form. That form nests the
 * properties, event name and transport under fixed keys, sends them to the daemon, and hands the
 * completion extras to the caller's listener. Trackers are cached by name in a shared companion
 * map.
 */
package unified.vpn.sdk

import android.os.Bundle

/**
 * Трекер ядра для опосредованного обмена сообщениями с сервером аналитики ядра.
 */

class UcrTracker(
    private val trackerRemote: RemoteDaemonService
) {
    companion object {
        /**
         * Only the synchronized getInstance reads or writes this map.
         */
        private val instances = mutableMapOf<String, UcrTracker>()

        /**
         * Get unified.vpn.sdk.UcrTracker for specific key, creating it on first request
         */
        @Synchronized
        fun getInstance(name: String, daemonService: RemoteDaemonService): UcrTracker {
            // A cached tracker keeps the daemon service it was first built with, so a later call
            // with another service under the same name returns the old tracker.
            return instances[name] ?: UcrTracker(daemonService).also {
                instances[name] = it
            }
        }
    }

    fun track(eventName: String, listener: TrackerListener) {
        track(eventName, Bundle(), listener)
    }

    fun track(eventName: String, properties: Map<String, String>, listener: TrackerListener) {
        track(eventName, properties, "default", listener)
    }

    fun track(
        eventName: String,
        properties: Map<String, String>,
        transport: String,
        listener: TrackerListener
    ) {
        val bundle = Bundle()

        properties.keys.forEach { bundle.putString(it, properties[it]) }
        track(eventName, bundle, transport, listener)
    }

    fun track(eventName: String, properties: Bundle, listener: TrackerListener) {
        track(eventName, properties, "default", listener)
    }

    fun track(eventName: String, properties: Bundle, transport: String, listener: TrackerListener) {
        val bundle = Bundle()
        bundle.putBundle("arg:event:props", properties)
        bundle.putString("arg:event:name", eventName)
        bundle.putString("arg:event:transport", transport)

        // 256 is the daemon command for tracking an event
        trackerRemote.sendMessageToDaemon(
            256,
            bundle,
            object : DaemonCallback.Stub() {
                override fun onComplete(extras: Bundle) {
                    listener.onEventTracked(extras)
                }
            }
        )
    }

    interface TrackerListener {
        fun onEventTracked(trackerResult: Bundle)
    }
}
