/*
 * Lets callers exclude a socket from the VPN, given a raw descriptor or a ParcelFileDescriptor,
 * and report whether that succeeded.
 */
package unified.vpn.sdk

import android.os.ParcelFileDescriptor

interface VpnRouter {
    fun bypassSocket(fd: Int): Boolean
    fun bypassSocket(fd: ParcelFileDescriptor): Boolean

    companion object {
        @JvmStatic
        val EMPTY: VpnRouter = object : VpnRouter {
            override fun bypassSocket(fd: Int): Boolean {
                return true
            }

            override fun bypassSocket(parcelFileDescriptor: ParcelFileDescriptor): Boolean {
                return true
            }
        }
    }
}
