/*
 * Parcelable value carrying one carrier string across Android Parcel boundaries.
 */
package unified.vpn.sdk

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CarrierLogoutEvent(
    val carrier: String
) : Parcelable
