package unified.vpn.sdk;

import android.os.IInterface;
import android.os.RemoteException;

/** A binder interface between the app and the VPN process (see LocalBinder). */
public interface IRemoteTrafficListener extends IInterface {
    void onTrafficUpdate(long txBytes, long rxBytes) throws RemoteException;

    abstract class Stub extends LocalBinder implements IRemoteTrafficListener {}
}
