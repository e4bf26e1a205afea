package unified.vpn.sdk;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/** A binder interface between the app and the VPN process (see LocalBinder). */
public interface IDaemonsService extends IInterface {
    void sendMessage(int id, android.os.Bundle params, DaemonCallback callback) throws RemoteException;

    abstract class Stub extends LocalBinder implements IDaemonsService {
        public static IDaemonsService asInterface(IBinder binder) {
            return (IDaemonsService) binder;
        }
    }
}
