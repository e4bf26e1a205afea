/*
 * Binds the contact-us layout to typed fields: inflate builds the tree and hands its root to bind,
 * which looks up each required child by id in a fixed order, wraps the toolbar include in its own
 * binding and passes everything to the constructor. The first id not found stops binding with a
 * NullPointerException naming that resource, so removing or renaming a view in the layout fails
 * here instead of at first use.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenmevio.freefire.R;

/** View binding of fragment_contact_us */
public final class FragmentContactUsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ToolbarBinding layoutToolbar;
    @NonNull
    public final View layoutLoading;
    @NonNull
    public final EditText nameEt;
    @NonNull
    public final EditText mailEt;
    @NonNull
    public final AutoCompleteTextView subjectSpinner;
    @NonNull
    public final EditText messageEt;
    @NonNull
    public final View btnSubmit;

    public FragmentContactUsBinding(@NonNull LinearLayout root, @NonNull ToolbarBinding layoutToolbar, @NonNull View layoutLoading, @NonNull EditText nameEt, @NonNull EditText mailEt, @NonNull AutoCompleteTextView subjectSpinner, @NonNull EditText messageEt, @NonNull View btnSubmit) {
        this.root = root;
        this.layoutToolbar = layoutToolbar;
        this.layoutLoading = layoutLoading;
        this.nameEt = nameEt;
        this.mailEt = mailEt;
        this.subjectSpinner = subjectSpinner;
        this.messageEt = messageEt;
        this.btnSubmit = btnSubmit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and adding by hand keeps the returned view the layout root, which
        // bind needs; parent must be non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.fragment_contact_us, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentContactUsBinding bind(@NonNull View rootView) {
        // id tracks the view being sought so missing() can name whichever lookup failed.
        int id = 0;
        id = R.id.layoutToolbar;
        // The lookup searches the root's descendants, not the root itself, and its generic return
        // type takes the type of the variable it is assigned to.
        View layoutToolbarView = ViewBindings.findChildViewById(rootView, id);
        if (layoutToolbarView == null) {
            return missing(rootView, id);
        }
        // The toolbar field holds the binding ToolbarBinding.bind returns for that include, not
        // the raw view.
        ToolbarBinding layoutToolbar = ToolbarBinding.bind(layoutToolbarView);
        id = R.id.layoutLoading;
        View layoutLoading = ViewBindings.findChildViewById(rootView, id);
        if (layoutLoading == null) {
            return missing(rootView, id);
        }
        id = R.id.nameEt;
        EditText nameEt = ViewBindings.findChildViewById(rootView, id);
        if (nameEt == null) {
            return missing(rootView, id);
        }
        id = R.id.mailEt;
        EditText mailEt = ViewBindings.findChildViewById(rootView, id);
        if (mailEt == null) {
            return missing(rootView, id);
        }
        id = R.id.subjectSpinner;
        AutoCompleteTextView subjectSpinner = ViewBindings.findChildViewById(rootView, id);
        if (subjectSpinner == null) {
            return missing(rootView, id);
        }
        id = R.id.messageEt;
        EditText messageEt = ViewBindings.findChildViewById(rootView, id);
        if (messageEt == null) {
            return missing(rootView, id);
        }
        id = R.id.btnSubmit;
        View btnSubmit = ViewBindings.findChildViewById(rootView, id);
        if (btnSubmit == null) {
            return missing(rootView, id);
        }
        // The root is cast to LinearLayout, so a layout whose root is another type fails here with
        // ClassCastException.
        return new FragmentContactUsBinding((LinearLayout) rootView, layoutToolbar, layoutLoading, nameEt, mailEt, subjectSpinner, messageEt, btnSubmit);
    }

    /**
     * Typed to return the binding only so bind can write return missing(...); it always throws
     * instead.
     */
    private static FragmentContactUsBinding missing(View rootView, int id) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
