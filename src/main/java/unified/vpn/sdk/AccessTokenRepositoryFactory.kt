/*
 * Builds access token repositories from a dependency map and caches one per carrier id, so
 * repeated lookups share an instance.
 */
package unified.vpn.sdk

internal class AccessTokenRepositoryFactory(
    private val keyValueStorage: KeyValueStorage
) : DepsLocator.DepsFactory<AccessTokenRepository> {

    private val cache = mutableMapOf<String, AccessTokenRepository>()

    override fun create(deps: Map<String, Any?>?): AccessTokenRepository? {
        // Returns null when the map is null or has no client entry.
        val clientInfo = deps?.get("client") as ClientInfo? ?: return null
        return cache.getOrPut(clientInfo.carrierId) {
            AccessTokenRepository(keyValueStorage, clientInfo.carrierId)
        }
    }
}
