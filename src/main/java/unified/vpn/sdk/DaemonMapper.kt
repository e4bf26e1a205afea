/*
 * Tells the remote service source which Service class to bind to, and turns the binder it gets
 * back into an IDaemonsService proxy.
 */
package unified.vpn.sdk

import android.app.Service
import android.os.IBinder

internal class DaemonMapper : RemoteServiceSource.RemoteServiceMapper<IDaemonsService> {
    override fun getService(): Class<out Service> {
        return DaemonsService::class.java
    }

    override fun map(binder: IBinder): IDaemonsService {
        return IDaemonsService.Stub.asInterface(binder)
    }
}
