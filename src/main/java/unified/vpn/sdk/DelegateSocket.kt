/*
 * Socket that also owns an optional Android ParcelFileDescriptor and closes it together with the
 * connection. Each constructor forwards to the matching Socket constructor, which connects
 * immediately, and the descriptor is set afterwards through the property.
 */
package unified.vpn.sdk

import android.os.ParcelFileDescriptor
import java.io.IOException
import java.net.InetAddress
import java.net.Socket
import java.net.UnknownHostException

class DelegateSocket : Socket {

    var parcelFileDescriptor: ParcelFileDescriptor? = null

    @Throws(IOException::class, UnknownHostException::class)
    constructor(host: String, port: Int) : super(host, port)

    @Throws(IOException::class)
    constructor(address: InetAddress, port: Int) : super(address, port)

    @Throws(IOException::class)
    constructor(host: String, port: Int, localAddr: InetAddress, clientPort: Int) : super(host, port, localAddr, clientPort)

    @Throws(IOException::class)
    constructor(address: InetAddress, port: Int, localAddr: InetAddress, clientPort: Int) : super(address, port, localAddr, clientPort)

    @Synchronized
    @Throws(IOException::class)
    override fun close() {
        // The descriptor closes first, and an IOException from it propagates and skips
        // super.close().
        parcelFileDescriptor?.close()
        super.close()
    }
}
