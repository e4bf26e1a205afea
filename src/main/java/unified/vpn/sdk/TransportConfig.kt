package unified.vpn.sdk

/** A transport the SDK may use, named as in SessionConfig.withTransport. */
open class TransportConfig(val name: String)

class HydraTransportConfig private constructor() : TransportConfig("hydra") {
    companion object {
        @JvmStatic
        fun create(): TransportConfig = HydraTransportConfig()
    }
}
