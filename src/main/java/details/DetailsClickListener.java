package details;

import androidx.fragment.app.Fragment;

import uisupport.ReferClickListener;

/** The details screen's toolbar: goes up in the navigation graph. */
public final class DetailsClickListener extends ReferClickListener {
    public DetailsClickListener(int kind, Fragment fragment) {
        super(kind, fragment);
    }
}
