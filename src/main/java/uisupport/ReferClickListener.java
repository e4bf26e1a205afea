package uisupport;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

/** A toolbar back button: goes up in the fragment's navigation graph. */
public class ReferClickListener implements View.OnClickListener {
    private final Fragment fragment;

    public ReferClickListener(int kind, Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        NavHostFragment.findNavController(fragment).navigateUp();
    }
}
