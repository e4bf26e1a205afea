/*
 * Gson-mapped counterpart that uses entity element types. Its list fields are public and remain
 * null when a key is absent.
 */
package unified.vpn.sdk

import com.google.gson.annotations.SerializedName

data class AvailableLocationsEntity(
    @SerializedName("locations")
    val locations: List<LocationEntity>?,
    @SerializedName("dns_servers")
    val dnsServers: List<DnsServerEntity>?,
    @SerializedName("profiles")
    val profiles: List<LocationProfileEntity>?
)
