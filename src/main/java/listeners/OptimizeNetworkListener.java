/*
 * Saves the switch under "optimize_network"; turning it on without premium makes it spring back
 * off.
 */
package listeners;

import androidx.fragment.app.Fragment;

/** The optimize-network switch (premium only). */
public final class OptimizeNetworkListener extends SettingSwitchListener {
    public OptimizeNetworkListener(Fragment fragment) {
        super(fragment, "optimize_network", true);
    }
}
