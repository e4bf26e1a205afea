package unified.vpn.sdk

/** The per-carrier objects of the clients created so far. */
class CarrierDepsHolder {
    val vpns = java.util.concurrent.ConcurrentHashMap<String, CarrierVpn>()
    val backends = java.util.concurrent.ConcurrentHashMap<String, CarrierBackend>()
    val configs = java.util.concurrent.ConcurrentHashMap<String, Config>()
}
