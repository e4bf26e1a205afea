/*
 * Debug hooks that force stored SDK state: the credential expiry per carrier, the fallback-URL
 * flag, URL rotator stats, the stored user name and password, and the access token. Each method
 * looks up its collaborator from DepsLocator when it is called. UnifiedSdkDeps.configure must
 * therefore already have registered KeyValueStorage, UnifiedSdkConfigSource and ReportUrlPrefs.
 * Two methods write straight to key-value storage, while setUseFallbackUrls goes through a
 * suspending config call on a background scope.
 */
package unified.vpn.sdk

import androidx.annotation.Keep
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Keep
class UnifiedSdkDebug {

    /**
     * Background scope for the suspending config write, so setUseFallbackUrls returns before the
     * new flag is actually stored.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    
    /**
     * Backdates the expiry to 30 minutes ago. For example, if now is 10,000,000 ms, it stores
     * 8,200,000. notExpireCredentials writes the same carrier-prefixed key 30 minutes ahead, so
     * whichever of the two runs last wins.
     */
    fun expireCredentials(carrier: String) {
        LOGGER.debug("#DEBUG expireCredentials: %s", carrier)
        DepsLocator.instance().provide(KeyValueStorage::class.java)
            .edit().putLong(carrier + "_com.anchorfree.hydrasdk.credentials.EXP_DATE", System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(30)).apply()
    }

    fun notExpireCredentials(carrier: String) {
        LOGGER.debug("#DEBUG notExpireCredentials: %s", carrier)
        DepsLocator.instance().provide(KeyValueStorage::class.java)
            .edit().putLong(carrier + "_com.anchorfree.hydrasdk.credentials.EXP_DATE", System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(30)).apply()
    }

    fun setUseFallbackUrls(useFallbackUrls: Boolean) {
        LOGGER.debug("#DEBUG setUseFallbackUrls: %s", useFallbackUrls)
        val source = DepsLocator.instance().provide(UnifiedSdkConfigSource::class.java)
        scope.launch {
            source.setUseFallbackUrls(useFallbackUrls)
        }
    }

    fun clearUrlRotatorStats() {
        DepsLocator.instance().provide(ReportUrlPrefs::class.java).clear()
    }

    fun expireCredentialsUserNamePassword(carrier: String, userName: String, password: String) {
        LOGGER.debug("#DEBUG expireCredentialsUserNamePassword: %s username: %s",
            carrier, userName)
        // Only the user name and password are replaced, and every other field is copied from the
        // carrier's stored credentials. If nothing is stored yet, the call only logs.
        val storage = CredentialsStorage(DepsLocator.instance().provide(KeyValueStorage::class.java), carrier)
        val credentials = storage.credentials()
        if (credentials != null) {
            storage.store(PartnerApiCredentials(credentials.protocol, userName, password,
                credentials.cert,
                credentials.ipaddr,
                credentials.openVpnCert,
               credentials.clientIp,
               credentials.createTime,
                credentials.expireTime,
               credentials.hydraCert,
                credentials.userCountry,
               credentials.userCountryRegion,
               credentials.servers,
               credentials.proxy,
               credentials.config,
               credentials.hydraRoutes))
        } else {
            LOGGER.debug("#DEBUG expireCredentialsUserNamePassword stored creds are empty. Connect first time")
        }
    }
    /**
     * Writes the token into the shared KeyValueStorage, scoped by the carrier passed in.
     */
    fun updateAccessToken(carrier: String, token: String) {
        LOGGER.debug("#DEBUG updateAccessToken: %s", carrier)
        AccessTokenRepository(DepsLocator.instance().provide(KeyValueStorage::class.java), carrier)
            .store(token)
    }

    companion object {
        private val LOGGER = Logger.create("UnifiedSdkDebug")
    }
}
