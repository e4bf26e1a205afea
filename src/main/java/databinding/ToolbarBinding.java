/*
 * Wraps a toolbar layout whose root is a LinearLayout holding a title TextView and a back
 * ImageView. bind finds textTitle first and then btnBack, and throws through missing with the
 * resource name of the first absent id. SettingBinding.bind uses it on its layoutToolbar include.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** View binding of a toolbar include */
public final class ToolbarBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final ImageView btnBack;

    public ToolbarBinding(@NonNull LinearLayout root, @NonNull TextView textTitle, @NonNull ImageView btnBack) {
        this.root = root;
        this.textTitle = textTitle;
        this.btnBack = btnBack;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ToolbarBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so missing reports the view that was sought and never the
        // starting 0.
        int id = 0;
        id = com.zenmevio.freefire.R.id.textTitle;
        TextView textTitle = ViewBindings.findChildViewById(rootView, id);
        if (textTitle == null) {
            return missing(rootView, id);
        }
        id = com.zenmevio.freefire.R.id.btnBack;
        ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
        if (btnBack == null) {
            return missing(rootView, id);
        }
        // The cast requires the passed view to be a LinearLayout; otherwise it throws
        // ClassCastException.
        return new ToolbarBinding((LinearLayout) rootView, textTitle, btnBack);
    }

    private static ToolbarBinding missing(View rootView, int id) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
