/*
 * Stores an access token in key-value storage under a key built from the carrier id. Reads fall
 * back to the shared key when the carrier key holds nothing. Writes and change listening touch
 * only the carrier key, while reset clears both.
 */
package unified.vpn.sdk

import android.text.TextUtils

/**
 * Repository implementation for storing and reading access token.
 * Access tokens are stored in [KeyValueStorage].
 *
 * @see KeyValueStorage
 */
internal class AccessTokenRepository(
    private val keyValueStorage: KeyValueStorage,
    private val carrierId: String
) : TokenRepository {

    private val storeKey: String
        get() = getStoreKey(carrierId)

    /**
     * Prefers the carrier key; when its value is empty, returns whatever the shared key holds,
     * which may also be empty.
     */
    override fun getAccessToken(): String {
        val defaultToken = keyValueStorage.getString(storeKey, "")
        val tokenFromDefaultStore = keyValueStorage.getString(KEY_ACCESS_TOKEN, "")
        return if (TextUtils.isEmpty(defaultToken)) {
            tokenFromDefaultStore
        } else {
            defaultToken
        }
    }

    /**
     * Removes both keys so that a token left under the shared key cannot come back through the
     * read fallback.
     */
    override fun reset() {
        keyValueStorage
            .edit()
            .remove(storeKey)
            .remove(KEY_ACCESS_TOKEN)
            .apply()
    }

    override fun store(token: String) {
        keyValueStorage
            .edit()
            .putString(storeKey, token)
            .apply()
    }

    /**
     * The token counts as valid only if it is non-empty after the fallback in getAccessToken.
     */
    override fun isValid(): Boolean {
        return accessToken.isNotEmpty()
    }

    override fun listen(listener: ObservableListener): ObservableSubscription {
        return keyValueStorage.observeChanges(
            listOf(storeKey),
            listener
        )
    }

    companion object {

        const val KEY_ACCESS_TOKEN = "com.anchorfree.hydrasdk.KEY_ACCESS_TOKEN"

        /**
         * For carrier "abc" the key is KEY_ACCESS_TOKEN followed by ".abc". An empty carrier
         * yields the shared key itself, so both reads hit the same entry.
         */
        fun getStoreKey(carrier: String): String {
            return if (TextUtils.isEmpty(carrier)) {
                KEY_ACCESS_TOKEN
            } else String.format("%s.%s", KEY_ACCESS_TOKEN, carrier)
        }
    }
}
