/*
 * Binds a one-button layout: bind finds the MaterialCardView under the root and wraps it with that
 * RelativeLayout root, and the caller must inflate the layout since no inflate method exists.
 */
package databinding;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;

/** View binding of a toolbar include */
public final class FragmentPassChangeCompleteBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final MaterialCardView btnComplete;

    public FragmentPassChangeCompleteBinding(@NonNull RelativeLayout root, @NonNull MaterialCardView btnComplete) {
        this.root = root;
        this.btnComplete = btnComplete;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentPassChangeCompleteBinding bind(@NonNull View rootView) {
        int id = 0;
        // With a single lookup, this is the only id that can make binding fail.
        id = com.zenmevio.freefire.R.id.btnComplete;
        MaterialCardView btnComplete = ViewBindings.findChildViewById(rootView, id);
        if (btnComplete == null) {
            return missing(rootView, id);
        }
        // Throws ClassCastException if the root is not a RelativeLayout.
        return new FragmentPassChangeCompleteBinding((RelativeLayout) rootView, btnComplete);
    }

    /**
     * Throws with the missing id's full resource name.
     */
    private static FragmentPassChangeCompleteBinding missing(View rootView, int id) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
