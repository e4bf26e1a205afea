/*
 * Tests ExploreRepository and ServerListPagingSource against the Explore API server that
 * ExploreServerRule starts for each test. They cover login and token use, how error bodies become
 * ApiException, clearing the login on an authentication failure, and paging. Each test runs in
 * runBlocking, so the suspend calls finish inline. The rule's prefs are the same preferences the
 * repository uses, so tests seed or inspect "token_key" and "is_login" directly.
 */
package com.zenmevio.freefire.data

import android.app.Application
import androidx.paging.PagingSource
import com.google.gson.JsonObject
import com.zenmevio.freefire.data.network.Api
import com.zenmevio.freefire.data.network.ApiException
import com.zenmevio.freefire.data.pagingSource.ServerListPagingSource
import com.zenmevio.freefire.data.repository.ExploreRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** ExploreRepository and the paging source against the Explore API stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExploreRepositoryTest {
    @get:Rule
    val api = ExploreServerRule()

    /**
     * The login request body: email, password and remember_me set to true.
     */
    private fun login(email: String, password: String) = JsonObject().apply {
        addProperty("email", email)
        addProperty("password", password)
        addProperty("remember_me", true)
    }

    @Test
    fun loginTokenAuthenticatesLaterCalls() = runBlocking {
        api.server.addUser("ann@example.org", "secret1")
        val token = ExploreRepository(api.context).login(login("ann@example.org", "secret1")).data!!.token
        // commit writes the token at once, before the next line builds a repository.
        api.prefs.edit().putString("token_key", token).commit()
        // The repository reads the token when it is made.
        assertEquals(false, ExploreRepository(api.context).checkAuthenticate(false).data!!.refresh)
    }

    @Test
    fun errorBodyMessageBecomesTheException() = runBlocking {
        api.server.addUser("ann@example.org", "secret1")
        val e = runCatching { ExploreRepository(api.context).login(login("ann@example.org", "wrong")) }.exceptionOrNull()
        // The exception message is the body's message taken verbatim, trailing space included. The
        // body's statusCode, 401, stays readable through errorData.
        assertEquals("These credentials do not match our records. ", (e as ApiException).message)
        assertEquals(401, e.errorData.getInt("statusCode"))
    }

    @Test
    fun unauthenticatedClearsTheLogin() = runBlocking {
        api.prefs.edit().putBoolean("is_login", true).putString("token_key", "expired").commit()
        assertTrue(runCatching { ExploreRepository(api.context).checkAuthenticate(false) }.isFailure)
        // The default of true means this passes only if "is_login" was stored as false, not merely
        // removed. The null default on the next line passes once the token is gone.
        assertFalse(api.prefs.getBoolean("is_login", true))
        assertNull(api.prefs.getString("token_key", null))
    }

    @Test
    fun serverListPagesTenAtATime() = runBlocking {
        // Twelve servers with page size 10. Refresh with a null key gives 10 items and next key 2.
        // Append with key 2 gives the last 2, starting at "Server 11", with no next key.
        for (i in 1..12) api.server.add("servers", JsonObject().apply {
            addProperty("name", "Server $i")
            add("virtual_networks", com.google.gson.JsonArray())
        })
        val source = ServerListPagingSource(Api(api.context), false)
        val first = source.load(PagingSource.LoadParams.Refresh(null, 10, false)) as PagingSource.LoadResult.Page
        val second = source.load(PagingSource.LoadParams.Append(2, 10, false)) as PagingSource.LoadResult.Page
        assertEquals(listOf(10, 2), listOf(first.data.size, second.data.size))
        assertEquals(listOf(2, null), listOf(first.nextKey, second.nextKey))
        assertEquals("Server 11", second.data[0].name)
    }
}
