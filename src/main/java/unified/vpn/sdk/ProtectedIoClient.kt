/*
 * Implements dnsjava's TCP and UDP transports so DNS queries travel over sockets handed to
 * VpnRouter.bypassSocket. Each public method starts a coroutine in the supplied scope and exposes
 * it as a CompletableFuture. The private helpers do the blocking socket work on Dispatchers.IO.
 * Each call opens one socket, sends the already-encoded query bytes, reads one reply, and closes
 * the socket and its descriptor in finally.
 */
package unified.vpn.sdk

import android.os.ParcelFileDescriptor

import java.io.DataInputStream
import java.io.DataOutputStream
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetSocketAddress
import java.net.Socket
import java.time.Duration
import java.util.concurrent.CompletableFuture

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.future.future
import kotlinx.coroutines.withContext

import okhttp3.internal.closeQuietly

import org.xbill.DNS.Message
import org.xbill.DNS.io.TcpIoClient
import org.xbill.DNS.io.UdpIoClient

class ProtectedIoClient(
    private val scope: CoroutineScope,
    private val vpnRouter: VpnRouter
): TcpIoClient, UdpIoClient {

    private suspend fun doSendAndReceiveTcp(
        local: InetSocketAddress?,
        remote: InetSocketAddress,
        data: ByteArray,
        timeout: Duration
    ): ByteArray {
        return withContext(Dispatchers.IO) {
            val socket = Socket()
            var pfd: ParcelFileDescriptor? = null
            try {
                // The descriptor is taken and passed to bypassSocket before connect, so the socket
                // is handed to the router before any packet leaves it.
                pfd = ParcelFileDescriptor.fromSocket(socket)
                if (local != null) {
                    socket.bind(local)
                }
                vpnRouter.bypassSocket(pfd)

                // The same millisecond timeout bounds the connect and, through soTimeout, each
                // blocking read that follows.
                socket.connect(remote, timeout.toMillis().toInt())
                socket.soTimeout = timeout.toMillis().toInt()

                val out = DataOutputStream(socket.getOutputStream())
                val ins = DataInputStream(socket.getInputStream())

                // Messages are framed with a two-byte length prefix
                out.writeShort(data.size)
                out.write(data)
                out.flush()

                // The reply length is read as an unsigned 16-bit value, so a reply of up to 65535
                // bytes gets an exact buffer. readFully throws EOFException if the peer closes
                // early.
                val buffer = ByteArray(ins.readUnsignedShort())
                ins.readFully(buffer)
                buffer
            } finally {
                // Closing in finally releases the socket and descriptor on timeout or error too.
                // closeQuietly swallows any failure while closing.
                socket.closeQuietly()
                pfd?.closeQuietly()
            }
        }
    }

    private suspend fun doSendAndReceiveUdp(
        local: InetSocketAddress?,
        remote: InetSocketAddress,
        data: ByteArray,
        max: Int,
        timeout: Duration
    ): ByteArray =
        withContext(Dispatchers.IO) {
            // The socket is created unbound so that bind runs explicitly. A null local address
            // binds to an ephemeral port on the wildcard address.
            val socket = DatagramSocket(null as InetSocketAddress?)
            var pfd: ParcelFileDescriptor? = null
            try {
                socket.bind(local)

                socket.soTimeout = timeout.toMillis().toInt()
                pfd = ParcelFileDescriptor.fromDatagramSocket(socket)
                vpnRouter.bypassSocket(pfd)

                val datagramPacket = DatagramPacket(data, data.size, remote)
                socket.send(datagramPacket)

                // A datagram longer than max is cut to max bytes. copyOf trims the buffer to what
                // arrived, so 120 bytes received into a 512-byte buffer yields 120 bytes.
                val buffer = ByteArray(max)
                val receivePacket = DatagramPacket(buffer, buffer.size)
                socket.receive(receivePacket)

                buffer.copyOf(receivePacket.length)
            } finally {
                socket.closeQuietly()
                pfd?.closeQuietly()
            }
        }

    override fun sendAndReceiveTcp(
        local: InetSocketAddress?,
        remote: InetSocketAddress,
        query: Message,
        data: ByteArray,
        timeout: Duration
    ): CompletableFuture<ByteArray> {
        // An exception thrown in the helper completes the future exceptionally, and cancelling the
        // scope cancels the pending future.
        return scope.future {
            doSendAndReceiveTcp(
                local = local,
                remote = remote,
                data = data,
                timeout = timeout
            )
        }
    }

    override fun sendAndReceiveUdp(
        local: InetSocketAddress?,
        remote: InetSocketAddress,
        query: Message,
        data: ByteArray,
        max: Int,
        timeout: Duration
    ): CompletableFuture<ByteArray> {
        return scope.future {
            doSendAndReceiveUdp(
                local = local,
                remote = remote,
                data = data,
                max = max,
                timeout = timeout
            )
        }
    }
}
