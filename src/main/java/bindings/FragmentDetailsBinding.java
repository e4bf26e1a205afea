/*
 * Binds a details layout: bind finds the description text and the toolbar include by id under the
 * root, binds the include through ToolbarBinding, and throws a NullPointerException naming the
 * first id it cannot find. The toolbar field is filled from the view whose id is layoutToolbar.
 */
package bindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import databinding.ToolbarBinding;

/** View binding of a toolbar include */
public final class FragmentDetailsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView description;
    @NonNull
    public final ToolbarBinding toolbar;

    public FragmentDetailsBinding(@NonNull LinearLayout root, @NonNull TextView description, @NonNull ToolbarBinding toolbar) {
        this.root = root;
        this.description = description;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentDetailsBinding bind(@NonNull View rootView) {
        // description is checked first, then the include; the first id that is absent is the one
        // reported.
        int id = 0;
        id = com.zenmevio.freefire.R.id.description;
        TextView description = ViewBindings.findChildViewById(rootView, id);
        if (description == null) {
            return missing(rootView, id);
        }
        id = com.zenmevio.freefire.R.id.layoutToolbar;
        View toolbarView = ViewBindings.findChildViewById(rootView, id);
        if (toolbarView == null) {
            return missing(rootView, id);
        }
        // The nested binding comes from the imported ToolbarBinding, and the root is cast to
        // LinearLayout at the next step.
        ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
        return new FragmentDetailsBinding((LinearLayout) rootView, description, toolbar);
    }

    private static FragmentDetailsBinding missing(View rootView, int id) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
