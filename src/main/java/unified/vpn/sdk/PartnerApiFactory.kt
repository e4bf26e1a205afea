/*
 * Builds a PartnerApi for the DepsLocator from a params map that must hold a ClientInfo under
 * "client".
 */
package unified.vpn.sdk

import android.content.Context

class PartnerApiFactory(
    private val context: Context,
    private val appVersion: String,
    private val sdkVersion: String,
) : DepsLocator.DepsFactory<PartnerApi> {

    /**
     * Returns null if params is null or "client" is absent; any other non-null type there throws
     * ClassCastException.
     */
    override fun create(params: Map<String, Any?>?): PartnerApi? {
        return (params?.get("client") as ClientInfo?)?.let { clientInfo ->
            val deviceIdProvider: DeviceIDProvider =
                DepsLocator.instance().provide(DeviceIDProvider::class.java)
            val celpher: PartnerCelpher =
                DepsLocator.instance().provide(PartnerCelpher::class.java)
            // Only SdkApi receives the same params; the other dependencies are resolved without
            // them.
            val sdkApi: SdkApi = DepsLocator.instance().provide(SdkApi::class.java, params)
            // Each call builds a new PartnerApi and a new GsonParser.
            PartnerApi(
                context,
                sdkApi,
                GsonParser(),
                clientInfo,
                appVersion,
                sdkVersion,
                deviceIdProvider,
                celpher
            )
        }
    }

}
