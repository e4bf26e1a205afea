/*
 * Sends messages to a bound IDaemonsService from a coroutine, reporting any bind or send failure
 * to the callback.
 */
package unified.vpn.sdk

import android.content.Context
import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RemoteDaemonService (
    private val scope: CoroutineScope,
    private val daemonsServiceSource: RemoteServiceSource<IDaemonsService>,
) {

    public companion object {
        private val LOGGER: Logger = Logger.create("RemoteDaemonService")
    }

    /**
     * Builds the service source from a DaemonMapper for callers holding only a Context.
     */
    public constructor(context: Context , scope: CoroutineScope) : this(
        scope,
        RemoteServiceSource.newBuilder(context, DaemonMapper()).build()
    )


    fun sendMessageToDaemon(
        id: Int,
        args: Bundle,
        callback: DaemonCallback,
    ) {
        scope.launch {
            // bind suspends inside the launched coroutine, so this method returns before binding
            // finishes.
            daemonsServiceSource.bind().onSuccess { mService: IDaemonsService ->
                runCatching { mService.sendMessage(id, args, callback) }
                    .onFailure { throwable: Throwable ->
                        callback.onComplete(null)
                        // Both failure paths call onComplete(null) before logging, so the caller
                        // hears back even when the message never reaches the daemon.
                        LOGGER.error(throwable)
                    }
            }.onFailure { error: Throwable ->
                callback.onComplete(null)
                LOGGER.error(error)
            }
        }
    }


}
