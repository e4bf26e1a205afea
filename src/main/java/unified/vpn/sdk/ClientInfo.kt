package unified.vpn.sdk

/** Who the SDK talks to: the carrier id and the backend base URLs. */
class ClientInfo private constructor(
    val carrierId: String,
    val urls: List<String>,
    val isClearDeviceId: Boolean
) {
    class Builder {
        private var carrierId = ""
        private val urls = mutableListOf<String>()
        private var clearDeviceId = false

        fun carrierId(carrierId: String) = apply { this.carrierId = carrierId }
        fun addUrl(url: String) = apply { urls.add(url) }
        fun clearDeviceId(clear: Boolean) = apply { clearDeviceId = clear }
        fun build() = ClientInfo(carrierId, urls.toList(), clearDeviceId)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}
