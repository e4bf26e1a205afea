/*
 * Shows a FAQ list screen. It binds the toolbar and recycler by hand, sets the title and back
 * button, then asks the view model for FAQs and passes each response to FaqsCallback. Unlike
 * ConnectionReportFragment, the store and extras come from this fragment itself, through
 * FragmentSupplier, OwnerSupplier and one Lazy shared by OwnerViewModelStore and
 * CreationExtrasSupplier. The ExploreViewModel is therefore scoped to this fragment, not the
 * activity. binding is valid only from onCreateView until onDestroyView.
 */
package com.zenmevio.freefire.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.LazyKt;
import com.zenmevio.freefire.R;
import com.zenmevio.freefire.data.factory.ViewModelFactory;
import com.zenmevio.freefire.data.repository.ExploreRepository;
import com.zenmevio.freefire.data.viewModel.ExploreViewModel;

import androidx.viewbinding.ViewBindings;

import bindings.FaqsBinding;
import bindings.ToolbarBinding;

import kotlin.Lazy;

import observers.ObserverDispatcher;

import uisupport.FaqsCallback;
import uisupport.ReferClickListener;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class FaqsFragment extends Fragment {

    /**
     * Passed as the first constructor argument of ReferClickListener for the back button.
     */
    public static final int INITIAL_VALUE = 0;
    /**
     * Set in onCreateView and cleared in onDestroyView; it is null outside that span.
     */
    public FaqsBinding binding;
    public final ViewModelLazy viewModel;

    public FaqsFragment() {
        // Runs only when the view model is first requested, so requireContext() is not called during
        // construction.
        final class ViewModelFactoryProvider extends Lambda implements Function0 {
            ViewModelFactoryProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return new ViewModelFactory(new ExploreRepository(FaqsFragment.this.requireContext()));
            }
        }

        // Calls requireContext(), which throws if the view model is first requested while the
        // fragment is detached.
        final ViewModelFactoryProvider viewModelFactory = new ViewModelFactoryProvider();
        final FragmentSupplier listProducer = new FragmentSupplier(this);
        // A single Lazy feeds both OwnerViewModelStore and CreationExtrasSupplier, so the store
        // and the extras always come from the same owner, resolved only once.
        final Lazy owner = LazyKt.lazy(new OwnerSupplier(listProducer));
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ExploreViewModel.class), new OwnerViewModelStore(owner), new CreationExtrasSupplier(owner), viewModelFactory);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_faqs, container, false);
        // id names the view being looked up, so if either lookup fails, the exception below
        // reports that view's resource name.
        int id = R.id.layoutToolbar;
        View toolbarView = ViewBindings.findChildViewById(view, R.id.layoutToolbar);
        if (toolbarView != null) {
            ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
            id = R.id.recyclerFaqs;
            RecyclerView recyclerFaqs = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerFaqs);
            if (recyclerFaqs != null) {
                // The layout root must be a LinearLayout, otherwise this cast throws
                // ClassCastException.
                LinearLayout root = (LinearLayout) view;
                binding = new FaqsBinding(root, toolbarBinding, recyclerFaqs);
                return root;
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the views. Reading it again before the next onCreateView
        // throws NullPointerException.
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // binding is non-null only between onCreateView and onDestroyView(), so this must run inside that
        // window.
        binding.layoutToolbar.textTitle.setText(getString(R.string.faq));
        binding.layoutToolbar.backButton.setOnClickListener(new ReferClickListener(INITIAL_VALUE, this));

        ((ExploreViewModel) viewModel.getValue()).faqs();
        ((ExploreViewModel) viewModel.getValue()).getFaqsResponse().observe(getViewLifecycleOwner(), new ObserverDispatcher(1, new FaqsCallback(this)));

    }
}
