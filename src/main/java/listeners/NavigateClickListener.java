package listeners;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

/** Opens a destination of the screen's navigation graph (the other version's graph). */
public class NavigateClickListener implements View.OnClickListener {
    private final Fragment fragment;
    private final int destination;

    public NavigateClickListener(Fragment fragment, int destination) {
        this.fragment = fragment;
        this.destination = destination;
    }

    @Override
    public void onClick(View view) {
        NavHostFragment.findNavController(fragment).navigate(destination);
    }
}
