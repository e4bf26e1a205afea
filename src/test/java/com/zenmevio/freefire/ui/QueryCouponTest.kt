/*
 * Runs the QueryCoupon screen against the backend that AppFlow starts. Before each test, the
 * device id is fixed and the backend's URL is stored under ApiBuilder.BASE_URL_KEY in the app's
 * preferences. The test looks up a seeded coupon and claims it. It then checks that the screen
 * moves on to MainActivity and that the backend records this device as premium.
 */
package com.zenmevio.freefire.ui

import android.app.Application
import android.content.Context
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.zenmevio.freefire.AppFlow
import com.zenmevio.freefire.MainActivity
import com.zenmevio.freefire.R
import com.zenmevio.freefire.helper.ApiBuilder
import com.zenmevio.freefire.stubs.AppBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The coupon screen (nothing in the program opens it) against the coupon paths of the app backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QueryCouponTest {
    private lateinit var backend: AppBackend

    @Before
    fun start() {
        backend = AppFlow.startBackend()
        val app = RuntimeEnvironment.getApplication()
        // Fixes ANDROID_ID so that the claim can be read back afterwards as
        // backend.user("device-42").
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-42")
        // The preference file and key are where the app is expected to read its base URL, which
        // sends its requests to this backend.
        app.getSharedPreferences("com.zenmevio.freefire", Context.MODE_PRIVATE).edit()
            .putString(ApiBuilder.BASE_URL_KEY, backend.url()).commit()
    }

    @After
    fun stop() = backend.stop()


    @Test
    fun queriedCouponIsClaimedForThisDevice() {
        backend.addCoupon("SPRING", 7, 1, "2099-12-31 23:59:59", "Spring promotion")
        val screen = Robolectric.buildActivity(QueryCoupon::class.java).setup().get()
        // The code is typed in lowercase while the seeded and displayed codes are uppercase, so
        // the lookup must not depend on letter case.
        screen.findViewById<EditText>(R.id.et_coupon_code).setText("spring")
        screen.findViewById<View>(R.id.btn_submit).performClick()
        // The details panel becomes visible once the lookup has answered, with a limit of 5000 ms.
        assertTrue(AppFlow.await({ screen.findViewById<View>(R.id.root_details).visibility == View.VISIBLE }, 5000))
        assertEquals("Code - SPRING", screen.findViewById<TextView>(R.id.tv_code).text.toString())

        screen.findViewById<View>(R.id.btn_claim).performClick()
        // peekNextStartedActivity leaves the intent in place, so nextStartedActivity below still
        // returns it.
        assertTrue(AppFlow.await({ shadowOf(screen).peekNextStartedActivity() != null }, 5000))
        assertEquals(MainActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertTrue(backend.user("device-42").getBoolean("is_premium"))
    }
}
