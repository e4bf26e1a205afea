package unified.vpn.sdk;

import android.os.IInterface;
import android.os.RemoteException;

/** A binder interface between the app and the VPN process (see LocalBinder). */
public interface IRemoteCompletableCallback extends IInterface {
    void onComplete() throws RemoteException;
    void onError(ExceptionContainer error) throws RemoteException;

    abstract class Stub extends LocalBinder implements IRemoteCompletableCallback {}
}
