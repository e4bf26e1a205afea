/*
 * Passes the key auto_connect and true to SettingSwitchListener; this class adds no behaviour.
 */
package listeners;

import androidx.fragment.app.Fragment;

/** The auto-connect switch (premium only). */
public final class AutoConnectListener extends SettingSwitchListener {
    public AutoConnectListener(Fragment fragment) {
        super(fragment, "auto_connect", true);
    }
}
