/*
 * Binds the views of the fragment_profile_explore layout. inflate builds the view tree and bind
 * looks up each required child by id in a fixed order, wrapping the toolbar in its own
 * ToolbarBinding. The first id not found stops the lookup, and missing throws a
 * NullPointerException naming that resource, so a binding exists only when all fifteen children
 * were found. The root must be a LinearLayout. The finished object holds final references and
 * makes no further lookups.
 */
package com.zenmevio.freefire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenmevio.freefire.R;
import qa.ToolbarBinding;

/** View binding of fragment_profile_explore (fragment_profile is the Java app's profile tab, with other ids) */
public final class FragmentProfileBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ToolbarBinding layoutToolbar;
    @NonNull
    public final TextView textAccountType;
    @NonNull
    public final View layoutProfileTop;
    @NonNull
    public final View layoutAccountType;
    @NonNull
    public final View layoutNotLogedIn;
    @NonNull
    public final LinearLayout btnLogout;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView email;
    @NonNull
    public final ImageView imageProfile;
    @NonNull
    public final TextView textDevice;
    @NonNull
    public final View btnChangePass;
    @NonNull
    public final View btnRefer;
    @NonNull
    public final View btnContact;
    @NonNull
    public final View btnRating;
    @NonNull
    public final View btnUpdateApp;

    /**
     * Arguments are positional. Eight of them are typed plain View and accept any view, so a
     * mix-up among them compiles without complaint.
     */
    public FragmentProfileBinding(@NonNull LinearLayout root, @NonNull ToolbarBinding layoutToolbar, @NonNull TextView textAccountType, @NonNull View layoutProfileTop, @NonNull View layoutAccountType, @NonNull View layoutNotLogedIn, @NonNull LinearLayout btnLogout, @NonNull TextView name, @NonNull TextView email, @NonNull ImageView imageProfile, @NonNull TextView textDevice, @NonNull View btnChangePass, @NonNull View btnRefer, @NonNull View btnContact, @NonNull View btnRating, @NonNull View btnUpdateApp) {
        this.root = root;
        this.layoutToolbar = layoutToolbar;
        this.textAccountType = textAccountType;
        this.layoutProfileTop = layoutProfileTop;
        this.layoutAccountType = layoutAccountType;
        this.layoutNotLogedIn = layoutNotLogedIn;
        this.btnLogout = btnLogout;
        this.name = name;
        this.email = email;
        this.imageProfile = imageProfile;
        this.textDevice = textDevice;
        this.btnChangePass = btnChangePass;
        this.btnRefer = btnRefer;
        this.btnContact = btnContact;
        this.btnRating = btnRating;
        this.btnUpdateApp = btnUpdateApp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the view by hand afterwards. attachToParent true
        // with a null parent fails at addView.
        View view = inflater.inflate(R.layout.fragment_profile_explore, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentProfileBinding bind(@NonNull View rootView) {
        // id always holds the id of the current lookup, so missing can name exactly the view that
        // failed. The starting 0 is overwritten before any use.
        int id = 0;
        id = R.id.layoutToolbar;
        // The toolbar is an included layout. Its root is found here by the include's id, then
        // wrapped below.
        View layoutToolbarView = ViewBindings.findChildViewById(rootView, id);
        if (layoutToolbarView == null) {
            return missing(rootView, id);
        }
        // ToolbarBinding.bind does its own lookups inside the included layout, and anything it
        // throws propagates from here before the remaining ids are checked.
        ToolbarBinding layoutToolbar = ToolbarBinding.bind(layoutToolbarView);
        id = R.id.textAccountType;
        // The found view is assigned to its declared type. A view with this id but another class
        // throws ClassCastException here instead of reaching missing.
        TextView textAccountType = ViewBindings.findChildViewById(rootView, id);
        if (textAccountType == null) {
            return missing(rootView, id);
        }
        id = R.id.layoutProfileTop;
        View layoutProfileTop = ViewBindings.findChildViewById(rootView, id);
        if (layoutProfileTop == null) {
            return missing(rootView, id);
        }
        id = R.id.layoutAccountType;
        View layoutAccountType = ViewBindings.findChildViewById(rootView, id);
        if (layoutAccountType == null) {
            return missing(rootView, id);
        }
        id = R.id.layoutNotLogedIn;
        View layoutNotLogedIn = ViewBindings.findChildViewById(rootView, id);
        if (layoutNotLogedIn == null) {
            return missing(rootView, id);
        }
        id = R.id.btnLogout;
        LinearLayout btnLogout = ViewBindings.findChildViewById(rootView, id);
        if (btnLogout == null) {
            return missing(rootView, id);
        }
        id = R.id.name;
        TextView name = ViewBindings.findChildViewById(rootView, id);
        if (name == null) {
            return missing(rootView, id);
        }
        id = R.id.email;
        TextView email = ViewBindings.findChildViewById(rootView, id);
        if (email == null) {
            return missing(rootView, id);
        }
        id = R.id.imageProfile;
        ImageView imageProfile = ViewBindings.findChildViewById(rootView, id);
        if (imageProfile == null) {
            return missing(rootView, id);
        }
        id = R.id.textDevice;
        TextView textDevice = ViewBindings.findChildViewById(rootView, id);
        if (textDevice == null) {
            return missing(rootView, id);
        }
        id = R.id.btnChangePass;
        View btnChangePass = ViewBindings.findChildViewById(rootView, id);
        if (btnChangePass == null) {
            return missing(rootView, id);
        }
        id = R.id.btnRefer;
        View btnRefer = ViewBindings.findChildViewById(rootView, id);
        if (btnRefer == null) {
            return missing(rootView, id);
        }
        id = R.id.btnContact;
        View btnContact = ViewBindings.findChildViewById(rootView, id);
        if (btnContact == null) {
            return missing(rootView, id);
        }
        id = R.id.btnRating;
        View btnRating = ViewBindings.findChildViewById(rootView, id);
        if (btnRating == null) {
            return missing(rootView, id);
        }
        id = R.id.btnUpdateApp;
        View btnUpdateApp = ViewBindings.findChildViewById(rootView, id);
        if (btnUpdateApp == null) {
            return missing(rootView, id);
        }
        // Reached only when every lookup succeeded. The root itself is cast to LinearLayout, not
        // looked up.
        return new FragmentProfileBinding((LinearLayout) rootView, layoutToolbar, textAccountType, layoutProfileTop, layoutAccountType, layoutNotLogedIn, btnLogout, name, email, imageProfile, textDevice, btnChangePass, btnRefer, btnContact, btnRating, btnUpdateApp);
    }

    /**
     * Declared to return a binding so each failure can be written as return missing(...), but it
     * never returns: it always throws.
     */
    private static FragmentProfileBinding missing(View rootView, int id) {
        // getResourceName gives the package:type/name form, so a failed lookup of R.id.email
        // reports that id's name rather than its number.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
