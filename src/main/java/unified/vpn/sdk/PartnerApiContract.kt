/*
 * Holds the partner API's request and response keys, one HTTP header name, the endpoint paths, and
 * the values that count as a successful response, all as string constants. Fields and Endpoints
 * keep their constants in companion objects, so callers read them as PartnerApiContract.Fields.X
 * without creating instances.
 */
package unified.vpn.sdk

/**
 * Holder class for all partner API contracts
 * such as fields names, endpoints
 */
class PartnerApiContract {

    class Fields {
        companion object {

            const val CONFIG_VERSION = "config_version"
            const val APP_VERSION = "app_version"
            const val SDK_VERSION = "sdk_version"

            /**
             * Some ARG_ names repeat other keys: ARG_APP_VERSION matches APP_VERSION,
             * ARG_AUTH_METHOD matches AUTH_METHOD and ARG_SDK_VERSION matches SDK_VERSION, so
             * either name gives the same key.
             */
            const val ARG_AUTH_TOKEN = "auth_token"
            const val ARG_AUTH_METHOD = "auth_method"
            const val ARG_APP_VERSION = "app_version"
            const val ARG_SDK_VERSION = "sdk_version"
            const val ARG_CONFIGS = "configs"
            const val ARG_PARAMS = "params"

            const val PROXY_LOCATION = "proxy_location"
            const val PROXY_OPTIMAL = "proxy_optimal"
            const val AUTH_METHOD = "auth_method"

            const val ACCESS_TOKEN = "access_token"
            const val TOKEN = "token"
            /**
             * The key is "app", not "app_id", so renaming the constant leaves the key unchanged,
             * but editing the value changes it.
             */
            const val APP_ID = "app"
            const val APP_SIGNATURE = "app_signatures"
            const val PASSWORD = "password"
            const val LOCATION_PROFILE = "profile"
            const val NODE_USER_DNS = "user_dns"
            const val NODE_CUSTOM_DNS = "custom_dns"
            const val LOCATION = "location"
            const val PURCHASE_ID = "purchase_id"
            const val USERNAME = "username"
            const val IPADDR = "ipaddr"
            /**
             * This is an HTTP header name, not a body field, and it keeps the capitalisation
             * shown.
             */
            const val AUTH_HEADER = "Authorization"
            const val HYDRA_ROUTES = "hydra_routes"
            const val TYPE = "type"
            const val SIGNATURES = "signatures"
        }
    }


    class Endpoints {

        companion object {

            // User
            const val USER_LOGIN = "/user/login"
            /**
             * All endpoint paths start with a slash and have no trailing slash, except CONFIG_GET.
             */
            const val USER_VERIFY = "/user/verify"
            const val USER_CURRENT = "/user/current"
            const val USER_PURCHASE = "/user/purchase"
            const val USER_PROVIDE = "/user/provide"
            const val USER_LOGOUT = "/user/logout"
            const val USER_LOCATION = "/user/locations"
            const val USER_REMAINING_TRAFFIC = "/user/remainingTraffic"
            const val USER_PERF = "/user/perf"


            // Config
            const val CONFIG_GET = "/config/get/"
            const val CONFIG_TOKEN = "/config/token"
            const val CONFIG_CHECK = "/config/check"
        }
    }

    companion object {
        const val AUTH_METHOD_USER = "user"
        const val EMPTY_TOKEN = "empty"
        /**
         * Membership is an exact, case-sensitive string match, so "ok" or "Ok" is not a success;
         * the set is mutable, so code could add entries to it.
         */
        val SUCCESS_RESPONSES = hashSetOf("OK", "UNLIMITED")
    }

}
