/*
 * Builds credential repositories for a dependency locator from the ClientInfo stored under
 * "client". It reuses one CredentialsStorage per carrierId over the shared key-value store.
 */
package unified.vpn.sdk

class CredentialsRepositoryFactory(
    private val keyValueStorage: KeyValueStorage,
) : DepsLocator.DepsFactory<CredentialsRepository> {

    private val cache = mutableMapOf<String, CredentialsRepository>()

    override fun create(map: Map<String, Any?>?): CredentialsRepository? {
        // Returns null if map is null or has no client entry. A value of another type fails the
        // cast.
        return (map?.get("client") as ClientInfo?)?.run {
            cache.getOrPut(carrierId) {
                CredentialsStorage(keyValueStorage, carrierId)
            }
        }
    }
}
