/*
 * Starts SplashScreenActivity under Robolectric against the server that ExploreServerRule
 * provides, and checks its start-up branches: a normal guest start, a stored login with an expired
 * token, maintenance, another active VPN, and no network. Each test first sets server values or
 * device state, then builds the activity with start(), and then uses await to run the main looper
 * until a started activity or a dialog appears. openService runs before every test, so the service
 * is open and serves banner-7 unless a test changes it.
 */
package com.zenmevio.freefire

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.DialogInterface
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.widget.Button
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import com.zenmevio.freefire.data.ExploreServerRule
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The Explore splash's start-up branches against the Explore API stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SplashScreenActivityTest {
    @get:Rule
    val api = ExploreServerRule()

    @Before
    fun openService() {
        api.server.set("under_maintenance", "0")
        api.server.set("banner_id", "banner-7")
    }

    private fun start(): SplashScreenActivity {
        val controller = Robolectric.buildActivity(SplashScreenActivity::class.java)
        // setup runs onCreate, so the Material Components theme has to be set on the activity
        // before it.
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        return controller.setup().get()
    }

    /** Runs the main looper until [check] gives a value (the requests answer on other threads). */
    private fun <T> await(check: () -> T?): T {
        // Makes up to 500 attempts with a 10 ms sleep between them, about 5 seconds plus looper
        // time, before failing. Each attempt first runs the tasks queued on the main looper, so
        // callbacks that worker threads have posted are delivered.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            check()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun guestGetsAdIdsThenMain() {
        val activity = start()
        val next = await { shadowOf(activity).nextStartedActivity }
        assertEquals("com.zenmevio.freefire.MainActivity", next.component!!.className)
        // The banner id served by the server is written into preferences before MainActivity is
        // started.
        assertEquals("banner-7", api.prefs.getString("banner_id", null))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun expiredLoginIsClearedBeforeMain() {
        // commit writes synchronously, so the stored login exists before the splash reads it.
        api.prefs.edit().putBoolean("is_login", true).putString("token_key", "expired").commit()
        val activity = start()
        await { shadowOf(activity).nextStartedActivity }
        assertFalse(api.prefs.getBoolean("is_login", true))
        assertNull(api.prefs.getString("token_key", null))
    }

    @Test
    fun maintenanceNoticeClosesTheApp() {
        api.server.set("under_maintenance", "1")
        val activity = start()
        val dialog = await { ShadowAlertDialog.getLatestAlertDialog() as AlertDialog? }
        dialog.findViewById<TextView>(R.id.tv_yes_button).performClick()
        assertTrue(activity.isFinishing)
        // Confirming the maintenance notice finishes the splash without starting any other screen.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun otherVpnMustBeDisconnectedFirst() {
        val cm = api.context.getSystemService(ConnectivityManager::class.java)
        val vpn = ShadowNetworkCapabilities.newInstance()
        shadowOf(vpn).addTransportType(NetworkCapabilities.TRANSPORT_VPN)
        // The active network is made to report a VPN transport, which is what makes the splash
        // warn before it continues.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, vpn)
        val activity = start()
        val warning = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        warning.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The positive button starts an activity for a result; feeding RESULT_OK back lets the
        // splash carry on and start its next screen.
        val disconnect = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(disconnect.intent, Activity.RESULT_OK, null)
        await { shadowOf(activity).nextStartedActivity }
        assertFalse(warning.isShowing)
    }

    @Test
    fun offlineShowsRetryPopup() {
        // With no active network info the device is offline; the poll waits until the latest
        // dialog is one that has a retry button, and skips any other dialog.
        shadowOf(api.context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        start()
        val popup = await { ShadowDialog.getLatestDialog()?.takeIf { it.findViewById<Button>(R.id.btnRetry) != null } }
        assertTrue(popup.isShowing)
    }
}
