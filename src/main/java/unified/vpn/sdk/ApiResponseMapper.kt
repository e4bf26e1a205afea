/*
 * Converts partner API credentials between the nullable Gson entity form and the model form, and
 * serializes them as JSON. Deserialization parses the entity, then toApi replaces missing strings,
 * lists and maps with empty values. Serialization runs fromApi and then Gson. In the model only
 * config stays nullable, and times, routes and ports pass through unchanged.
 */
package unified.vpn.sdk

import com.google.gson.Gson

internal class ApiResponseMapper {

    private val gson = Gson()

    /**
     * A missing proxy or server list becomes an empty list, so after a round trip through fromApi
     * it is written as an empty array rather than left out.
     */
    internal fun toApi(creds: PartnerApiCredentialsEntity): PartnerApiCredentials {
        return PartnerApiCredentials(
            protocol = creds.protocol ?: "",
            username = creds.username ?: "",
            password = creds.password ?: "",
            cert = creds.cert ?: "",
            hydraCert = creds.hydraCert ?: "",
            createTime = creds.createTime,
            expireTime = creds.expireTime,
            hydraRoutes = creds.hydraRoutes,
            openVpnCert = creds.openVpnCert ?: "",
            userCountry = creds.userCountry ?: "",
            userCountryRegion = creds.userCountryRegion ?: "",
            proxy = creds.proxy?.map { mapCredsProxy(it) } ?: emptyList(),
            config = creds.config?.let { mapApiConfig(it) },
            ipaddr = creds.ipaddr ?: "",
            clientIp = creds.clientIp ?: "",
            servers = creds.servers?.map { mapCredsServer(it) } ?: emptyList()
        )
    }

    /**
     * Empty strings produced by toApi are written back as empty strings, not null. An entity after
     * a round trip can therefore differ from one parsed with missing fields.
     */
    internal fun fromApi(credentials: PartnerApiCredentials): PartnerApiCredentialsEntity {
        return PartnerApiCredentialsEntity(
            protocol = credentials.protocol,
            username = credentials.username,
            password = credentials.password,
            cert = credentials.cert,
            openVpnCert = credentials.openVpnCert,
            hydraCert = credentials.hydraCert,
            ipaddr = credentials.ipaddr,
            userCountry = credentials.userCountry,
            userCountryRegion = credentials.userCountryRegion,
            clientIp = credentials.clientIp,
            createTime = credentials.createTime,
            expireTime = credentials.expireTime,
            hydraRoutes = credentials.hydraRoutes,
            servers = credentials.servers.map { CredentialsServerEntity(it.name, it.address, it.port, it.country) },
            proxy = credentials.proxy.map { CredentialsProxyEntity(it.getAddress4(), it.getPort(), it.getSni(), it.getHeaders(), it.getAddress6()) },
            config = credentials.config?.let { PartnerApiConfigEntity(it.version, it.data) }
        )
    }

    fun deserialize(json: String?): PartnerApiCredentials? {
        // Null input, or JSON that Gson parses to null such as an empty string, yields null.
        // Malformed JSON throws Gson's syntax exception.
        return json?.let { gson.fromJson(it, PartnerApiCredentialsEntity::class.java)?.let { toApi(it) } }
    }

    fun serialize(credentials: PartnerApiCredentials?): String? {
        return credentials?.let { gson.toJson(fromApi(it)) }
    }

    private fun mapApiConfig(entity: PartnerApiConfigEntity): PartnerApiConfig {
        return PartnerApiConfig(
            version = entity.version ?: "",
            data = entity.data ?: ""
        )
    }
    /**
     * fromApi builds this entity positionally as address4, port, sni, headers, address6.
     * Reordering the entity's parameters would therefore swap fields without any error.
     */
    private fun mapCredsProxy(entity: CredentialsProxyEntity): CredentialsProxy {
        return CredentialsProxy(
            address4 = entity.address4 ?: "",
            address6 = entity.address6 ?: "",
            port = entity.port,
            sni = entity.sni ?: "",
            headers = entity.headers ?: mapOf()
        )
    }

    /**
     * A missing name, address or country becomes an empty string; port keeps its entity value.
     */
    private fun mapCredsServer(entity: CredentialsServerEntity): CredentialsServer {
        return CredentialsServer(
            name = entity.name ?: "",
            address = entity.address ?: "",
            port = entity.port,
            country = entity.country ?: ""
        )
    }
}
