/*
 * Binds the server tab layout: a constraint-layout root holding a refresh button, a veiled server
 * list, a search field and a no-data text. bind looks up each child by id in field order and stops
 * at the first one that is absent, so a binding returned by bind has every view.
 */
package qa;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.skydoves.androidveil.VeilRecyclerFrameView;

/** View binding of a toolbar include */
public final class FragmentServersTabBinding implements ViewBinding {
    /**
     * The root view itself, returned by getRoot and passed to bind as rootView.
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageView btnRefresh;
    @NonNull
    public final VeilRecyclerFrameView recyclerServers;
    @NonNull
    public final EditText searchEt;
    @NonNull
    public final TextView textNoData;

    public FragmentServersTabBinding(@NonNull ConstraintLayout root, @NonNull ImageView btnRefresh, @NonNull VeilRecyclerFrameView recyclerServers, @NonNull EditText searchEt, @NonNull TextView textNoData) {
        this.root = root;
        this.btnRefresh = btnRefresh;
        this.recyclerServers = recyclerServers;
        this.searchEt = searchEt;
        this.textNoData = textNoData;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Example: a layout lacking searchEt gets past btnRefresh and recyclerServers, then throws
     * naming the searchEt resource.
     */
    @NonNull
    public static FragmentServersTabBinding bind(@NonNull View rootView) {
        // id always holds the view being sought, so a failure reports the resource name of exactly
        // the missing one.
        int id = 0;
        id = com.zenmevio.freefire.R.id.btnRefresh;
        ImageView btnRefresh = ViewBindings.findChildViewById(rootView, id);
        if (btnRefresh == null) {
            return missing(rootView, id);
        }
        id = com.zenmevio.freefire.R.id.recyclerServers;
        VeilRecyclerFrameView recyclerServers = ViewBindings.findChildViewById(rootView, id);
        if (recyclerServers == null) {
            return missing(rootView, id);
        }
        id = com.zenmevio.freefire.R.id.searchEt;
        EditText searchEt = ViewBindings.findChildViewById(rootView, id);
        if (searchEt == null) {
            return missing(rootView, id);
        }
        id = com.zenmevio.freefire.R.id.textNoData;
        TextView textNoData = ViewBindings.findChildViewById(rootView, id);
        if (textNoData == null) {
            return missing(rootView, id);
        }
        // The root is cast without a check; a root that is not a ConstraintLayout fails with
        // ClassCastException.
        return new FragmentServersTabBinding((ConstraintLayout) rootView, btnRefresh, recyclerServers, searchEt, textNoData);
    }

    /**
     * Always throws; its return type only lets bind write return missing(...) to end each check.
     */
    private static FragmentServersTabBinding missing(View rootView, int id) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
