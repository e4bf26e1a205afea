/*
 * Click listener that forwards each click to MainActivity.onPlayStoreDialogClick, together with
 * the activity, the dialog and the closeAppOnAdEnd flag that were fixed at construction.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.zenmevio.freefire.MainActivity;

public final class MainActivityDialogClickListener implements View.OnClickListener {
    public final MainActivity activity;
    /**
     * The flag is copied at construction, so later changes to the caller's value do not affect
     * this listener.
     */
    public final boolean closeAppOnAdEnd;
    public final Dialog dialog;

    public MainActivityDialogClickListener(MainActivity activity, Dialog dialog, boolean closeAppOnAdEnd) {
        this.activity = activity;
        this.dialog = dialog;
        this.closeAppOnAdEnd = closeAppOnAdEnd;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MainActivity.onPlayStoreDialogClick(this.activity, this.dialog, this.closeAppOnAdEnd, view);
    }
}
