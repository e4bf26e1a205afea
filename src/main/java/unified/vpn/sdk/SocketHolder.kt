/*
 * Keeps ParcelFileDescriptors open until their paired sockets have closed, then closes them.
 * close() sweeps the map under its lock, closing and dropping each entry whose socket is closed.
 * If any entry remains, it schedules itself again on the IO dispatcher after RETRY_CLOSE_DELAY,
 * repeating until the map is empty.
 */
package unified.vpn.sdk

import android.os.ParcelFileDescriptor
import java.io.IOException
import java.net.Socket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SocketHolder {

    private val scope = CoroutineScope(Dispatchers.IO)
    private val fileDescriptorMap: MutableMap<Socket, ParcelFileDescriptor> = mutableMapOf()

    companion object {
        private val LOGGER = Logger.create("SocketHolder")
        const val RETRY_CLOSE_DELAY = 1000L
    }

    fun add(obj: Socket, descriptor: ParcelFileDescriptor) {
        synchronized(fileDescriptorMap) {
            fileDescriptorMap[obj] = descriptor
        }
    }

    fun close() {
        // Removal is deferred to this list because removing entries inside forEach would modify
        // the map during iteration.
        val closedSockets = mutableListOf<Socket>()
        synchronized(fileDescriptorMap) {
            fileDescriptorMap.forEach { (socket, fileDescriptor) ->
                if (socket.isClosed) {
                    closedSockets.add(socket)
                    try {
                        fileDescriptor.close()
                    } catch (e: IOException) {
                        LOGGER.error(e)
                    }
                }
            }
            closedSockets.forEach {
                fileDescriptorMap.remove(it)
            }
            if (fileDescriptorMap.isNotEmpty()) {
                // The relaunched close() runs after this lock is released and takes the lock
                // again, so add() can keep registering entries between sweeps.
                scope.launch {
                    // One second between attempts to close
                    delay(RETRY_CLOSE_DELAY)
                    close()
                }
            }
        }
    }
}
