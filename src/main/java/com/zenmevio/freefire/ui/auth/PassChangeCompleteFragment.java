/*
 * Shows the confirmation screen after a password change, with a single completion button. It
 * inflates the layout into a binding that is held only while the view exists. It registers a
 * back-press callback tied to the view lifecycle and sets the button's click listener. What
 * happens on back or on click is left to the handler and listener objects it passes itself to.
 */
package com.zenmevio.freefire.ui.auth;

import androidx.viewbinding.ViewBindings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.fragment.app.Fragment;

import authflow.BackPressHandler;

import com.google.android.material.card.MaterialCardView;
import com.zenmevio.freefire.R;

import databinding.FragmentPassChangeCompleteBinding;

import listeners.ButtonClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class PassChangeCompleteFragment extends Fragment {
    public static final int ZERO;

    public FragmentPassChangeCompleteBinding binding;

    static {
        ZERO = 0;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_pass_change_complete, container, false);
        // The layout has only this one required child, so the only possible failure names
        // btnComplete.
        MaterialCardView btnComplete = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.btnComplete);
        if (btnComplete != null) {
            RelativeLayout root = (RelativeLayout) view;
            this.binding = new FragmentPassChangeCompleteBinding(root, btnComplete);
            return root;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.btnComplete)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        OnBackPressedDispatcher onBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher();
        Intrinsics.checkNotNullExpressionValue(onBackPressedDispatcher, "requireActivity().onBackPressedDispatcher");
        // Registering with the view lifecycle owner removes the callback when the view is
        // destroyed. The true argument enables it at once, so it takes back presses for as long as
        // the view exists.
        OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, getViewLifecycleOwner(), true, new BackPressHandler(this));
        FragmentPassChangeCompleteBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        // The binding is non-null here because onCreateView sets it before onViewCreated runs.
        binding.btnComplete.setOnClickListener(new ButtonClickListener(2, this));
    }
}
