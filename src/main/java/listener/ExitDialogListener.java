/*
 * Whatever button was pressed, finishAffinity finishes the held activity and those below it in the
 * task with the same affinity.
 */
package listener;

import android.app.Activity;
import android.content.DialogInterface;

/** "Exit" on a dialog: closes the app's task. */
public final class ExitDialogListener implements DialogInterface.OnClickListener {
    private final Activity activity;

    public ExitDialogListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finishAffinity();
    }
}
