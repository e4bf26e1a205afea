/*
 * Describes a start request built with defaults: reason "m_other", empty transport and location,
 * and a policy for all apps. build always leaves the Fireshield config null and both rule lists
 * empty. The reason is the only field that can change after construction.
 */
package unified.vpn.sdk

/** What a start asks for: reason, transport, virtual location and app policy. */
class SessionConfig private constructor(
    reason: String,
    val transport: String,
    val virtualLocation: String,
    val appPolicy: AppPolicy,
    val config: FireshieldConfig?,
    val dnsRules: List<TrafficRule>,
    val proxyRules: List<TrafficRule>
) {
    /**
     * Outside this class the reason can be changed only through updateReason.
     */
    var reason: String = reason
        private set

    fun updateReason(reason: String) {
        this.reason = reason
    }

    class Builder {
        private var reason = "m_other"
        private var transport = ""
        private var location = ""
        private var policy = AppPolicy.forAll()

        fun withReason(reason: String) = apply { this.reason = reason }
        fun withTransport(transport: String) = apply { this.transport = transport }
        fun withLocation(location: String) = apply { this.location = location }
        fun withPolicy(policy: AppPolicy) = apply { this.policy = policy }
        fun build() = SessionConfig(reason, transport, location, policy, null, emptyList(), emptyList())
    }
}
