/*
 * Observer for a Servers fragment: each emitted value is cast to ArrayList and applied to that
 * fragment through Servers.applyServerListOf.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.zenmevio.freefire.fragments.Servers;

import java.util.ArrayList;

public final class ServersLiveDataObserver implements Observer {

    public final Servers servers;

    public ServersLiveDataObserver(Servers servers) {
        this.servers = servers;
    }

    @Override
    public final void onChanged(Object object) {
        Servers.applyServerListOf(servers, (ArrayList) object);
    }
}
