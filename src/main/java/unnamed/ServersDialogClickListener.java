/*
 * Click listener that passes the Servers fragment, the stored Dialog and the clicked view to
 * Servers.onDialogClick; the same dialog reference goes out on every click.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.zenmevio.freefire.fragments.Servers;

public final class ServersDialogClickListener implements View.OnClickListener {
    public final Servers servers;
    public final Dialog dialog;

    public ServersDialogClickListener(Servers servers, Dialog dialog) {
        this.servers = servers;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Servers servers = this.servers;
        Dialog dialog = this.dialog;
        Servers.onDialogClick(servers, dialog, view);
    }
}
