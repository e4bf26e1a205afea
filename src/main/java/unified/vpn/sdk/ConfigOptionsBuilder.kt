package unified.vpn.sdk

/**
 * A builder class to create a \[HydraConfigOptions] object.
 */
class ConfigOptionsBuilder {
    /**
     * An empty type is passed through when setType is never called.
     */
    private var type: String = ""
    /**
     * LinkedHashMap keeps insertion order for snis and routes.
     */
    private val snis: MutableMap<String, List<String>> = LinkedHashMap()
    private val routes: MutableMap<String, MutableList<String>> = LinkedHashMap()
    private val proxies: MutableList<CredentialsProxy> = mutableListOf()
    private val dnsRules: MutableList<TrafficRule> = mutableListOf()
    private val proxyRules: MutableList<TrafficRule> = mutableListOf()

    /**
     * Supported [SessionConfig]
     */
    var sessionConfig: SessionConfig? = null
    private var hydraRoutes: String? = null
    private var fireshieldConfig: FireshieldConfig? = null

    /**
     * Add supported route to whitelist
     */
    fun addRoute(type: String, domain: String): ConfigOptionsBuilder = apply {
        // Domains are grouped by type. Repeated calls append to the list and keep duplicates.
        routes.getOrPut(type, ::ArrayList).add(domain)
    }

    /**
     * create a \[HydraConfigOptions] object from current state
     */
    fun createConfigOptions(): HydraConfigOptions {
        // Throws IllegalArgumentException if sessionConfig was never set.
        return HydraConfigOptions(
            type = type,
            snis = snis,
            routes = routes,
            proxy = proxies,
            fireshieldConfig = fireshieldConfig,
            dnsRules = dnsRules,
            proxyRules = proxyRules,
            sessionConfig = requireNotNull(sessionConfig),
            hydraRoutes = hydraRoutes
        )
    }

    /**
     * Set list of dns rules
     */
    fun setDnsRules(rules: List<TrafficRule>?): ConfigOptionsBuilder = apply {
        // Replaces earlier rules. Passing null leaves the list empty.
        dnsRules.clear()
        if (rules != null) {
            dnsRules.addAll(rules)
        }
    }

    /**
     * Set fireshield configuration object.
     */
    fun setFireshieldConfig(fireshieldConfig: FireshieldConfig?): ConfigOptionsBuilder = apply {
        this.fireshieldConfig = fireshieldConfig
    }

    /**
     * Set hydra routes to include to vpn
     */
    fun setHydraRoutes(hydraRoutes: String?): ConfigOptionsBuilder = apply {
        this.hydraRoutes = hydraRoutes
    }

    /**
     * Set proxies to use for connection
     */
    fun setProxies(proxies: List<CredentialsProxy>): ConfigOptionsBuilder = apply {
        // Replaces any proxies set before.
        this.proxies.clear()
        this.proxies.addAll(proxies)
    }

    /**
     * Set proxy rules. Rules are list of [TrafficRule] objects.
     */
    fun setProxyRules(rules: List<TrafficRule>?): ConfigOptionsBuilder = apply {
        // Replaces earlier rules. Passing null leaves the list empty.
        proxyRules.clear()
        if (rules != null) {
            proxyRules.addAll(rules)
        }
    }

    /**
     * Set supported hydra region
     */
    fun setType(type: String): ConfigOptionsBuilder = apply {
        this.type = type
    }
}
