package unified.vpn.sdk;

import android.os.IInterface;
import android.os.RemoteException;

/** A binder interface between the app and the VPN process (see LocalBinder). */
public interface IRemoteVpnDataCallback extends IInterface {
    void onVpnCall(android.os.Bundle data) throws RemoteException;

    abstract class Stub extends LocalBinder implements IRemoteVpnDataCallback {}
}
