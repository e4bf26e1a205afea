/*
 * DNS resolver that forwards each lookup to a ProtectedDns and saves the last non-empty answer in
 * storage. It serves that saved answer when the delegate returns nothing or throws.
 */
package unified.vpn.sdk

import java.net.InetAddress
import okhttp3.Dns

/**
 * Ever-cached вне зависимости от исключений сис вызова
 */
internal class CachedDns(
    private val delegate: ProtectedDns,
    private val storage: InetAddressesStorage,
) : Dns {

    fun clearCache() {
        LOGGER.verbose("Clear cache")
        storage.reset()
    }

    override fun lookup(hostname: String): List<InetAddress> {
        return try {
            val result = delegate.lookup(hostname)
            // An empty answer is not saved. Storage takes no hostname, so the fallback returns
            // whatever was stored last, whichever host it came from.
            if (result.isEmpty()) {
                storage.get()
            } else {
                storage.save(result)
                result
            }
        } catch (ex: Throwable) {
            LOGGER.error(ex, "Unable to lookup, return data from cache")
            storage.get()
        }
    }

    companion object {
        private val LOGGER = Logger.create("CachedDns")
    }
}
