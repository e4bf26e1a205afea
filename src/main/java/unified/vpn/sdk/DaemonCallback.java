package unified.vpn.sdk;

import android.os.IInterface;
import android.os.RemoteException;

/** A binder interface between the app and the VPN process (see LocalBinder). */
public interface DaemonCallback extends IInterface {
    void onComplete(android.os.Bundle extras) throws RemoteException;

    abstract class Stub extends LocalBinder implements DaemonCallback {}
}
