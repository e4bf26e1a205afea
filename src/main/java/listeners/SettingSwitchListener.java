package listeners;

import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.zenmevio.freefire.R;

import utils.AdHelper;
import utils.AppPreferences;

/**
 * Saves a settings switch under its key. A premium-only switch cannot be turned on by a free user:
 * it springs back off with a notice.
 */
public class SettingSwitchListener implements CompoundButton.OnCheckedChangeListener {
    private final Fragment fragment;
    private final String key;
    private final boolean premiumOnly;

    public SettingSwitchListener(Fragment fragment, String key, boolean premiumOnly) {
        this.fragment = fragment;
        this.key = key;
        this.premiumOnly = premiumOnly;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        if (checked && premiumOnly && !AdHelper.isPremium()) {
            button.setChecked(false);
            Toast.makeText(fragment.requireContext(), R.string.premium_feature, Toast.LENGTH_SHORT).show();
            return;
        }
        AppPreferences.preferences.edit().putBoolean(key, checked).apply();
    }
}
