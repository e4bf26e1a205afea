/*
 * Pages the server list from Api.serversList ten items per page, filtered by the gaming flag and
 * an optional search string, and maps page numbers to Paging keys. Any exception, including
 * missing fields in the response, becomes LoadResult.Error.
 */
package com.zenmevio.freefire.data.pagingSource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zenmevio.freefire.data.model.servers.ResponseServerList
import com.zenmevio.freefire.data.model.servers.ServerData
import com.zenmevio.freefire.data.network.Api

class ServerListPagingSource(
    private val api: Api,
    private val isGaming: Boolean,
    private val search: String = "",
) : PagingSource<Int, ServerData>() {
  override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ServerData> {
    return try {
      // A null key, as on first load or after a refresh, because getRefreshKey returns null,
      // starts at page 1.
      val currentPage = params.key ?: 1

      val response = api.serversList(
          if (isGaming) "is_gaming" else "",
          10,
          currentPage,
          search)
      LoadResult.Page(
          data = (response.body() as ResponseServerList).data!!.data!!,
          prevKey = if (currentPage == 1) null else currentPage - 1,
          nextKey = if (((response.body() as ResponseServerList).data!!.lastPage?.equals(currentPage) == true)) null else currentPage + 1 )
    } catch (e: Exception) {
      LoadResult.Error(e)
    }
  }

  override fun getRefreshKey(state: PagingState<Int, ServerData>): Int? {
    return null
  }
}
