/*
 * Holds the parameters of a credentials request as read-only, Gson-annotated fields, filled only
 * through the nested builder. Callers chain the builder's `with…` setters and then call `build()`,
 * which copies each builder value into the matching field. Gson uses the `@SerializedName` keys
 * when it serializes the request. `toString` prints every field for logging.
 */
package unified.vpn.sdk

import com.google.gson.annotations.SerializedName

import java.util.HashMap

class CredentialsRequest {

    @SerializedName("config-version")
    val configVersion: String

    @SerializedName("connectionType")
    val connectionType: ConnectionType

    val extras: Map<String, String>


    @SerializedName("location")
    val location: String

    @SerializedName("location-proxy")
    val locationProxy: String?

    @SerializedName("user-dns")
    val userDns: String?

    @SerializedName("custom-dns")
    val customDns: String?

    @SerializedName("location-profile")
    val locationProfile: String?

    @SerializedName("hydra_routes")
    val isHydraRoutes: Boolean

    /**
     * The request keeps the same `extras` map object as the builder. Entries added through
     * `withExtras` after `build()` therefore also show up in requests built earlier from that
     * builder.
     */
    constructor(builder: Builder) {
        location = builder.location
        locationProxy = builder.locationProxy
        connectionType = builder.connectionType
        extras = builder.extras
        configVersion = builder.configVersion
        customDns = builder.customDns
        userDns = builder.userDns
        locationProfile = builder.locationProfile
        isHydraRoutes = builder.hydraRoutes
    }

    /**
     * Defaults apply to anything left unset: an empty location and config version, `HYDRA_TCP`, no
     * proxy, DNS or profile, and hydra routes off.
     */
    class Builder {
        internal var location: String = ""
        var customDns: String? = null
            private set
        var userDns: String? = null
            private set
        var locationProxy: String? = null
        var connectionType: ConnectionType = ConnectionType.HYDRA_TCP
        var configVersion: String = ""
        val extras: MutableMap<String, String> = HashMap()
        var locationProfile: String? = null
        var hydraRoutes: Boolean = false

        /**
         * Set desired location.
         */
        fun withLocation(location: String): Builder {
            this.location = location
            // Clears any proxy left by an earlier two-argument call, so the proxy never outlives a
            // change of location.
            locationProxy = null
            return this
        }

        /**
         * Set desired location and location proxy.
         */
        fun withLocation(location: String, locationProxy: String?): Builder {
            this.location = location
            this.locationProxy = locationProxy
            return this
        }

        /**
         * Set connection type.
         */
        fun withConnectionType(connectionType: ConnectionType): Builder {
            this.connectionType = connectionType
            return this
        }

        /**
         * Set config version.
         */
        fun withConfigVersion(configVersion: String): Builder {
            this.configVersion = configVersion
            return this
        }

        fun withCustomDns(country: String): Builder {
            this.customDns = country
            return this
        }

        fun withUserDns(country: String): Builder {
            this.userDns = country
            return this
        }

        fun withLocationProfile(locationProfile: String): Builder {
            this.locationProfile = locationProfile
            return this
        }

        fun withExtras(extras: Map<String, String>): Builder {
            // Merges rather than replaces. On a duplicate key the later value wins, for example
            // adding {a=2} to {a=1} gives {a=2}.
            this.extras.putAll(extras)
            return this
        }

        fun withHydraRoutes(hydraRoutes: Boolean): Builder {
            this.hydraRoutes = hydraRoutes
            return this
        }

        /**
         * @return new instance of [CredentialsRequest]
         */
        fun build(): CredentialsRequest {
            return CredentialsRequest(this)
        }

    }

    override fun toString(): String {
        // Only `configVersion` is printed in quotes. Null optional fields print as "null".
        return ("CredentialsRequest{"
                + ", connectionType=" + connectionType
                + ", location=" + location
                + ", locationProxy=" + locationProxy
                + ", configVersion='" + configVersion + '\''
                + ", extras=" + extras
                + ", customDns=" + customDns
                + ", userDns=" + userDns
                + ", locationProfile=" + locationProfile
                + ", hydraRoutes=" + isHydraRoutes
                + '}')
    }

}
