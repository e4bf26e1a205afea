/*
 * Bound Service whose binder stub loads daemon instances from config on first need, starts them on
 * create, stops them on destroy and passes incoming messages to each daemon with a matching id.
 * All work runs in coroutines on the IO dispatcher. One mutex orders loading, start, stop and
 * message handling, so the daemon list is never read while it is being filled.
 */
package unified.vpn.sdk

import android.app.Service
import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import com.anchorfree.toolkit.clz.ClassInflator
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class DaemonsService : Service() {

    private val incomingHandler by lazy { IncomingHandler(this) }

    override fun onBind(intent: Intent): IBinder {
        LOGGER.verbose("onBind")
        return incomingHandler
    }

    override fun onCreate() {
        super.onCreate()
        LOGGER.verbose("onCreate")
        incomingHandler.start()
    }

    override fun onDestroy() {
        LOGGER.verbose("onDestroy")
        incomingHandler.stop()
        super.onDestroy()
    }

    internal class IncomingHandler(private val context: Service) : IDaemonsService.Stub() {

        private val scope = CoroutineScope(Dispatchers.IO)
        /**
         * This is a plain ArrayList, so every access goes through the mutex.
         */
        private val daemons = ArrayList<Daemon>()
        private val mutex = Mutex()

        /**
         * The call returns at once and the message is handled later under the lock. Every daemon
         * that shares the id gets the message, and a message whose id matches no daemon is dropped
         * without notice.
         */
        override fun sendMessage(id: Int, params: Bundle, callback: DaemonCallback) {
            scope.launch {
                mutex.withLock {
                    ensureInitialized()
                    daemons
                        .forEach { daemon ->
                            if (daemon.id == id) {
                                LOGGER.verbose("Handling message with daemon id: %d", id)
                                daemon.handleMessage(context, params, callback)
                            }
                        }
                }
            }
        }

        suspend fun ensureInitialized() {
            // An empty list means nothing is loaded yet, so a failed or empty config is tried
            // again on each later call.
            if (daemons.isNotEmpty()) {
                return
            }
            withContext(Dispatchers.IO) {
                // If dependency setup reports failure, nothing is loaded and the list stays empty.
                if (DependenciesInitializer.initialize(context)) {
                    // Failures while reading the daemon config are logged
                    runCatching {
                        val gson = DepsLocator.instance().provide(Gson::class.java)
                        val resourceReader = DepsLocator.instance().provide(
                            ResourceReader::class.java
                        )
                        daemons.addAll(
                            DaemonConfigReader(
                                resourceReader,
                                gson,
                                ClassInflator.getInstance()
                            ).readConfig()
                        )
                    }.onFailure {
                        LOGGER.info("Failed to read daemon config: $it")
                    }
                }
            }
        }

        fun start() {
            scope.launch {
                mutex.withLock {
                    ensureInitialized()
                    LOGGER.info("Start daemons")
                    daemons.forEach { it.start(context) }
                }
            }
        }

        /**
         * This does not load the config, so if nothing was loaded yet there is nothing to stop.
         */
        fun stop() {
            scope.launch {
                mutex.withLock {
                    LOGGER.info("Stop daemons")
                    daemons.forEach { it.stop() }
                }
            }
        }
    }

    companion object {
        private val LOGGER = Logger.create("DaemonsService")
    }
}
