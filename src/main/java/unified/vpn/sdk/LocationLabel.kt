/*
 * Holds a location's country, subdivision and city as parsed by Gson, and its getters return an
 * empty string in place of null.
 */
package unified.vpn.sdk

import com.google.gson.annotations.SerializedName

data class LocationLabel(
    @SerializedName("country")
    private val country: String? = null,
    @SerializedName("subdivision")
    private val subdivision: String? = null,
    @SerializedName("city")
    private val city: String? = null
) {
    fun getCity() = city.orEmpty()
    fun getCountry() = country.orEmpty()
    fun getSubdivision() = subdivision.orEmpty()
}
