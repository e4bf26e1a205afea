/*
 * Keeps sockets off the VPN tunnel, either by asking VpnRouter to bypass them or by binding them
 * to the Network supplied by NetworkSource. Type 0 goes to the router. Types 1 and 2 bind through
 * SocketHelper.FileDescriptorHolder. Type 3 and any other value return false.
 */
package unified.vpn.sdk

import android.net.Network

internal class SocketProtector(
    private val router: VpnRouter,
    private val networkSource: NetworkSource
) {
    companion object {
        private const val PROTECT_DEFAULT = 0

        private const val PROTECT_CELL = 2
        private const val PROTECT_WIFI = 1
        private const val PROTECT_ETH = 3

        private const val INVALID_SOCKET = -1
    }

    private val logger = Logger.create("SocketProtector")

    private fun bindSocket(net: Network, fd: Int): Boolean {
        return try {
            // Constructing the holder only loads fd into the shared FILE_DESCRIPTOR that the next
            // line binds. Any exception, such as a failed bind, is logged and reported as false.
            SocketHelper.FileDescriptorHolder(fd)
            net.bindSocket(SocketHelper.FileDescriptorHolder.FILE_DESCRIPTOR)
            true
        } catch (e: Exception) {
            logger.error(e)
            false
        }
    }

    fun protect(type: Int, sockets: IntArray?) {
        // Failed entries are rewritten in place to -1, so the caller can see which descriptors
        // were not protected. A null array is ignored.
        sockets?.forEachIndexed { index, socket ->
            val result = protect(type, socket)
            if (!result) {
                sockets[index] = INVALID_SOCKET
            }
        }
    }

    fun protect(socket: Int): Boolean {
        return protect(PROTECT_DEFAULT, socket)
    }

    fun protect(type: Int, socket: Int): Boolean {
        // For non-default types, a null network yields false without attempting a bind.
        val network = networkSource.getNetwork()
        return when (type) {
            PROTECT_DEFAULT -> {
                router.bypassSocket(socket)
            }
            else -> network?.let {
                protect(socket, type, it)
            } ?: false
        }
    }

    private fun protect(socket: Int, type: Int, network: Network): Boolean {
        return when (type) {
            PROTECT_CELL,
            PROTECT_WIFI -> bindSocket(
                network,
                socket
            )
            else -> {
                // Not supported
                false
            }
        }
    }
}
