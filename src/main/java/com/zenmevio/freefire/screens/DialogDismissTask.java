/*
 * A Runnable that, when run, passes its stored Dashboard$4 and Dialog to the static
 * Dashboard$4.dismissDialog.
 */
package com.zenmevio.freefire.screens;

import android.app.Dialog;

public final class DialogDismissTask implements Runnable {
    public final Dashboard$4 dashboard;
    public final Dialog dialog;

    public DialogDismissTask( Dashboard$4 dashboard, Dialog dialog) {
        this.dashboard = dashboard;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        Dashboard$4.dismissDialog(this.dashboard, this.dialog);
    }
}
