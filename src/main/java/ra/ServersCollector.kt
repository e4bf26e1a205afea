package ra

import android.view.View
import androidx.paging.LoadState
import com.zenmevio.freefire.ui.ServersTabFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Follows the server list's loading: the placeholder rows go once a load ends, and "no data"
 * shows when it ended with no servers.
 */
class ServersCollector(private val fragment: ServersTabFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.adapterServer.loadStateFlow.collect { states ->
            val binding = fragment.binding ?: return@collect
            if (states.refresh !is LoadState.Loading) {
                binding.recyclerServers.unVeil()
                binding.textNoData.visibility =
                    if (fragment.adapterServer.itemCount == 0) View.VISIBLE else View.GONE
            }
        }
    }
}
