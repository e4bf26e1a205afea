package actions;

import com.zenmevio.freefire.ui.SettingFragment;

/** The settings screen's "settings" row: opens or closes that section. */
public final class SettingsClickListener extends SectionClickListener {
    public SettingsClickListener(SettingFragment fragment) {
        super(fragment, false);
    }
}
