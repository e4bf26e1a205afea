/*
 * Gson fills a location from its JSON fields, and the getters replace absent values for callers.
 */
package unified.vpn.sdk

import com.google.gson.annotations.SerializedName

/** One virtual location of /user/locations. */
class Location(
    @SerializedName("name") private val name: String?,
    @SerializedName("description") private val description: String?,
    @SerializedName("status") private val status: String?,
    @SerializedName("labels") private val labels: LocationLabel?
) {
    fun getName(): String = name.orEmpty()
    /**
     * A null or empty country label both yield null.
     */
    fun getCountry(): String? = labels?.getCountry()?.takeIf { it.isNotEmpty() }

    override fun toString() = getName()
}
