/*
 * Keeps an Android bound service connected and hands out a typed view of it. One state flow holds
 * the connection: null means a bind is needed, a success holding null means bindService was
 * accepted and the connection is pending, and a success holding a value means the mapped binder is
 * live. A collector started at construction answers every null by unbinding and retrying
 * bindService every two seconds. The connection callbacks fill or clear that state, so a
 * disconnect leads back into a rebind.
 */
package unified.vpn.sdk

import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class RemoteServiceSource<T : Any> private constructor(
    private val context: Context,
    private val mapper: RemoteServiceMapper<T>,
    private val actionOnConnect: T.(Boolean) -> Unit,
    private val actionOnDisconnect: T.() -> Unit
) {

    /**
     * Names the service class to bind to and turns its raw binder into the typed T given to
     * callers.
     */
    interface RemoteServiceMapper<T : Any> {
        fun getService(): Class<out Service>
        fun map(binder: IBinder): T
    }

    class Builder<T : Any>(
        private val context: Context,
        private val mapper: RemoteServiceMapper<T>
    ) {
        private var actionOnConnect: T.(Boolean) -> Unit = {}
        private var actionOnDisconnect: T.() -> Unit = {}

        fun actionOnConnect(consumer: T.(Boolean) -> Unit) = apply {
            this.actionOnConnect = consumer
        }

        fun actionOnDisconnect(consumer: T.() -> Unit) = apply {
            this.actionOnDisconnect = consumer
        }

        fun build() = RemoteServiceSource(context, mapper, actionOnConnect, actionOnDisconnect)
    }

    private val logger = Logger.create("RemoteServiceSource")
    private val scope = CoroutineScope(Dispatchers.Default)
    private val mutex = Mutex()

    /**
     * True until the first onServiceConnected finishes, so actionOnConnect gets true once and
     * false on each reconnection.
     */
    private var initial = true

    private val serviceConnection = MutableStateFlow<Result<T?>?>(null)
    private val connectionObj = object : ServiceConnection {
        override fun onServiceConnected(
            name: ComponentName?,
            service: IBinder?
        ) {
            logger.verbose("onServiceConnected for $this")
            // A null binder (nothing bound, as under a test runtime) leaves the bind pending.
            val impl = mapper.map(service ?: return)
            serviceConnection.update {
                Result.success(impl)
            }
            // A throw from actionOnConnect is logged by doIfServiceAvailable rather than reaching
            // the binder thread.
            doIfServiceAvailable {
                actionOnConnect.invoke(this, initial)
            }
            initial = false
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            logger.verbose("onServiceDisconnected for $this")
            // Clearing to null wakes the bind loop and returns the lost service for
            // actionOnDisconnect; a pending success(null) triggers no callback.
            val service = serviceConnection.getAndUpdate {
                null
            }
            service?.getOrNull()?.let(actionOnDisconnect)
        }

        override fun onBindingDied(name: ComponentName?) {
            logger.verbose("onBindingDied for $this")
            super.onBindingDied(name)
            val service = serviceConnection.getAndUpdate {
                null
            }
            service?.getOrNull()?.let(actionOnDisconnect)
        }
    }

    init {
        scope.launch {
            // collectLatest cancels a running bind loop when a new state arrives, such as a
            // connection landing during the delay.
            serviceConnection.collectLatest { v ->
                if (v != null) {
                    return@collectLatest
                }
                try {
                    context.unbindService(connectionObj)
                } catch (e: Throwable) {
                    // the connection may not be bound yet
                }
                val intent = Intent(context, mapper.getService())
                while (isActive) {
                    if (context.bindService(intent, connectionObj, Context.BIND_AUTO_CREATE)) {
                        // Keeps a service that connected meanwhile; otherwise moves off null so
                        // the collector stops retrying.
                        serviceConnection.update { it ?: Result.success(null) }
                        break
                    } else {
                        delay(2000)
                    }
                }
            }
        }
    }

    suspend fun bind(): Result<T> {
        // Callers wait one at a time; each returns at once if a service is already stored.
        return mutex.withLock {
            serviceConnection.value?.getOrNull()?.let { Result.success(it) }
                ?: suspendCancellableCoroutine<Result<T>> { cont ->
                    val job = scope.launch {
                        // Skips null and pending success(null) states, resuming with the first
                        // live service.
                        val s = serviceConnection.mapNotNull { it?.getOrNull() }.first()
                        if (cont.isActive) {
                            cont.resume(Result.success(s))
                        }
                    }
                    cont.invokeOnCancellation { job.cancel() }
                }
        }
    }

    fun doIfServiceAvailable(action: T.() -> Unit) {
        runCatching {
            serviceConnection.value?.getOrNull()?.let(action::invoke)
        }.onFailure {
            logger.error(it, "doIfServiceAvailable")
        }
    }

    /**
     * Returns default when disconnected, when function throws, or when function itself returns
     * null.
     */
    fun <K> getIfServiceAvailable(default: K, function: (T) -> K): K {
        return runCatching {
            val service = serviceConnection.value?.getOrNull()
            if (service != null) {
                function(service)
            } else {
                null
            }
        }
            .onFailure {
                logger.error(it, "getIfServiceAvailable")
            }
            .getOrNull() ?: default
    }

    companion object {
        fun <T : Any> newBuilder(
            context: Context,
            mapper: RemoteServiceMapper<T>
        ): Builder<T> {
            return Builder(context, mapper)
        }
    }
}
