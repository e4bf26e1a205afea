package unified.vpn.sdk;

import android.os.IInterface;
import android.os.RemoteException;

/** A binder interface between the app and the VPN process (see LocalBinder). */
public interface IRemoteVpnStateListener extends IInterface {
    void vpnStateChanged(VpnState state, ExceptionContainer error) throws RemoteException;

    abstract class Stub extends LocalBinder implements IRemoteVpnStateListener {}
}
