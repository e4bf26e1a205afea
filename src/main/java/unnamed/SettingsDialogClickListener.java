/*
 * Click listener that ignores the clicked view and simply dismisses the dialog it was built with,
 * on every click.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.zenmevio.freefire.screens.Settings;

public final class SettingsDialogClickListener implements View.OnClickListener {

    public final Dialog dialog;

    public SettingsDialogClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
