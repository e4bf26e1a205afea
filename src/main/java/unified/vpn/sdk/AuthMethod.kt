/*
 * Holds an immutable authentication request made of a type string, an optional access token and an
 * optional device id. The companion factories fill in the type from fixed private constants, and
 * custom accepts any type.
 */
package unified.vpn.sdk

class AuthMethod(
    val type: String,
    val accessToken: String? = null,
    val deviceId: String? = null
) {

    /**
     * Builds a new instance instead of changing this one: the type and token carry over, and any
     * earlier device id is replaced.
     */
    fun withDeviceId(deviceId: String): AuthMethod {
        return AuthMethod(
            type,
            accessToken,
            deviceId
        )
    }

    companion object {
        /**
         * These constants are private, so outside callers can reach these type strings only
         * through the matching factories.
         */
        private const val ANONYMOUS = "anonymous"
        private const val FACEBOOK = "facebook"
        private const val GOOGLE = "google"
        private const val TWITTER = "twitter"
        private const val GITHUB = "github"
        private const val CUSTOM_OAUTH = "oauth"
        private const val PANGO = "pango"
        private const val FIREBASE = "firebase"

        /**
         * Create AuthMethod with custom accessToken and type.
         */
        @JvmStatic
        fun custom(accessToken: String, type: String): AuthMethod {
            // The type is used as given and is not checked against the constants, so custom can
            // produce the same type as one of the named factories.
            return AuthMethod(
                type = type,
                accessToken = accessToken
            )
        }

        @JvmStatic
        fun anonymous(): AuthMethod {
            // Only the type is set; accessToken and deviceId stay null.
            return AuthMethod(
                type = ANONYMOUS
            )
        }

        @JvmStatic
        fun facebook(accessToken: String): AuthMethod {
            return AuthMethod(
                type = FACEBOOK,
                accessToken = accessToken
            )
        }

        @JvmStatic
        fun twitter(accessToken: String): AuthMethod {
            return AuthMethod(
                type = TWITTER,
                accessToken = accessToken
            )
        }

        @JvmStatic
        fun google(accessToken: String): AuthMethod {
            return AuthMethod(
                type = GOOGLE,
                accessToken = accessToken
            )
        }

        @JvmStatic
        fun github(accessToken: String): AuthMethod {
            return AuthMethod(
                type = GITHUB,
                accessToken = accessToken
            )
        }

        @JvmStatic
        fun customOauth(accessToken: String): AuthMethod {
            return AuthMethod(
                type = CUSTOM_OAUTH,
                accessToken = accessToken
            )
        }

        @JvmStatic
        fun pango(accessToken: String): AuthMethod {
            return AuthMethod(
                type = PANGO,
                accessToken = accessToken
            )
        }

        @JvmStatic
        fun firebase(accessToken: String): AuthMethod {
            return AuthMethod(
                type = FIREBASE,
                accessToken = accessToken
            )
        }
    }
}
