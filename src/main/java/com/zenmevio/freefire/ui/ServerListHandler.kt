/*
 * Wraps one PagingData emission as a suspending action that submits it to the servers tab's
 * adapter, where submitData suspends while that generation is collected.
 */
package com.zenmevio.freefire.ui

import androidx.paging.PagingData
import com.zenmevio.freefire.data.model.servers.ServerData
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Hands one page stream of servers to the tab's adapter. */
class ServerListHandler(private val fragment: ServersTabFragment, private val servers: PagingData<*>,
                        completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * The cast is unchecked, so the stream must carry ServerData items.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.adapterServer.submitData(servers as PagingData<ServerData>)
    }
}
