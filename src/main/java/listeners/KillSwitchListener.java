package listeners;

import androidx.fragment.app.Fragment;

/** The kill switch (premium only). */
public final class KillSwitchListener extends SettingSwitchListener {
    public KillSwitchListener(Fragment fragment) {
        super(fragment, "kill_switch", true);
    }
}
