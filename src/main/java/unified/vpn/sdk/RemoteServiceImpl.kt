/*
 * Binds to AFVpnService through a RemoteServiceSource and exposes the resulting
 * IVpnControlService. The source reports connect and disconnect events, which are routed to
 * actions installed with configure. Bind and the availability helpers delegate straight to the
 * source.
 */
package unified.vpn.sdk

import android.app.Service
import android.content.Context
import android.os.IBinder

class RemoteServiceImpl(context: Context) : RemoteService {

    /**
     * Empty lambdas, so events arriving before configure are ignored.
     */
    private var onConnectAction: IVpnControlService.(isLocal: Boolean) -> Unit = {}
    private var onDisConnectAction: IVpnControlService.() -> Unit = {}

    private val remoteServiceSource = RemoteServiceSource
        .newBuilder(context, object : RemoteServiceSource.RemoteServiceMapper<IVpnControlService> {
            override fun getService(): Class<out Service> = AFVpnService::class.java

            override fun map(binder: IBinder): IVpnControlService {
                // asInterface returns the local object when in-process, otherwise a proxy.
                return IVpnControlService.Stub.asInterface(binder)
            }
        })
        .actionOnConnect { isLocal -> onConnectedToService(this, isLocal) }
        .actionOnDisconnect { onServiceDisconnected(this) }
        .build()

    /**
     * Reads the field at call time, so a later configure call applies to the next connect.
     */
    private fun onConnectedToService(service: IVpnControlService, isLocal: Boolean) {
        onConnectAction(service, isLocal)
    }

    private fun onServiceDisconnected(service: IVpnControlService) {
        onDisConnectAction(service)
    }

    override suspend fun bind() = remoteServiceSource.bind()

    override fun configure(
        onConnectAction: IVpnControlService.(isLocal: Boolean) -> Unit,
        onDisConnectAction: IVpnControlService.() -> Unit,
    ) {
        this.onConnectAction = onConnectAction
        this.onDisConnectAction = onDisConnectAction
    }

    override fun doIfServiceAvailable(consumer: (IVpnControlService) -> Unit) =
        remoteServiceSource.doIfServiceAvailable(consumer)

    override fun <K : Any> getIfServiceAvailable(
        defaultValue: K,
        function: (IVpnControlService) -> K,
    ): K = remoteServiceSource.getIfServiceAvailable(defaultValue, function)

}
