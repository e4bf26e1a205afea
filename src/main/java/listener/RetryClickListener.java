package listener;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/** A retry button: closes the dialog and starts the activity over, which repeats its requests. */
public final class RetryClickListener implements View.OnClickListener {
    private final Dialog dialog;
    private final Activity activity;

    public RetryClickListener(Dialog dialog, Activity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        activity.recreate();
    }
}
