/*
 * Parcelable proxy endpoint read by Gson from JSON keys. Fields stay private, and the getters turn
 * absent values into empty strings or an empty map, so callers never get null.
 */
package unified.vpn.sdk

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CredentialsProxy(
    @SerializedName(value = "ip4")
    private val address4: String?,
    @SerializedName(value = "port")
    private val port: Int,
    @SerializedName(value = "sni")
    private val sni: String?,
    @SerializedName(value = "headers")
    private val headers: Map<String, String>?,
    @SerializedName(value = "ip6")
    private val address6: String?,
) : Parcelable {
    fun getAddress4(): String = address4.orEmpty()

    fun getAddress6(): String = address6.orEmpty()

    /**
     * Falls back to a new empty map when headers is null.
     */
    fun getHeaders(): Map<String, String> = headers ?: mapOf()

    fun getPort(): Int = port

    fun getSni(): String = sni.orEmpty()
}
