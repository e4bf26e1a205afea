/*
 * Shows a connection report screen. It inflates the layout and binds its views by hand, then fills
 * them from navigation arguments and from an IP address that the view model fetches.
 * ViewModelStoreSupplier and DefaultFactorySupplier both read the host activity, so the
 * ExploreViewModel lives in the activity's store rather than this fragment's. onViewCreated
 * dereferences binding, so it depends on onCreateView having run first. When ads are not disabled,
 * a native ad is requested; otherwise the banner container is hidden.
 */
package com.zenmevio.freefire.ui;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;


import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.zenmevio.freefire.R;
import com.zenmevio.freefire.data.factory.ViewModelFactory;
import com.zenmevio.freefire.data.repository.ExploreRepository;
import com.zenmevio.freefire.data.viewModel.ExploreViewModel;

import nativeads.NativeAdLoadedHandler;
import androidx.navigation.NavArgsLazy;
import androidx.viewbinding.ViewBindings;

import bindings.ConnectionReportBinding;
import bindings.ToolbarBinding;

import uisupport.ConnectionReportArgs;
import uisupport.FragmentClickListener;
import uisupport.IpAddressCallback;
import uisupport.NativeAdListener;
import uisupport.ObserverAdapter;

import utils.AdHelper;
import utils.AppPreferences;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

public final class ConnectionReportFragment extends Fragment {

    /**
     * Passed as the first constructor argument of FragmentClickListener when the back button is
     * wired.
     */
    public static final int INITIAL_VALUE = 0;
    /**
     * Set in onCreateView and cleared in onDestroyView(); reading it outside that window throws
     * NullPointerException.
     */
    public ConnectionReportBinding binding;
    /**
     * Nothing is built until the first getValue() call in onViewCreated; after that, the store,
     * extras and factory suppliers have all been invoked.
     */
    public final ViewModelLazy viewModel;

    /**
     * Parsed from the bundle that ArgumentsSupplier returns, so reading it on a fragment with no
     * arguments throws IllegalStateException.
     */
    public final NavArgsLazy args;

    public ConnectionReportFragment() {
        // Runs only when the view model is first requested, so requireContext() is not called while this
        // fragment is being constructed.
        final class ViewModelFactoryProvider extends Lambda implements Function0 {
            ViewModelFactoryProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return new ViewModelFactory(new ExploreRepository(ConnectionReportFragment.this.requireContext()));
            }
        }

