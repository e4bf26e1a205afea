/*
 * Builds OurVpnService directly and checks its "connectionState" local broadcasts and its
 * notification with id 9. The main looper is advanced by hand with idleFor, so the service's timed
 * work runs in virtual time. A receiver registered before startVpn collects every report. One test
 * stops through stopVpn, the other by feeding the notification's first action back into
 * onStartCommand.
 */
package com.zenmevio.freefire.data.services

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zenmevio.freefire.data.model.SelectedVPN
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OurVpnServiceTest {

    @Test
    fun reportsEverySecondWhileConnected() {
        val service = Robolectric.buildService(OurVpnService::class.java).create().get()
        val reports = mutableListOf<Intent>()
        LocalBroadcastManager.getInstance(service).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                reports += intent
            }
        }, IntentFilter("connectionState"))
        val notifications = shadowOf(service.getSystemService(NotificationManager::class.java))

        service.startVpn(true, SelectedVPN(3, "Tokyo", "", "free"))
        // idleFor runs the tasks due within two seconds of looper time. The expected count of 3
        // matches reports at start and after one and two seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(3, reports.size)
        assertEquals("VPN - Tokyo", notifications.getNotification(9).extras.getString(Notification.EXTRA_TITLE))

        // Stopping adds exactly one report, and none follow through two more seconds, so the
        // periodic reports have ended. The last report's rate reads "0.00 KB/s", vpnStart is false
        // and notification 9 is gone.
        service.stopVpn()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(4, reports.size)
        assertEquals("0.00 KB/s", reports.last().getStringExtra("byteIn"))
        assertFalse(OurVpnService.vpnStart)
        assertNull(notifications.getNotification(9))
    }

    @Test
    fun theNotificationsDisconnectActionStopsTheVpn() {
        val service = Robolectric.buildService(OurVpnService::class.java).create().get()
        val notifications = shadowOf(service.getSystemService(NotificationManager::class.java))
        service.startVpn(true, SelectedVPN(3, "Tokyo", "", "free"))

        // The first notification action must wrap a service intent. Its saved Intent is passed to
        // onStartCommand as the system would deliver it, with start id 1.
        val disconnect = shadowOf(notifications.getNotification(9).actions[0].actionIntent)
        assertTrue(disconnect.isServiceIntent)
        service.onStartCommand(disconnect.savedIntent, 0, 1)
        assertFalse(OurVpnService.vpnStart)
        assertNull(notifications.getNotification(9))
    }
}
