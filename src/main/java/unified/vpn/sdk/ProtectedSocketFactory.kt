/*
 * Supplies sockets whose file descriptors are passed to VpnRouter.bypassSocket as they are
 * created. Sockets built from a host or address are DelegateSockets, which keep their own
 * ParcelFileDescriptor. The unconnected socket taken from a SocketChannel is recorded in
 * socketHolder together with its descriptor, and clear() calls close on that holder.
 */
package unified.vpn.sdk

import android.os.ParcelFileDescriptor

import java.io.IOException
import java.net.InetAddress
import java.net.Socket
import java.nio.channels.SocketChannel

import javax.net.SocketFactory

class ProtectedSocketFactory(
    val vpnRouter: VpnRouter
) : SocketFactory() {

    private val socketHolder = SocketHolder()

    /**
     * Only a DelegateSocket keeps its descriptor on itself. Any other socket relies on
     * socketHolder to keep the descriptor reachable until clear().
     */
    private fun protect(socket: Socket) {
        val pfd = ParcelFileDescriptor.fromSocket(socket)
        if (socket is DelegateSocket) {
            socket.parcelFileDescriptor = pfd
        } else {
            socketHolder.add(socket, pfd)
        }
        vpnRouter.bypassSocket(pfd)
    }

    fun clear() {
        socketHolder.close()
    }

    override fun createSocket(): Socket? {
        var socket: Socket? = null
        // Any failure while opening or protecting is swallowed instead of thrown, so callers must
        // handle a null return.
        try {
            socket = SocketChannel.open().socket()
            protect(socket)
        } catch (th: Throwable) {
        }
        return socket
    }

    @Throws(IOException::class)
    override fun createSocket(
        host: String,
        port: Int
    ): Socket {
        // protect runs right after construction, so each overload returns a socket whose
        // descriptor has already gone to bypassSocket.
        val socket = DelegateSocket(host, port)
        protect(socket)
        return socket
    }

    @Throws(IOException::class)
    override fun createSocket(
        address: InetAddress,
        port: Int
    ): Socket {
        val socket = DelegateSocket(address, port)
        protect(socket)
        return socket
    }

    @Throws(IOException::class)
    override fun createSocket(
        host: String,
        port: Int,
        clientAddress: InetAddress,
        localPort: Int
    ): Socket {
        val socket = DelegateSocket(host, port, clientAddress, localPort)
        protect(socket)
        return socket
    }

    @Throws(IOException::class)
    override fun createSocket(
        address: InetAddress,
        port: Int,
        clientAddress: InetAddress,
        localPort: Int
    ): Socket {
        val socket = DelegateSocket(address, port, clientAddress, localPort)
        protect(socket)
        return socket
    }
}
