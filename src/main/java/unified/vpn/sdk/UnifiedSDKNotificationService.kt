/*
 * Keeps the VPN notification in step with events. Every VpnStateEvent updates the stored state,
 * and every state or NotificationUpdateEvent launches update. update loads the stored config and
 * takes the title from the delegate, or the default delegate if that fails. It then sends the
 * daemon a RESET, which carries a new notification in every state except IDLE.
 */
package unified.vpn.sdk

import android.content.Context
import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Keeps the VPN notification current: on each state or notification change it builds the
 * notification and hands it to the notification daemon.
 */
internal class UnifiedSDKNotificationService(
    private val context: Context,
    eventBus: EventBus,
    private val configSource: UnifiedSdkConfigSource,
    private val notificationDelegate: NotificationDelegate,
    private val defaultNotificationDelegate: DefaultNotificationDelegate,
    private val daemonService: RemoteDaemonService,
    private val scope: CoroutineScope
) {
    /**
     * Volatile because it is written from the bus callback and read in coroutines.
     */
    @Volatile
    private var state = VpnState.IDLE

    init {
        eventBus.register { event ->
            if (event is VpnStateEvent) state = event.vpnState
            // The state is stored before update launches, and the coroutine reads it when it runs,
            // so it may see a state newer than the triggering event.
            if (event is VpnStateEvent || event is NotificationUpdateEvent) update()
        }
    }

    private fun update() = scope.launch {
        val config = configSource.loadNotification()
        // A throwing delegate or a null title falls back to the default delegate.
        val title = runCatching { notificationDelegate.title(state, config) }.getOrNull()
            ?: defaultNotificationDelegate.title(state, config)
        val args = Bundle()
        args.putBoolean(SdkNotificationService.RESET, true)
        // In IDLE the daemon gets only the RESET flag and no notification.
        if (state != VpnState.IDLE) {
            val data = NotificationData(
                config?.channelId ?: context.packageName,
                title,
                state.name,
                context.applicationInfo.icon
            )
            args.putParcelable(SdkNotificationService.ARG_NOTIFICATION, ServiceNotification(context).create(data))
        }
        daemonService.sendMessageToDaemon(SdkNotificationService.NOTIFICATION_DAEMON_ID, args, object : DaemonCallback.Stub() {
            override fun onComplete(extras: Bundle?) = Unit
        })
    }
}
