/*
 * Builds an SdkApi from the "client" entry of the params map. It takes the network layer, retry
 * service and tracker from DepsLocator, and makes a URL rotator from the client info.
 */
package unified.vpn.sdk

import android.content.Context

class SdkApiFactory(private val context: Context) : DepsLocator.DepsFactory<SdkApi> {
    override fun create(params: Map<String, Any?>?): SdkApi? {
        // Null params or a missing "client" entry returns null. An entry of another type makes the
        // cast throw.
        val clientInfo = params?.get("client") as ClientInfo? ?: return null
        val urlRotatorFactory = DepsLocator.instance().provide(
            UrlRotatorFactory::class.java
        )
        val provideSdkNetworkLayer = DepsLocator.instance().provide(
            SdkNetworkLayer::class.java, params
        )
        val urlRotator = urlRotatorFactory.create(context, clientInfo)
        val retryService = DepsLocator.instance().provide(
            RetryService::class.java
        )
        val tracker = DepsLocator.instance().provide(
            Tracker::class.java
        )
        return SdkApi(provideSdkNetworkLayer, urlRotator, retryService, tracker)
    }
}
