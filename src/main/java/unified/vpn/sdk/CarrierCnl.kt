/*
 * Keeps one carrier's CNL config list in a local repository and runs each load, update or clear as
 * a coroutine on the given scope. Results and completions are passed back through
 * callbackExecutor. Update and clear post their event before completing.
 */
package unified.vpn.sdk

import com.google.gson.Gson
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Keeps the CNL config list of a carrier and posts an update event whenever it changes.
 */
class CarrierCnl(
    gson: Gson,
    storeHelper: KeyValueStorage,
    val carrier: String,
    private val eventBus: EventBus,
    private val callbackExecutor: Executor,
    private val scope: CoroutineScope,
) : Cnl {

    /**
     * Every operation passes carrier to this repository, so one instance works on just that
     * carrier's list.
     */
    private val localRepository = CnlLocalRepository(gson, storeHelper)

    override fun loadList(callback: Callback<List<CnlConfig>>) {
        scope.launch {
            val result = localRepository.load(carrier)
            // The callback is handed to callbackExecutor rather than called from the coroutine, so
            // it runs on whatever thread that executor uses.
            callbackExecutor.execute {
                callback.success(result)
            }
        }
    }

    override fun updateList(configs: List<CnlConfig>, completableCallback: CompletableCallback) {
        scope.launch {
            localRepository.store(carrier, configs)
            // Posting comes after the store returns and before complete(), so listeners are told
            // of the change before the caller's completion runs.
            notifyUpdate()
            callbackExecutor.execute {
                completableCallback.complete()
            }
        }
    }


    override fun clear(completableCallback: CompletableCallback) {
        scope.launch {
            localRepository.clear(carrier)
            notifyUpdate()
            callbackExecutor.execute {
                completableCallback.complete()
            }
        }
    }

    private fun notifyUpdate(): Boolean {
        eventBus.post(NotificationUpdateEvent())
        return true
    }
}
