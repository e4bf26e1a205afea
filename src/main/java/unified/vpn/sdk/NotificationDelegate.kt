package unified.vpn.sdk

/** Decides what the VPN notification says for a state. */
interface NotificationDelegate {
    fun title(state: VpnState, config: SdkNotificationConfig?): String?
}
