/*
 * Builds a notification from NotificationData's channel id, title, text and small icon. It first
 * registers that channel with the title, description and importance read from resources. The
 * channel is registered again on every create call. For an existing id, Android only updates the
 * channel's user-visible details.
 */
package unified.vpn.sdk

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import unified.vpn.sdk.service.reconnect.R

/**
 * Builds VPN service notifications and registers their channel.
 */
internal class ServiceNotification constructor(private val context: Context) {

    private fun createNotificationChannel(channelId: String) {
        val name = context.resources
            .getString(R.string.default_connect_channel_title)
        val description = context.resources
            .getString(R.string.default_connect_channel_description)
        val importance = context.resources
            .getInteger(R.integer.default_connect_channel_importance)
        val channel = NotificationChannel(channelId, name, importance)
        channel.description = description
        // Register the channel with the system; you can't change the importance
        // or other notification behaviors after this
        val notificationManager = context
            .getSystemService(NotificationManager::class.java)
        // If the manager is unavailable the channel is not registered, but the notification is
        // still built.
        notificationManager?.createNotificationChannel(channel)
    }

    fun create(notificationData: NotificationData): Notification {
        // Registration comes first because, from API 26, a notification on an unregistered channel
        // is not shown.
        createNotificationChannel(notificationData.channelId)
        val builder = Notification.Builder(context, notificationData.channelId)
        return builder
            .setContentTitle(notificationData.title)
            .setContentText(notificationData.text)
            .setSmallIcon(notificationData.smallIconRes)
            .build()
    }
}
