/*
 * Shows the new-password screen. It inflates the layout into a binding, observes the reset-confirm
 * response of the shared ExploreViewModel, and wires the set-password button. The view model is
 * built lazily through the lookup classes: the fragment is its own store owner, and a factory
 * wraps an ExploreRepository created from the context on first use. The binding exists only
 * between onCreateView and onDestroyView, so code reading it must run while the view is alive.
 */
package com.zenmevio.freefire.ui.auth;

import kotlin.jvm.functions.Function0;
import androidx.viewbinding.ViewBindings;
import androidx.navigation.NavArgsLazy;
import kotlin.Lazy;
import kotlin.jvm.internal.Lambda;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import authflow.NewPassFragmentArgs;
import authflow.ResetConfirmHandler;

import callbacks.ObserverCallback;

import kotlin.LazyKt;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenmevio.freefire.R;
import com.zenmevio.freefire.data.factory.ViewModelFactory;
import com.zenmevio.freefire.data.repository.ExploreRepository;
import com.zenmevio.freefire.data.viewModel.ExploreViewModel;

import databinding.FragmentNewPassBinding;

import listeners.AboutClickListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class NewPassFragment extends Fragment {
    public static final int ZERO;

    /**
     * Parsed NewPassFragmentArgs; reading the value throws if the fragment was created without an
     * arguments Bundle.
     */
    public final NavArgsLazy argsLazy = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(NewPassFragmentArgs.class), new NewPassFragment$ArgumentsLookup(this));

    /**
     * Resolved on the first getValue call, which must come after attachment because the factory
     * calls requireContext.
     */
    public final ViewModelLazy exploreViewModel;

    /**
     * Set in onCreateView and cleared in onDestroyView so the destroyed view hierarchy is not
     * retained; it is null outside that span.
     */
    public FragmentNewPassBinding binding;

    static {
        ZERO = 0;
    }

    public NewPassFragment() {
        // Creates the view model factory on first access.
        final class FactoryProvider extends Lambda implements Function0 {
            public FactoryProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return new ViewModelFactory(new ExploreRepository(NewPassFragment.this.requireContext()));
            }
        }
        // One owner Lazy feeds both the store and extras lookups so they agree on the owner;
        // nothing here reads the context, so construction works before the fragment is attached.
        FactoryProvider factoryProvider = new FactoryProvider();
        NewPassFragment$FragmentLookup fragmentLookup = new NewPassFragment$FragmentLookup(this);
        Lazy ownerLazy = LazyKt.lazy(new NewPassFragment$OwnerLookup(fragmentLookup));
        exploreViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ExploreViewModel.class), new NewPassFragment$ViewModelStoreLookup(ownerLazy), new NewPassFragment$DefaultFactoryLookup(ownerLazy), factoryProvider);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates without attaching, since the framework adds the returned root to the container
        // itself.
        View view = inflater.inflate(R.layout.fragment_new_pass, container, false);
        // missingId follows the lookup so the error names the first absent view; each view that is
        // found advances it to the next. For example, if passwordEt is missing, the message
        // reports passwordEt.
        int missingId = R.id.btnSetPassword;
        MaterialCardView btnSetPassword = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.btnSetPassword);
        if (btnSetPassword != null) {
            missingId = R.id.confirmPasswordEt;
            TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.confirmPasswordEt);
            if (textInputEditText != null) {
                missingId = R.id.confirmPasswordLayout;
                TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.confirmPasswordLayout);
                if (textInputLayout != null) {
                    missingId = R.id.passwordEt;
                    TextInputEditText textInputEditText2 = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.passwordEt);
                    if (textInputEditText2 != null) {
                        missingId = R.id.passwordLayout;
                        TextInputLayout textInputLayout2 = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.passwordLayout);
                        if (textInputLayout2 != null) {
                            missingId = R.id.progressBar;
                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar);
                            if (progressBar != null) {
                                // The root is cast to RelativeLayout, so the layout's top element
                                // must be one.
                                FragmentNewPassBinding binding = new FragmentNewPassBinding((RelativeLayout) view, btnSetPassword, textInputEditText, textInputLayout, textInputEditText2, textInputLayout2, progressBar);
                                this.binding = binding;
                                return (RelativeLayout) view;
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        ((ExploreViewModel) exploreViewModel.getValue()).getResetConfirmResponse().observe(getViewLifecycleOwner(), new ObserverCallback(2, new ResetConfirmHandler(this)));
        FragmentNewPassBinding binding = this.binding;
        // Non-null here because onCreateView, which sets the binding, runs before onViewCreated.
        Intrinsics.checkNotNull(binding);
        binding.btnSetPassword.setOnClickListener(new AboutClickListener(2, this));
    }
}
