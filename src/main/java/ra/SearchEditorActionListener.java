/*
 * Runs a server search with the field's trimmed text whenever the keyboard's editor action fires.
 */
package ra;

import android.view.KeyEvent;
import android.widget.TextView;

import com.zenmevio.freefire.ui.ServersTabFragment;

/** The keyboard's search key lists the servers matching the typed text. */
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    private final ServersTabFragment fragment;

    public SearchEditorActionListener(ServersTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        fragment.loadServers(view.getText().toString().trim());
        // Any action id triggers the search, and returning true marks the action handled.
        return true;
    }
}
