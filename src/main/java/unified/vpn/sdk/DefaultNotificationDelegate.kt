package unified.vpn.sdk

/** Shows the configured title in every state. */
class DefaultNotificationDelegate(private val cnlSwitchHandler: CnlSwitchHandler) : NotificationDelegate {
    override fun title(state: VpnState, config: SdkNotificationConfig?): String? = config?.title
}
