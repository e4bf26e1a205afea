/*
 * Shows a searchable, refreshable list of servers backed by an activity-scoped ExploreViewModel.
 * Because that ViewModel lives in the activity's store, other fragments of the same activity share
 * it. onViewCreated builds the adapter, starts a coroutine collector, and loads the list with an
 * empty query. loadServers observes the ViewModel's paged LiveData and launches a handler
 * coroutine for each PagingData it emits. The binding and every coroutine are tied to the view
 * lifecycle, so they exist only between onCreateView and onDestroyView.
 */
package com.zenmevio.freefire.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.card.MaterialCardView;
import com.zenmevio.freefire.R;
import com.zenmevio.freefire.data.adapters.AdapterServer;
import com.zenmevio.freefire.data.factory.ViewModelFactory;
import com.zenmevio.freefire.data.repository.ExploreRepository;
import com.zenmevio.freefire.data.viewModel.ExploreViewModel;
import com.skydoves.androidveil.VeilRecyclerFrameView;

import androidx.lifecycle.LifecycleOwnerKt;

import androidx.viewbinding.ViewBindings;

import qa.FragmentServersTabBinding;

import androidx.paging.PagingData;

import ra.RefreshClickListener;
import ra.SearchEditorActionListener;
import ra.SearchTextWatcher;
import ra.ServerListObserver;
import ra.ServerSelectListener;
import ra.ServersCollector;

import utils.AdHelper;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ServersTabFragment extends Fragment {
    public static final int DEFAULT_VALUE = 0x0;
    public final ViewModelLazy exploreViewModelLazy;
    public FragmentServersTabBinding binding;
    /**
     * Taken from the "param1" argument and passed to serverList on every load; it stays false when
     * no arguments are set.
     */
    public boolean initialFlag;
    /**
     * Rebuilt for every new view, and read by the collectors and listeners that receive this
     * fragment.
     */
    public AdapterServer adapterServer;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getArguments() != null)
            this.initialFlag = getArguments().getBoolean("param1");
    }

    @Override
    public final View onCreateView(LayoutInflater lInflater,
                             ViewGroup viewGroup,
                             Bundle bundle) {
        // The root is not attached here, since the fragment manager inserts the returned view.
        View inflate = lInflater.inflate(R.layout.fragment_servers_tab, viewGroup, false);
        // Tracks the current lookup ID so the exception below can report the first view that is
        // missing.
        int i = R.id.btnRefresh;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.btnRefresh);
        if (imageView != null) {
            i = R.id.layoutSearch;
            // The search card is only checked for presence and is not kept in the binding.
            if (((MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.layoutSearch)) != null) {
                i = R.id.recyclerServers;
                VeilRecyclerFrameView recyclerFrameView =
                        (VeilRecyclerFrameView) ViewBindings.findChildViewById(inflate, R.id.recyclerServers);
                if (recyclerFrameView != null) {
                    i = R.id.searchEt;
                    EditText editText = (EditText) ViewBindings.findChildViewById(inflate, R.id.searchEt);
                    if (editText != null) {
                        i = R.id.textNoData;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.textNoData);
                        if (textView != null) {
                            this.binding = new FragmentServersTabBinding((ConstraintLayout) inflate, imageView, recyclerFrameView, editText, textView);
                            return (ConstraintLayout) inflate;
                        }
                    }
                }
            }
        }
        // Thrown only when one of the five required views is absent from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));

    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clears view references once the view is destroyed; the fragment can outlive its view.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // The adapter must exist before ServersCollector runs and before the recycler is
        // configured, because both use it.
        this.adapterServer = new AdapterServer(AdHelper.isPremium(), new ServerSelectListener(this));
        // Runs in the view lifecycle scope with the default context and start mode
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ServersCollector(this, null));

        this.binding.recyclerServers.setAdapter(adapterServer);
        this.binding.recyclerServers.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Adds five placeholder rows, shown while real data loads.
        this.binding.recyclerServers.addVeiledItems(5);
        // An empty search string loads the unfiltered list.
        this.loadServers("");
        this.binding.btnRefresh.setOnClickListener(new RefreshClickListener(0, this));
        this.binding.searchEt.setOnEditorActionListener(new SearchEditorActionListener(this));
        this.binding.searchEt.addTextChangedListener(new SearchTextWatcher(this));
    }

    public ServersTabFragment() {
        final class FragmentViewModelCreator extends Lambda implements Function0 {
            public FragmentViewModelCreator() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return new ViewModelFactory(new ExploreRepository(requireContext()));
            }
        }
        Function0 lambda = new FragmentViewModelCreator();
        // Uses activity-level store and extras, unlike OfflinePaymentFragment, so the ViewModel is
        // shared across the activity; the factory lambda supplies the repository only if no
        // instance exists yet.
        this.exploreViewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ExploreViewModel.class), new ActivityViewModelStoreProvider(this), new ActivityFactoryProvider(this), lambda);
    }

    public final ExploreViewModel getViewModel() {
        return (ExploreViewModel) exploreViewModelLazy.getValue();
    }

    /**
     * Every call registers another observer on the LiveData that serverList returns for the
     * current flag and query; the observers are removed when the view is destroyed.
     */
    public final void loadServers(String str) {
        LiveData liveData = this.getViewModel().serverList(this.initialFlag, str);
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        final class ServerListCallback extends Lambda implements Function1 {
            public ServerListCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                PagingData serverState = (PagingData) obj;
                // Each PagingData emission starts its own coroutine in the view lifecycle scope,
                // where ServerListHandler processes that page data for this fragment.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(ServersTabFragment.this.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ServerListHandler(ServersTabFragment.this, serverState, null));
                return Unit.INSTANCE;
            }
        }
        liveData.observe(lifecycleOwner, new ServerListObserver(new ServerListCallback()));
    }
}
