package ra;

import androidx.fragment.app.Fragment;

import uisupport.ReferClickListener;

/** The offline payment screen's toolbar back button: goes up in the navigation graph. */
public final class BackClickListener extends ReferClickListener {
    public BackClickListener(Fragment fragment, int kind) {
        super(kind, fragment);
    }
}
