package unified.vpn.sdk;

import android.os.IInterface;
import android.os.RemoteException;

/** A binder interface between the app and the VPN process (see LocalBinder). */
public interface IRemoteServerMessageListener extends IInterface {
    void onServerMessage(String message) throws RemoteException;

    abstract class Stub extends LocalBinder implements IRemoteServerMessageListener {}
}
