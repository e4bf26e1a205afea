package listener;

import android.app.Activity;
import android.view.View;

/** An exit button: closes the app's task. `kind` is the decompiled lambda's index (0 only). */
public final class ExitClickListener implements View.OnClickListener {
    private final int kind;
    private final Activity activity;

    public ExitClickListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finishAffinity();
    }
}
