/*
 * Click listener holding one dialog; every click sends that dialog and the clicked view to
 * Home.dismissDialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

public final class HomeDialogDismissListener implements View.OnClickListener {

    public final Dialog dialog;

    public HomeDialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        com.zenmevio.freefire.fragments.Home.dismissDialog(dialog, view);
    }
}
