/*
 * Lets an integer file descriptor be passed to APIs that expect a Java Socket or FileDescriptor
 * object. DummySocketImpl stores a given FileDescriptor in the inherited fd field and otherwise
 * does nothing, and DummySocket wraps it in a Socket. FileDescriptorHolder writes a raw int into
 * the private descriptor field of one shared FileDescriptor through reflection. Callers must
 * therefore construct a holder and use FILE_DESCRIPTOR before another holder is constructed.
 */
package unified.vpn.sdk

import android.annotation.SuppressLint
import com.anchorfree.toolkit.utils.ObjectHelper
import java.io.FileDescriptor
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.Field
import java.net.InetAddress
import java.net.Socket
import java.net.SocketAddress
import java.net.SocketImpl
import java.net.SocketOptions

class SocketHelper {

    internal class DummySocketImpl(fd: FileDescriptor) : SocketImpl() {
        init {
            this.fd = fd
        }

        override fun accept(newSocket: SocketImpl) { /*not needed*/
        }

        override fun available(): Int = 0

        override fun bind(address: InetAddress, port: Int) { /*not needed*/
        }

        override fun close() { /*not needed*/
        }

        override fun connect(host: String, port: Int) { /*not needed*/
        }

        override fun connect(address: InetAddress, port: Int) { /*not needed*/
        }

        override fun connect(remoteAddr: SocketAddress, timeout: Int) { /*not needed*/
        }

        override fun create(stream: Boolean) { /*not needed*/
        }

        override fun getInputStream(): InputStream? = null

        override fun getOption(optID: Int): Any? {
            // SO_REUSEADDR reports true. Every other option returns a new plain object rather than
            // null.
            return if (optID == SocketOptions.SO_REUSEADDR) {
                true
            } else {
                Any()
            }
        }

        override fun getOutputStream(): OutputStream? = null

        override fun listen(backlog: Int) {
            /*not needed*/
        }

        override fun sendUrgentData(data: Int) {
            /*not needed*/
        }

        override fun setOption(optID: Int, value: Any) {
            /*not needed*/
        }
    }

    internal class DummySocket(fd: FileDescriptor) : Socket(DummySocketImpl(fd))

    @SuppressLint("DiscouragedPrivateApi")
    internal class FileDescriptorHolder {

        companion object {
            /**
             * A single instance shared by all holders. Each construction overwrites its
             * descriptor, so the value holds only until the next construction.
             */
            @JvmField
            val FILE_DESCRIPTOR = FileDescriptor()

            private var descField: Field? = null

            init {
                try {
                    // If the lookup fails, the exception is swallowed and descField stays null.
                    descField = FileDescriptor::class.java.getDeclaredField("descriptor")
                    descField?.isAccessible = true
                } catch (e: NoSuchFieldException) {
                }
            }
        }

        /**
         * The constructor's only effect is to set the shared FILE_DESCRIPTOR to descriptor. An
         * IllegalAccessException leaves the previous value in place.
         */
        constructor(descriptor: Int) {
            try {
                ObjectHelper.requireNonNull(descField).set(FILE_DESCRIPTOR, descriptor)
            } catch (e: IllegalAccessException) {
            }
        }
    }
}
