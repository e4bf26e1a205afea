/*
 * Maps a Gson response holding locations, DNS servers and profiles. The getters return an empty
 * list in place of any null field, so callers never see null when a key is missing from the JSON.
 */
package unified.vpn.sdk

import com.google.gson.annotations.SerializedName

data class AvailableLocations(
    @SerializedName("locations")
    private val locations: List<Location>?,
    @SerializedName("dns_servers")
    private val dnsServers: List<DnsServer>?,
    @SerializedName("profiles")
    private val profiles: List<LocationProfile>?
) {

    fun getLocations(): List<Location> = locations ?: emptyList()
    
    fun getDnsServers(): List<DnsServer> = dnsServers ?: emptyList()
    
    fun getProfiles(): List<LocationProfile> = profiles ?: emptyList()
    
}
