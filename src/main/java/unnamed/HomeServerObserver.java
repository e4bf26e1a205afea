/*
 * Lifecycle Observer that casts each new value to Server and passes it with the Home fragment to
 * Home.invokeHandleServerSelected; a non-Server value throws ClassCastException.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.zenmevio.freefire.fragments.Home;
import com.zenmevio.freefire.models.Server;

public final class HomeServerObserver implements Observer {
    public final Home home;

    public HomeServerObserver(Home home) {
        this.home = home;
    }

    @Override
    public final void onChanged(Object value) {
        Home home = this.home;
        Home.invokeHandleServerSelected(home, (Server) value);
    }
}
