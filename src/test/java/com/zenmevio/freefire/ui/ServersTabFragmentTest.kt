/*
 * Seeds two countries with two free cities each on the rule's server and shows ServersTabFragment.
 * It then checks that opening a second country's row hides the first one's nested city list.
 */
package com.zenmevio.freefire.ui

import android.app.Application
import android.view.View
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.zenmevio.freefire.AppFlow
import com.zenmevio.freefire.R
import com.zenmevio.freefire.data.ExploreServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The Explore servers tab (shown in AuthActivity; nothing in the program opens it). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ServersTabFragmentTest {
    @get:Rule
    val api = ExploreServerRule()

    @Test
    fun openingAnotherGroupClosesTheFirst() {
        // Each country carries a virtual_networks array. Each entry has a server_type and a nested
        // state name, for example "Japan 2". The list shows one row per country, hence the count
        // of 2 below.
        for (country in listOf("Germany", "Japan")) api.server.add("servers", JsonObject().apply {
            addProperty("name", country)
            add("virtual_networks", JsonArray().apply {
                for (city in 1..2) add(JsonObject().apply {
                    addProperty("server_type", "free")
                    add("state", JsonObject().apply { addProperty("name", "$country $city") })
                })
            })
        })
        val tab = api.show(ServersTabFragment())
        val list = tab.binding.recyclerServers.getRecyclerView()
        assertTrue(AppFlow.await({ tab.adapterServer.itemCount == 2 }, 5000))

        // findViewHolderForAdapterPosition returns only bound rows. Each call therefore measures
        // and lays out the list at 1000×2000 after the clicks, and !! fails the test if the row is
        // still not bound.
        fun row(position: Int): View {
            AppFlow.await({ true }, 50)
            list.measure(0, 0)
            list.layout(0, 0, 1000, 2000)
            return list.findViewHolderForAdapterPosition(position)!!.itemView
        }
        row(0).performClick()
        row(1).performClick()
        // Opening row 1 after row 0 must collapse row 0's city list.
        assertEquals(View.GONE, row(0).findViewById<View>(R.id.recyclerState).visibility)
        assertEquals(View.VISIBLE, row(1).findViewById<View>(R.id.recyclerState).visibility)
    }
}
