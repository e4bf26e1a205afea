/*
 * JUnit rule that, before each test, starts ExploreApiServer and takes the "com.zenmevio.freefire"
 * preferences. It installs them as AppPreferences.preferences and stores the server's base URL and
 * an "/ip" lookup URL under Api's keys. After the test it stops the server. context, server and
 * prefs are lateinit and set only in before(). show() hosts a fragment in AuthActivity.
 */
package com.zenmevio.freefire.data

import android.content.Context
import android.content.SharedPreferences
import androidx.fragment.app.Fragment
import com.zenmevio.freefire.AuthActivity
import com.zenmevio.freefire.data.network.Api
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import com.zenmevio.freefire.stubs.ExploreApiServer
import utils.AppPreferences

/** Starts the Explore API stand-in for a test and points the app's preferences at it. */
class ExploreServerRule : ExternalResource() {
    lateinit var context: Context
    lateinit var server: ExploreApiServer
    lateinit var prefs: SharedPreferences

    override fun before() {
        context = RuntimeEnvironment.getApplication()
        server = ExploreApiServer.start(0)
        prefs = context.getSharedPreferences("com.zenmevio.freefire", Context.MODE_PRIVATE)
        AppPreferences.preferences = prefs
        // trimEnd('/') keeps a base URL that ends in a slash from producing "//ip". commit stores
        // both URLs before the test builds an Api.
        prefs.edit().putString(Api.BASE_URL_KEY, server.baseUrl())
            .putString(Api.IP_LOOKUP_URL_KEY, server.baseUrl().trimEnd('/') + "/ip").commit()
    }

    override fun after() = server.stop()

    /** Shows an Explore screen in AuthActivity (nothing in the program opens these screens). */
    fun <F : Fragment> show(fragment: F): F {
        val controller = Robolectric.buildActivity(AuthActivity::class.java)
        // The theme is set before setup() runs onCreate, so the fragment's views inflate under a
        // MaterialComponents theme.
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        // commitNow attaches the fragment before show returns it.
        controller.setup().get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }
}
