/*
 * A process-wide tracker, reached through INSTANCE, that forwards each event's name and tracking
 * bundle to a replaceable delegate.
 */
package unified.vpn.sdk

class Tracker internal constructor() {

    fun track(eventBase: EventBase) {
        trackerDelegate.track(eventBase.eventName, eventBase.trackingBundle)
    }

    fun setTrackerDelegate(trackerDelegate: TrackerDelegate) {
        this.trackerDelegate = trackerDelegate
    }

    /**
     * Until setTrackerDelegate is called, this no-op delegate drops every event.
     */
    private var trackerDelegate: TrackerDelegate = object :
        TrackerDelegate {
        override fun track(eventName: String, params: Map<String, String?>) {}
    }

    interface TrackerDelegate {
        fun track(eventName: String, params: Map<String, String?>)
    }

    companion object {
        val INSTANCE = Tracker()
    }
}
