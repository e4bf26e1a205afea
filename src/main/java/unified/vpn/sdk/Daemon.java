package unified.vpn.sdk;

import android.app.Service;
import android.content.Context;
import android.os.Bundle;

/** A task of the daemons service, addressed by id (see DaemonsService). */
public interface Daemon {
    int getId();

    void start(Context context);

    void stop();

    void handleMessage(Service service, Bundle args, DaemonCallback callback);
}
