package uisupport;

import androidx.fragment.app.Fragment;


/** The connection report.s back button: goes up in the navigation graph. */
public final class FragmentClickListener extends ReferClickListener {
    public FragmentClickListener(int kind, Fragment fragment) {
        super(kind, fragment);
    }
}
