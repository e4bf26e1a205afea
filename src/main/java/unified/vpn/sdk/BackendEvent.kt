/*
 * An EventBase subclass that passes its name to the base class and takes its tracking map from the
 * caller.
 */
package unified.vpn.sdk

class BackendEvent(
    eventName: String,

    override val trackingBundle: Map<String, String>
) : EventBase(eventName)
