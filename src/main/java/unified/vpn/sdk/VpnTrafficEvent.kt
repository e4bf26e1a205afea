/*
 * Parcelable pair of rx and tx counts; @Parcelize generates its parceling code.
 */
package unified.vpn.sdk

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class VpnTrafficEvent (
    val rx: Long,
    val tx: Long
) : Parcelable
