/*
 * Shows the offline payment screen: a toolbar with a back button, a description taken from
 * navigation arguments, a transaction ID field, a progress bar and a complete-order button. The
 * constructor only wires up lazy delegates. The ExploreViewModel is scoped to this fragment's own
 * store through FragmentProvider, ViewModelStoreOwnerProvider, ViewModelStoreProvider and
 * CreationExtrasProvider, and both it and the arguments are first resolved in onViewCreated.
 * onCreateView must fill the binding before onViewCreated dereferences it, and onDestroyView
 * clears it again.
 */
package com.zenmevio.freefire.ui;

import androidx.navigation.NavArgsLazy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import kotlin.LazyKt;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenmevio.freefire.R;
import com.zenmevio.freefire.data.factory.ViewModelFactory;
import com.zenmevio.freefire.data.repository.ExploreRepository;
import com.zenmevio.freefire.data.viewModel.ExploreViewModel;

import androidx.viewbinding.ViewBindings;

import kotlin.Lazy;

import oa.FunctionObserver;

import qa.OfflinePaymentBinding;
import qa.ToolbarBinding;

import ra.BackClickListener;
import ra.CompleteOrderClickListener;
import ra.ContactUsCallback;
import ra.OfflinePaymentArgs;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class OfflinePaymentFragment extends Fragment {
    public static final int DEFAULT_VALUE = 0x0;
    /**
     * Parses OfflinePaymentArgs from the fragment's arguments on first getValue.
     */
    public final NavArgsLazy navArgsLazy;
    /**
     * Non-null only between onCreateView and onDestroyView; any access outside that window throws
     * NullPointerException.
     */
    public OfflinePaymentBinding binding;
    public final ViewModelLazy exploreViewModelLazy;

    @Override
    public final View onCreateView(LayoutInflater lInflater,
                             ViewGroup viewGroup,
                             Bundle bundle) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View inflate = lInflater.inflate(R.layout.fragment_offline_payment, viewGroup, false);
        // Holds the ID of the view being looked up, so the exception below can name whichever view
        // was missing first.
        int i = R.id.btnCompleteOrder;
        MaterialCardView materialCardView =
                (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.btnCompleteOrder);
        if (materialCardView != null) {
            i = R.id.description;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.description);
            if (textView != null) {
                i = R.id.layoutToolbar;
                View findChildViewById = ViewBindings.findChildViewById(inflate, R.id.layoutToolbar);
                if (findChildViewById != null) {
                    ToolbarBinding bind = ToolbarBinding.bind(findChildViewById);
                    i = R.id.progressBar;
                    ProgressBar progressBar =
                            (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.progressBar);
                    if (progressBar != null) {
                        i = R.id.transactionIdEt;
                        TextInputEditText textInputEditText =
                                (TextInputEditText) ViewBindings.findChildViewById(inflate, R.id.transactionIdEt);
                        if (textInputEditText != null) {
                            i = R.id.transactionIdLayout;
                            TextInputLayout textInputLayout =
                                    (TextInputLayout) ViewBindings.findChildViewById(inflate, R.id.transactionIdLayout);
                            if (textInputLayout != null) {
                                this.binding = new OfflinePaymentBinding((LinearLayout) inflate, materialCardView, textView, bind, progressBar, textInputEditText, textInputLayout);
                                return (LinearLayout) inflate;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the six looked-up views is absent from the layout; the message
        // carries the resource name of the ID that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the destroyed view hierarchy while the fragment instance
        // itself may live on, for example on the back stack.
        this.binding = null;
    }

    @Override public final void onViewCreated(View view, Bundle bundle) {
        this.binding.layoutToolbar.title.setText(getString(R.string.offline_payment));
        this.binding.layoutToolbar.btnBack.setOnClickListener(new BackClickListener(this, 0));
        // The first getValue runs the factory lambda, which needs an attached context, and creates
        // or reuses the ViewModel in this fragment's own store.
        LiveData liveData = ((ExploreViewModel) this.exploreViewModelLazy.getValue()).getContactUsResponse();
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        ContactUsCallback contactUsCallback = new ContactUsCallback(this);
        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // so callbacks never reach a cleared binding.
        liveData.observe(lifecycleOwner, new FunctionObserver(1, contactUsCallback));
        // Parsing the arguments happens here; if the fragment has no arguments bundle,
        // FragmentArgumentsProvider throws at this point.
        binding.description.setText(((OfflinePaymentArgs) navArgsLazy.getValue()).description);
        binding.btnCompleteOrder.setOnClickListener(new CompleteOrderClickListener(0, this));
    }

    public OfflinePaymentFragment() {
        final class FragmentViewModelCreator extends Lambda implements Function0 {
            public FragmentViewModelCreator() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Runs only when the ViewModel is first created, which happens after attachment,
                // so requireContext is valid here even though the lambda is built in the
                // constructor.
                return new ViewModelFactory(new ExploreRepository(requireContext()));
            }
        }
        Function0 lambda = new FragmentViewModelCreator();
        Function0 objectRef = new FragmentProvider(this);
        // The store owner is resolved lazily on first access
        Lazy lazy = LazyKt.lazy(new ViewModelStoreOwnerProvider((FragmentProvider) objectRef));
        // The same Lazy feeds both the store and the extras providers, so one owner resolution
        // serves both.
        this.exploreViewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ExploreViewModel.class), new ViewModelStoreProvider(lazy), new CreationExtrasProvider(lazy), lambda);
        this.navArgsLazy = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(OfflinePaymentArgs.class), new FragmentArgumentsProvider(this));
    }
}
