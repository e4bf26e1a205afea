/*
 * Binds the filter-application layout, exposing its toolbar binding, a progress bar and a text
 * view for the app count. inflate builds the tree unattached and passes its root to bind, which
 * resolves the three children in order and fails with a NullPointerException naming the first one
 * absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenmevio.freefire.R;

/** View binding of fragment_filter_application */
public final class FragmentFilterApplicationBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ToolbarBinding layoutToolbar;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView textTotalAppsCount;

    public FragmentFilterApplicationBinding(@NonNull LinearLayout root, @NonNull ToolbarBinding layoutToolbar, @NonNull ProgressBar progressBar, @NonNull TextView textTotalAppsCount) {
        this.root = root;
        this.layoutToolbar = layoutToolbar;
        this.progressBar = progressBar;
        this.textTotalAppsCount = textTotalAppsCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentFilterApplicationBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching through addView after inflation keeps bind working on the layout root in both
        // cases; a null parent is only allowed when attachToParent is false.
        View view = inflater.inflate(R.layout.fragment_filter_application, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentFilterApplicationBinding bind(@NonNull View rootView) {
        int id = 0;
        id = R.id.layoutToolbar;
        View layoutToolbarView = ViewBindings.findChildViewById(rootView, id);
        if (layoutToolbarView == null) {
            return missing(rootView, id);
        }
        // The stored toolbar is the nested binding for the include, so its views are reached
        // through layoutToolbar.
        ToolbarBinding layoutToolbar = ToolbarBinding.bind(layoutToolbarView);
        id = R.id.progressBar;
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) {
            return missing(rootView, id);
        }
        id = R.id.textTotalAppsCount;
        TextView textTotalAppsCount = ViewBindings.findChildViewById(rootView, id);
        if (textTotalAppsCount == null) {
            return missing(rootView, id);
        }
        // Succeeds only when the root is a LinearLayout; the cast throws otherwise.
        return new FragmentFilterApplicationBinding((LinearLayout) rootView, layoutToolbar, progressBar, textTotalAppsCount);
    }

    /**
     * Throws with the resource's full name; the return type only lets callers write return
     * missing(...).
     */
    private static FragmentFilterApplicationBinding missing(View rootView, int id) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
