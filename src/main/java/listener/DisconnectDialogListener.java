package listener;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.VpnService;
import android.provider.Settings;

/**
 * "Disconnect" on the other-VPN warning: asks to make this app the VPN app, which ends the other
 * app's tunnel (the system's VPN settings when this app already is). The activity hears the
 * answer in onActivityResult.
 */
public final class DisconnectDialogListener implements DialogInterface.OnClickListener {
    private final Activity activity;

    public DisconnectDialogListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = VpnService.prepare(activity);
        activity.startActivityForResult(intent != null ? intent : new Intent(Settings.ACTION_VPN_SETTINGS), 0);
    }
}
