/*
 * Watches the search field and reloads the full server list with an empty query once the field is
 * cleared.
 */
package ra;

import android.text.Editable;
import android.text.TextWatcher;

import com.zenmevio.freefire.ui.ServersTabFragment;

/** Clearing the search field lists all servers again. */
public final class SearchTextWatcher implements TextWatcher {
    private final ServersTabFragment fragment;

    public SearchTextWatcher(ServersTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only an empty field triggers a load; typing, or deleting down to a shorter non-empty
        // text, loads nothing here.
        if (s.length() == 0) {
            fragment.loadServers("");
        }
    }
}
