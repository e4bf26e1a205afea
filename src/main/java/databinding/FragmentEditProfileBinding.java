/*
 * Binds the edit-profile layout: a toolbar include, a profile image, first name, last name and
 * phone fields, and an update button built as a LinearLayout with a progress bar and a label.
 * inflate creates the tree, bind resolves every child by id and the constructor stores them; all
 * fields are final and non-null once binding succeeds, because any absent id aborts it with a
 * NullPointerException.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenmevio.freefire.R;

/** View binding of fragment_edit_profile */
public final class FragmentEditProfileBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ToolbarBinding layoutToolbar;
    @NonNull
    public final ImageView profileImage;
    @NonNull
    public final EditText firstNameEt;
    @NonNull
    public final EditText lastnameEt;
    @NonNull
    public final EditText phoneEt;
    @NonNull
    public final LinearLayout btnUpdate;
    @NonNull
    public final ProgressBar btnProgress;
    @NonNull
    public final TextView btnText;

    public FragmentEditProfileBinding(@NonNull LinearLayout root, @NonNull ToolbarBinding layoutToolbar, @NonNull ImageView profileImage, @NonNull EditText firstNameEt, @NonNull EditText lastnameEt, @NonNull EditText phoneEt, @NonNull LinearLayout btnUpdate, @NonNull ProgressBar btnProgress, @NonNull TextView btnText) {
        this.root = root;
        this.layoutToolbar = layoutToolbar;
        this.profileImage = profileImage;
        this.firstNameEt = firstNameEt;
        this.lastnameEt = lastnameEt;
        this.phoneEt = phoneEt;
        this.btnUpdate = btnUpdate;
        this.btnProgress = btnProgress;
        this.btnText = btnText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is always inflated without attaching so it stays the root passed to bind;
        // attaching is done afterwards by addView.
        View view = inflater.inflate(R.layout.fragment_edit_profile, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentEditProfileBinding bind(@NonNull View rootView) {
        // Lookups run in a fixed order and stop at the first miss, so only one missing id is
        // reported even if several are absent.
        int id = 0;
        id = R.id.layoutToolbar;
        View layoutToolbarView = ViewBindings.findChildViewById(rootView, id);
        if (layoutToolbarView == null) {
            return missing(rootView, id);
        }
        // Only the include's root is found here; its inner views are left to ToolbarBinding.bind.
        ToolbarBinding layoutToolbar = ToolbarBinding.bind(layoutToolbarView);
        id = R.id.profileImage;
        ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
        if (profileImage == null) {
            return missing(rootView, id);
        }
        id = R.id.firstNameEt;
        EditText firstNameEt = ViewBindings.findChildViewById(rootView, id);
        if (firstNameEt == null) {
            return missing(rootView, id);
        }
        id = R.id.lastnameEt;
        EditText lastnameEt = ViewBindings.findChildViewById(rootView, id);
        if (lastnameEt == null) {
            return missing(rootView, id);
        }
        id = R.id.phoneEt;
        EditText phoneEt = ViewBindings.findChildViewById(rootView, id);
        if (phoneEt == null) {
            return missing(rootView, id);
        }
        id = R.id.btnUpdate;
        // The update button is typed as LinearLayout; if the layout declares another view type
        // under this id, the assignment throws ClassCastException.
        LinearLayout btnUpdate = ViewBindings.findChildViewById(rootView, id);
        if (btnUpdate == null) {
            return missing(rootView, id);
        }
        id = R.id.btnProgress;
        // btnProgress and btnText are looked up from the root, not from inside btnUpdate, so they
        // may sit anywhere below the root.
        ProgressBar btnProgress = ViewBindings.findChildViewById(rootView, id);
        if (btnProgress == null) {
            return missing(rootView, id);
        }
        id = R.id.btnText;
        TextView btnText = ViewBindings.findChildViewById(rootView, id);
        if (btnText == null) {
            return missing(rootView, id);
        }
        // The root cast requires the layout's top view to be a LinearLayout.
        return new FragmentEditProfileBinding((LinearLayout) rootView, layoutToolbar, profileImage, firstNameEt, lastnameEt, phoneEt, btnUpdate, btnProgress, btnText);
    }

    /**
     * Never returns normally; the message uses the resource's full name from getResourceName.
     */
    private static FragmentEditProfileBinding missing(View rootView, int id) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
