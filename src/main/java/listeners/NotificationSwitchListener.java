/*
 * Saves the switch under the key "notification"; free users may turn it on too.
 */
package listeners;

import androidx.fragment.app.Fragment;

/** The notification switch. */
public final class NotificationSwitchListener extends SettingSwitchListener {
    public NotificationSwitchListener(Fragment fragment) {
        super(fragment, "notification", false);
    }
}
