/*
 * Binds fragment_refer. inflate builds the tree, and bind resolves the six required children by id
 * in order, stopping at the first absent one and throwing a NullPointerException with that id's
 * resource name. Three children are EditText fields. The loading layout and the referral button
 * are kept as plain View, so only View methods are reachable on them through the binding.
 */
package com.zenmevio.freefire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenmevio.freefire.R;

/** View binding of fragment_refer */
public final class FragmentReferBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final View layoutLoading;
    @NonNull
    public final EditText invitationCode;
    @NonNull
    public final EditText achievements;
    @NonNull
    public final EditText referralCodeEt;
    @NonNull
    public final View btnUseReferral;

    /**
     * Positional arguments: the three EditText parameters share a type, so swapping them compiles
     * but mixes up the fields.
     */
    public FragmentReferBinding(@NonNull LinearLayout root, @NonNull ImageView btnClose, @NonNull View layoutLoading, @NonNull EditText invitationCode, @NonNull EditText achievements, @NonNull EditText referralCodeEt, @NonNull View btnUseReferral) {
        this.root = root;
        this.btnClose = btnClose;
        this.layoutLoading = layoutLoading;
        this.invitationCode = invitationCode;
        this.achievements = achievements;
        this.referralCodeEt = referralCodeEt;
        this.btnUseReferral = btnUseReferral;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentReferBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and attaches by hand. attachToParent true needs a non-null
        // parent.
        View view = inflater.inflate(R.layout.fragment_refer, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentReferBinding bind(@NonNull View rootView) {
        // Each lookup first sets id, so missing reports the view that failed.
        int id = 0;
        id = R.id.btnClose;
        ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
        if (btnClose == null) {
            return missing(rootView, id);
        }
        id = R.id.layoutLoading;
        View layoutLoading = ViewBindings.findChildViewById(rootView, id);
        if (layoutLoading == null) {
            return missing(rootView, id);
        }
        id = R.id.invitationCode;
        // The EditText assignment casts the found view; a different class with this id throws
        // ClassCastException rather than the missing-view error.
        EditText invitationCode = ViewBindings.findChildViewById(rootView, id);
        if (invitationCode == null) {
            return missing(rootView, id);
        }
        id = R.id.achievements;
        EditText achievements = ViewBindings.findChildViewById(rootView, id);
        if (achievements == null) {
            return missing(rootView, id);
        }
        id = R.id.referralCodeEt;
        EditText referralCodeEt = ViewBindings.findChildViewById(rootView, id);
        if (referralCodeEt == null) {
            return missing(rootView, id);
        }
        id = R.id.btnUseReferral;
        View btnUseReferral = ViewBindings.findChildViewById(rootView, id);
        if (btnUseReferral == null) {
            return missing(rootView, id);
        }
        // Reached only after all six lookups succeed; the root must be a LinearLayout or this cast
        // throws.
        return new FragmentReferBinding((LinearLayout) rootView, btnClose, layoutLoading, invitationCode, achievements, referralCodeEt, btnUseReferral);
    }

    /**
     * Always throws; the return type only lets bind write each failure as a return.
     */
    private static FragmentReferBinding missing(View rootView, int id) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