        final ViewModelFactoryProvider factoryProducer = new ViewModelFactoryProvider();
        // The store and extras come from the activity, while the factory wraps an
        // ExploreRepository built from this fragment's context.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ExploreViewModel.class), new ViewModelStoreSupplier(this), new DefaultFactorySupplier(this), factoryProducer);
        this.args = new NavArgsLazy(Reflection.getOrCreateKotlinClass(ConnectionReportArgs.class), new ArgumentsSupplier(this));
    }

    /**
     * onViewCreated calls this once per field it reads, and every call goes through
     * args.getValue().
     */
    public final ConnectionReportArgs getArgs() {
        return (ConnectionReportArgs) args.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_connection_report, container, false);
        // Before each lookup, id is set to the view being searched for, and each lookup runs only
        // if the previous one succeeded. A null result therefore leaves id naming exactly the view
        // that was missing.
        int id = R.id.bannerAdsView;
        LinearLayout bannerAdsView = (LinearLayout) ViewBindings.findChildViewById(view, R.id.bannerAdsView);
        if (bannerAdsView != null) {
            id = R.id.connectionStatus;
            TextView connectionStatus = (TextView) ViewBindings.findChildViewById(view, R.id.connectionStatus);
            if (connectionStatus != null) {
                id = R.id.imageFlag;
                ImageView imageFlag = (ImageView) ViewBindings.findChildViewById(view, R.id.imageFlag);
                if (imageFlag != null) {
                    id = R.id.layoutServers;
                    RelativeLayout layoutServers = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.layoutServers);
                    if (layoutServers != null) {
                        id = R.id.layoutToolbar;
                        View toolbarView = ViewBindings.findChildViewById(view, R.id.layoutToolbar);
                        if (toolbarView != null) {
                            ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                            id = R.id.nativeTemplate;
                            TemplateView nativeTemplate = (TemplateView) ViewBindings.findChildViewById(view, R.id.nativeTemplate);
                            if (nativeTemplate != null) {
                                id = R.id.textCountryName;
                                TextView textCountryName = (TextView) ViewBindings.findChildViewById(view, R.id.textCountryName);
                                if (textCountryName != null) {
                                    id = R.id.textIp;
                                    TextView textIp = (TextView) ViewBindings.findChildViewById(view, R.id.textIp);
                                    if (textIp != null) {
                                        id = R.id.textPing;
                                        TextView textPing = (TextView) ViewBindings.findChildViewById(view, R.id.textPing);
                                        if (textPing != null) {
                                            id = R.id.textProtocol;
                                            TextView textProtocol = (TextView) ViewBindings.findChildViewById(view, R.id.textProtocol);
                                            if (textProtocol != null) {
                                                id = R.id.textTraffic;
                                                TextView textTraffic = (TextView) ViewBindings.findChildViewById(view, R.id.textTraffic);
                                                if (textTraffic != null) {
                                                    // The layout's root must be a LinearLayout,
                                                    // otherwise this cast throws ClassCastException.
                                                    LinearLayout root = (LinearLayout) view;
                                                    this.binding = new ConnectionReportBinding(root, bannerAdsView, connectionStatus, imageFlag, layoutServers, toolbarBinding, nativeTemplate, textCountryName, textIp, textPing, textProtocol);
                                                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                                    return root;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // If, for example, imageFlag is absent, id still holds R.id.imageFlag, and the exception
        // message ends with that view's resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared so this fragment holds no views after its view hierarchy is gone. Any later use
        // of binding throws NullPointerException.
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // binding is non-null only between onCreateView and onDestroyView(), so this must run inside that
        // window.
        binding.layoutToolbar.textTitle.setText(getString(R.string.connection_report));

        // FragmentClickListener receives this fragment, so it can act on it when the back button
        // is tapped.
        binding.layoutToolbar.backButton.setOnClickListener(new FragmentClickListener(INITIAL_VALUE, this));
        ((ExploreViewModel) viewModel.getValue()).updateIp();
        ((ExploreViewModel) viewModel.getValue()).getIpAddress().observe(getViewLifecycleOwner(), new ObserverAdapter(0, new IpAddressCallback(this)));

        // When ads are disabled, nothing below in this branch runs, and only the banner container
        // is hidden.
        if (!AdHelper.isAdFree()) {
            Log.d("SplashFragment", "Ads showConnectionReport: native ads id " + AppPreferences.preferences.getString("native", ""));
            Context context = this.requireContext();
            MobileAds.initialize(context);

            final Context mcontext = this.requireContext();
            // The fallback id is used only when the "native" preference is missing. The next line
            // turns a stored null into an empty string.
            String adId = Objects.requireNonNull(AppPreferences.preferences).getString("native", "ca-app-pub-0000000000000000/0000000000");
            adId = adId != null ? adId : "";
            // Both the loaded-ad handler and the listener receive this fragment, so they can reach
            // its binding when the ad arrives.
            AdLoader adLoader = new AdLoader.Builder(mcontext, adId)
                    .forNativeAd(new NativeAdLoadedHandler(this))
                    .withAdListener(new NativeAdListener(this))
                    .build();
            adLoader.loadAd(new AdRequest.Builder().build());
        } else {
            binding.bannerAdsView.setVisibility(View.GONE);
        }


        // The server row is shown only when a country name was passed. A null countryName hides
        // it, while the rest of the report is still filled.
        if(getArgs().countryName == null){
            binding.layoutServers.setVisibility(View.GONE);
        }else{
            binding.layoutServers.setVisibility(View.VISIBLE);
        }
        // Coil loads flagUrl in the background and places the result into imageFlag once it
        // arrives. onViewCreated does not wait for the image.
        ImageLoader imageLoader = Coil.imageLoader(binding.imageFlag.getContext());
        ImageRequest.Builder builder = new ImageRequest.Builder(binding.imageFlag.getContext());
        builder.data(getArgs().flagUrl);
        builder.target(binding.imageFlag);
        ImageRequest request = builder.build();

        imageLoader.enqueue(request);
        binding.textCountryName.setText(getArgs().countryName);
        String protocol = getArgs().protocol;
        // areEqual tolerates null. "wire_guard" shows as WireGuard, and any other value, including
        // null, shows as Open VPN.
        if (Intrinsics.areEqual(protocol, "wire_guard")) {
            protocol = "WireGuard";
        } else {
            protocol = "Open VPN";
        }

        binding.textProtocol.setText(protocol);
        // ping and status are shown exactly as they arrived in the arguments, with no formatting.
        binding.textPing.setText(getArgs().ping);
        binding.connectionStatus.setText(getArgs().status);
    }
}
