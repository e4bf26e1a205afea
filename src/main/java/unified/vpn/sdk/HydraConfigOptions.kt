/*
 * Immutable bundle of Hydra config inputs, such as SNI and route maps, proxies and traffic rules,
 * constructible only within the module.
 */
package unified.vpn.sdk

data class HydraConfigOptions internal constructor(
    val type: String,
    val snis: Map<String, List<String>>,
    val routes: Map<String, List<String>>,
    val proxy: List<CredentialsProxy>,
    val fireshieldConfig: FireshieldConfig?,
    val dnsRules: List<TrafficRule>,
    val proxyRules: List<TrafficRule>,
    val sessionConfig: SessionConfig,
    val hydraRoutes: String?,
)
