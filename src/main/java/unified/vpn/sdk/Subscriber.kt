/*
 * Maps the login entity to a Subscriber without nulls: a null entity gives id 0 and an empty
 * carrier, and a null carrier_id becomes "".
 */
package unified.vpn.sdk

import com.google.gson.annotations.SerializedName

/** The logged-in user's account as /user/login reports it. */
class SubscriberEntity(
    @SerializedName("id") val id: Long = 0,
    @SerializedName("carrier_id") val carrierId: String? = null
)

class Subscriber(val id: Long = 0, val carrierId: String = "") {
    companion object {
        internal fun from(entity: SubscriberEntity?) =
            if (entity == null) Subscriber() else Subscriber(entity.id, entity.carrierId.orEmpty())
    }
}
