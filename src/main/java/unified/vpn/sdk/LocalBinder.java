package unified.vpn.sdk;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Base of the binder stubs: the service and its clients share one process here, so a stub is
 * handed over as it is and asInterface is a cast.
 */
public abstract class LocalBinder extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        return this;
    }
}
