/*
 * Builds a notification config with an optional title and channel; any field the builder never
 * sets stays null.
 */
package unified.vpn.sdk

/** Title and channel of the notification the VPN service shows. */
class SdkNotificationConfig private constructor(val title: String?, val channelId: String?) {
    class Builder {
        private var title: String? = null
        private var channelId: String? = null

        fun title(title: String) = apply { this.title = title }
        fun channelId(channelId: String) = apply { this.channelId = channelId }
        fun build() = SdkNotificationConfig(title, channelId)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}
