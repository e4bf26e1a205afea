/*
 * Serializable description of one server (name, address, port and country) under the Gson keys
 * shown.
 */
package unified.vpn.sdk

import com.google.gson.annotations.SerializedName

data class CredentialsServerEntity(

    @SerializedName("name")
    var name: String?,

    @SerializedName("address")
    var address: String?,

    @SerializedName("port")
    var port: Int,

    @SerializedName("country")
    var country: String?
)
