package listeners;

import actions.SectionClickListener;

import com.zenmevio.freefire.ui.SettingFragment;

/** The settings screen's "about" row: opens or closes that section. */
public final class AboutAppClickListener extends SectionClickListener {
    public AboutAppClickListener(int kind, SettingFragment fragment) {
        super(fragment, true);
    }
}
