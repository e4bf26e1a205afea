package unified.vpn.sdk

/** Who the SDK talks to: the carrier id and the backend base URLs. */
class ClientInfo private constructor(
    val carrierId: String,
    val urls: List<String>
) {
    /** Device ids are sent wrapped (carrier id and device id in Base64), not prefixed in clear. */
    val isClearDeviceId: Boolean get() = false

    class Builder {
        private var carrierId = ""
        private val urls = mutableListOf<String>()

        fun carrierId(carrierId: String) = apply { this.carrierId = carrierId }
        fun addUrl(url: String) = apply { urls.add(url) }
        fun build() = ClientInfo(carrierId, urls.toList())
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}
