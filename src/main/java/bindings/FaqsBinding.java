/*
 * Binds a FAQ layout: bind finds the toolbar include and the list by id under the root, binds the
 * include through ToolbarBinding, and throws a NullPointerException naming the first id it cannot
 * find. On success it returns a holder with the root cast to LinearLayout.
 */
package bindings;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** View binding of a toolbar include */
public final class FaqsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ToolbarBinding layoutToolbar;
    @NonNull
    public final RecyclerView recyclerFaqs;

    public FaqsBinding(@NonNull LinearLayout root, @NonNull ToolbarBinding layoutToolbar, @NonNull RecyclerView recyclerFaqs) {
        this.root = root;
        this.layoutToolbar = layoutToolbar;
        this.recyclerFaqs = recyclerFaqs;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FaqsBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress so that missing can report it; the toolbar include is
        // checked before the list.
        int id = 0;
        id = com.zenmevio.freefire.R.id.layoutToolbar;
        View layoutToolbarView = ViewBindings.findChildViewById(rootView, id);
        if (layoutToolbarView == null) {
            return missing(rootView, id);
        }
        // The include's own children are bound by ToolbarBinding, so its lookups run before the
        // list is checked.
        ToolbarBinding layoutToolbar = ToolbarBinding.bind(layoutToolbarView);
        id = com.zenmevio.freefire.R.id.recyclerFaqs;
        RecyclerView recyclerFaqs = ViewBindings.findChildViewById(rootView, id);
        if (recyclerFaqs == null) {
            return missing(rootView, id);
        }
        return new FaqsBinding((LinearLayout) rootView, layoutToolbar, recyclerFaqs);
    }

    private static FaqsBinding missing(View rootView, int id) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
