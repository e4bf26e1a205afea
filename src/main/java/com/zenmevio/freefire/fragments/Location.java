/*
 * Shows the device's current public IP details (address, ISP, country, region, city, coordinates
 * and flag) and pins that location on an osmdroid map. Each fetch goes through IpInfoHelper with
 * one shared OkHttpClient, and an AtomicBoolean lets only one request run at a time. Results are
 * copied into the string fields and drawn on the main thread through mainHandler. Fetches start on
 * view creation, on each resume, on pull-to-refresh and on the toolbar refresh button. A banner ad
 * in adContainer follows two LiveData flags of the shared GlobalViewModel, and it is torn down on
 * pause and when the view is destroyed, together with pending posts and network calls.
 */
package com.zenmevio.freefire.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenmevio.freefire.MainApplication;
import com.zenmevio.freefire.R;
import com.zenmevio.freefire.utils.AdManager;
import com.zenmevio.freefire.utils.Helper;
import com.zenmevio.freefire.utils.IpInfoHelper;
import com.zenmevio.freefire.utils.Storage;
import com.zenmevio.freefire.viewmodels.GlobalViewModel;

import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.OkHttpClient;

import org.osmdroid.config.Configuration;
import org.osmdroid.tileprovider.tilesource.TileSourceFactory;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;

public class Location extends Fragment {

    // Views
    public TextView titleText;
    public ImageView menuButton, backButton, supportButton;
    public TextView ipText, ispText, countryText, cityText, latitudeText, longitudeText, regionText;
    public ImageView countryFlag;
    public MapView mapView;
    public SwipeRefreshLayout swipeRefresh;

    // Map + ViewModel + AdManager
    public GlobalViewModel viewModel;
    public Storage storage;
    public AdManager adManager;
    public FrameLayout adContainer;
    /**
     * True while a banner request is in flight: set just before showBanner and cleared when the ad
     * loads or fails, so repeated state changes don't start a second request; hideAd also clears
     * it.
     */
    public boolean adShown = false;
    public String statusMessage = null;
    /**
     * Last fetched values, written in the fetch callback and read by showInfoViews after a post to
     * the main thread; they stay empty until a fetch succeeds and are then shown as placeholder
     * text.
     */
    public String ip = "";
    public String city = "";
    public String region = "";
    public String country = "";
    public String countryCode = "";
    public String isp = "";
    public String latitude = "";
    public String longitude = "";

    public Marker marker;
    public OkHttpClient httpClient;
    /**
     * Guards fetchIpInfo so that overlapping triggers (create, resume, swipe, button) start at
     * most one request; both callbacks reset it.
     */
    public final AtomicBoolean fetchInProgress = new AtomicBoolean(false);
    /**
     * Bound to the main looper so fetch results can touch views; onDestroyView clears its queue so
     * a late result never reaches a destroyed hierarchy.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_location, container, false);

        // The cast assumes the Application subclass is MainApplication; any other class fails here
        // with a ClassCastException.
        MainApplication application = (MainApplication) requireActivity().getApplication();
        viewModel = application.getViewModel(GlobalViewModel.class);
        storage = new Storage(requireContext());

        // Get AdManager from MainApplication
        adManager = application.getAdManager();
        // The locally built AdManager is only a fallback; showAdIfReady swaps in the application's
        // instance whenever one is available.
        if (adManager == null) {
            // Create a new one if not initialized
            adManager = new AdManager(requireContext(), viewModel);
        }

        // osmdroid sends this value as the User-Agent of its tile downloads, so it is set before
        // setupMap chooses the tile source.
        Configuration.getInstance().setUserAgentValue(requireContext().getPackageName());

        // Order matters: the client must exist before the fetch at the end, and views must be
        // bound before setupToolbar, setupMap and setupSwipeRefresh, each of which skips views
        // that came back null.
        buildHttpClient();
        bindViews(view);
        setupToolbar(view);
        setupMap();
        setupSwipeRefresh();

        // Observers are tied to the view lifecycle, and each handler ignores changes while the
        // fragment is not resumed and visible, leaving onResume to settle the ad state.
        viewModel.getIsSidebarOpen().observe(getViewLifecycleOwner(), this::onAdStateChanged);
        viewModel.getIsBannerOn().observe(getViewLifecycleOwner(), this::onVpnStateChanged);

        // onResume calls fetchIpInfo again right after creation; if this first request is still
        // running, the in-progress flag turns that second call into a no-op.
        fetchIpInfo();
        return view;
    }

    /**
     * findViewById returns null for an ID missing from the inflated layout, which is why every
     * later use of these views checks for null.
     */
    private void bindViews(View v) {
        titleText = v.findViewById(R.id.toolbar_title);
        menuButton = v.findViewById(R.id.btn_menu);
        backButton = v.findViewById(R.id.btn_back);
        supportButton = v.findViewById(R.id.btn_support);

        ipText = v.findViewById(R.id.tv_ip_value);
        ispText = v.findViewById(R.id.tv_isp_value);
        countryText = v.findViewById(R.id.tv_country_value);
        cityText = v.findViewById(R.id.tv_city_value);
        latitudeText = v.findViewById(R.id.latTxt);
        longitudeText = v.findViewById(R.id.lngTxt);
        regionText = v.findViewById(R.id.tv_region_value);
        countryFlag = v.findViewById(R.id.iv_country_flag);
        mapView = v.findViewById(R.id.mapView);
        swipeRefresh = v.findViewById(R.id.swipeRefreshLayout);
        adContainer = v.findViewById(R.id.ad_container);
    }

    private void setupToolbar(View v) {
        if (titleText != null) titleText.setText(getString(R.string.location));

        if (menuButton != null) {
            menuButton.setVisibility(View.VISIBLE);
            menuButton.setOnClickListener(this::openDashboard);
        }

        if (backButton != null) backButton.setVisibility(View.GONE);

        if (supportButton != null) {
            supportButton.setVisibility(View.VISIBLE);
            // The support slot is reused as a refresh button: its icon and click handler are
            // replaced here.
            supportButton.setImageResource(R.drawable.ic_refresh);
            supportButton.setOnClickListener(this::onRefreshClick);
        }
    }

    public final void setupMap() {
        if (mapView == null) return;
        mapView.setTileSource(TileSourceFactory.MAPNIK);
        mapView.setBuiltInZoomControls(false);
        mapView.setMultiTouchControls(true);
        // Zoom 2 centered on 0,0 is the same neutral view that updateMapMarker returns to when no
        // coordinates are known.
        mapView.getController().setZoom(2.0);            // global-ish start
        GeoPoint startPoint = new GeoPoint(0.0, 0.0);
        mapView.getController().setCenter(startPoint);
    }

    // -------------------------------------------------------------------------
    //  Ad Management
    // -------------------------------------------------------------------------

    private void showAdIfReady() {
        // Exits are checked in turn; a missing view model, banner flag off or sidebar open also
        // hide any banner already shown, while a missing container or a pending request return
        // without change.
        if (adContainer == null) return;
        if (viewModel == null) {
            hideAd();
            return;
        }

        // Show ads only while the banner flag is on
        boolean isBannerOn = Boolean.TRUE.equals(viewModel.getIsBannerOn().getValue());
        // Boolean.TRUE.equals treats a LiveData that has no value yet (null) as false, so no ad
        // appears before the flag is first set.
        if (!isBannerOn) {
            hideAd();
            return;
        }

        // Don't show ads if sidebar is Open
        boolean isSidebarOpen = Boolean.TRUE.equals(viewModel.getIsSidebarOpen().getValue());
        if (isSidebarOpen) {
            hideAd();
            return;
        }

        // Don't show if already shown
        if (adShown) return;

        // Prefer the AdManager held by MainApplication
        try {
            // When the application holds an AdManager it replaces the one kept here; any
            // exception, such as requireActivity failing on a detached fragment, leaves the
            // current one in place.
            MainApplication app = (MainApplication) requireActivity().getApplication();
            AdManager managerFromApp = app.getAdManager();
            if (managerFromApp != null) {
                adManager = managerFromApp;
            }
        } catch (Exception e) {
            // Keep the current AdManager
        }

        if (adManager == null) {
            return;
        }

        adManager.syncSettings();
        // Set before the call so that a state change arriving while the banner loads hits the
        // adShown check and returns.
        adShown = true;

        adManager.showBanner(requireActivity(), adContainer, new AdManager.BannerAdCallback() {
            @Override
            public void onAdLoaded() {
                adShown = false;
                // The container is made visible only here, once an ad has actually loaded.
                adContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailed(String error) {
                adShown = false;
                // A failure takes the same path as a hide: the container is cleared and gone, and
                // any banner it held is destroyed.
                hideAd();
            }

            @Override
            public void onAdOpened() {}

            @Override
            public void onAdClicked() {}

            @Override
            public void onAdClosed() {}
        });
    }

    private void onAdStateChanged(Boolean isSidebarOpen) {
        // Changes arriving while the fragment is paused or hidden are dropped; onResume evaluates
        // the flags again.
        if (!isAdded() || !isResumed() || !isVisible()) {
            return;
        }

        if (Boolean.TRUE.equals(isSidebarOpen)) {
            hideAd();
        } else {
            showAdIfReady();
        }
    }

    /**
     * Runs on each change of the banner flag and reads the sidebar flag fresh from the view model,
     * so both conditions decide together.
     */
    private void onVpnStateChanged(Boolean isBannerOn) {
        if (!isAdded() || !isResumed() || !isVisible()) {
            return;
        }

        // Banner on and sidebar closed: show ads, otherwise hide them
        boolean isSidebarOpen = Boolean.TRUE.equals(viewModel.getIsSidebarOpen().getValue());
        if (Boolean.TRUE.equals(isBannerOn) && !isSidebarOpen) {
            showAdIfReady();
        } else {
            hideAd();
        }
    }

    private void hideAd() {
        adShown = false;

        if (adContainer != null) {
            // destroyBanner runs only when a view was actually in the container, so hiding an
            // already empty container leaves the AdManager alone.
            boolean hadContent = adContainer.getChildCount() > 0;
            adContainer.setVisibility(View.GONE);
            adContainer.removeAllViews();

            // Destroy banner when removed
            if (hadContent && adManager != null) {
                adManager.destroyBanner();
            }
        }
    }

    // -------------------------------------------------------------------------
    //  Lifecycle: pause/resume/destroy
    // -------------------------------------------------------------------------

    @Override
    public void onPause() {
        super.onPause();
        if (mapView != null) mapView.onPause();
        // Hiding on pause destroys the banner, so each resume asks for a fresh one through
        // showAdIfReady.
        hideAd();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mapView != null) mapView.onResume();

        // Only show ad if sidebar is not open
        if (viewModel == null || !Boolean.TRUE.equals(viewModel.getIsSidebarOpen().getValue())) {
            // showAdIfReady checks the sidebar again along with the banner flag, so this outer
            // test only skips the call early.
            showAdIfReady();
        }

        // Fetching again on each resume keeps the shown details in step with network changes made
        // while the fragment was away.
        fetchIpInfo();
    }

    @Override
    public void onDestroyView() {
        hideAd();
        // Dropping queued posts stops showSuccessState or showFailedState from running against
        // views of a destroyed hierarchy.
        mainHandler.removeCallbacksAndMessages(null);

        if (httpClient != null) {
            // Cancels any request still running on this fragment's client; other clients are not
            // affected.
            httpClient.dispatcher().cancelAll();
        }
        if (mapView != null) {
            // Detaches the map before super.onDestroyView, while its view still exists.
            mapView.onDetach();
        }
        super.onDestroyView();
    }

    // -------------------------------------------------------------------------
    //  Pull to refresh + swipe refresh layout
    // -------------------------------------------------------------------------

    public final void setupSwipeRefresh() {
        if (swipeRefresh != null) {
            swipeRefresh.setOnRefreshListener(this::onRefresh);
        }
    }

    public final void onRefresh() {
        // The spinner is stopped by showSuccessState or showFailedState; if a fetch is already
        // running this call returns at once, and that fetch's result clears the spinner.
        fetchIpInfo();
    }

    // -------------------------------------------------------------------------
    //  Refresh button click
    // -------------------------------------------------------------------------

    public final void onRefreshClick(View v) {
        refresh();
    }

    public final void refresh() {
        if (swipeRefresh != null) {
            // Turns the spinner on by hand, since a button press does not start it the way a swipe
            // does.
            swipeRefresh.setRefreshing(true);
        }

        if (supportButton != null) {
            // Resetting to 0 before animating to 360 makes each click spin a full turn; without it
            // the view would already sit at 360 after the first click, and later clicks would not
            // move it.
            supportButton.setRotation(0f);
            supportButton.animate()
                    .rotation(360f)
                    .setDuration(500)
                    .start();
        }

        fetchIpInfo();
    }

    // -------------------------------------------------------------------------
    //  Open dashboard via activity
    // -------------------------------------------------------------------------

    public final void openDashboard(View v) {
        // Does nothing when the host activity is not a Dashboard.
        if (getActivity() instanceof com.zenmevio.freefire.screens.Dashboard) {
            ((com.zenmevio.freefire.screens.Dashboard) getActivity()).openMenu();
        }
    }

    // -------------------------------------------------------------------------
    //  Network setup
    // -------------------------------------------------------------------------

    public final void buildHttpClient() {
        // Ten-second timeouts limit how long the spinner can stay on if the network hangs;
        // cache(null) sets no HTTP response cache, so every refresh goes to the network.
        httpClient = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .cache(null)
                .retryOnConnectionFailure(true)
                .followRedirects(true)
                .build();
    }

    // -------------------------------------------------------------------------
    //  IP + info fetch logic
    // -------------------------------------------------------------------------

    public final void fetchIpInfo() {
        // getAndSet returns the old value, so only the caller that flips false to true goes on;
        // for example, a swipe during a running fetch returns here, and the pending result still
        // clears the spinner.
        if (fetchInProgress.getAndSet(true)) return;

        // The callbacks may arrive off the main thread, so they only store data and post all view
        // work to mainHandler.
        new IpInfoHelper(httpClient).fetchIpInfo(new IpInfoHelper.IpInfoCallback() {
            @Override
            public void onSuccess(IpInfoHelper.IpInfo info) {
                Objects.toString(info);

                // Store data
                Location.this.ip = info.ip;
                Location.this.city = info.city;
                Location.this.region = info.region;
                Location.this.country = info.country;
                Location.this.countryCode = info.countryCode;
                Location.this.isp = info.isp;
                Location.this.latitude = info.latitude;
                Location.this.longitude = info.longitude;

                // The flag is cleared before posting, so a new fetch may start before this one's
                // result is drawn.
                fetchInProgress.set(false);
                // Here this is the anonymous callback, so the posted method is its own
                // showSuccessState below.
                mainHandler.post(this::showSuccessState);
            }

            @Override
            public void onFailure(String error) {
                fetchInProgress.set(false);
                mainHandler.post(this::showFailedState);
            }

            public final void showSuccessState() {
                Location.this.showInfoViews();
                if (swipeRefresh != null) swipeRefresh.setRefreshing(false);
            }

            public final void showFailedState() {
                // A failure keeps whatever values were shown before; only the spinner is stopped.
                if (swipeRefresh != null) swipeRefresh.setRefreshing(false);
            }
        });
    }

    // -------------------------------------------------------------------------
    //  UI updates
    // -------------------------------------------------------------------------

    public final void showInfoViews() {
        // Posted work can run after the fragment is removed, and getString needs an attached
        // fragment, so the method stops here in that case.
        if (!isAdded()) return;

        if (ipText != null) {
            // Null or empty values fall back to a placeholder string, so a partial answer still
            // fills every row.
            ipText.setText(this.ip != null && !this.ip.isEmpty()
                    ? this.ip
                    : getString(R.string.not_available));
        }

        if (ispText != null) {
            ispText.setText(this.isp != null && !this.isp.isEmpty()
                    ? this.isp
                    : getString(R.string.unknown_isp));
        }

        if (countryText != null) {
            countryText.setText(this.country != null && !this.country.isEmpty()
                    ? this.country
                    : getString(R.string.unknown));
        }

        if (cityText != null) {
            cityText.setText(this.city != null && !this.city.isEmpty()
                    ? this.city
                    : getString(R.string.unknown));
        }

        if (regionText != null) {
            regionText.setText(this.region != null && !this.region.isEmpty()
                    ? this.region
                    : getString(R.string.unknown));
        }

        updateCountryFlag();
        updateCoordinates();
    }

    public final void updateCountryFlag() {
        if (countryFlag == null || !isAdded()) return;

        // An empty code or the literal Unknown hides the flag instead of asking Helper for a
        // drawable.
        if (this.countryCode == null || this.countryCode.isEmpty()
                || "Unknown".equalsIgnoreCase(this.countryCode)) {
            countryFlag.setVisibility(View.GONE);
            return;
        }

        countryFlag.setVisibility(View.VISIBLE);
        // Lowercasing with Locale.ROOT turns, for example, US into us whatever the device locale,
        // avoiding locale-specific case rules.
        countryFlag.setImageDrawable(
                Helper.getFlagDrawable(this.countryCode.toLowerCase(Locale.ROOT), requireContext())
        );
    }

    public final void updateCoordinates() {
        // Coordinates count as available only when both strings parse and are not both exactly
        // zero; for example, 48.8566 and 2.3522 show as 48.856600 and 2.352200, while 0 and 0
        // leave both labels empty.
        double lat = 0.0, lng = 0.0;
        boolean coordsAvailable = false;

        try {
            if (this.latitude != null && !this.latitude.trim().isEmpty()
                    && this.longitude != null && !this.longitude.trim().isEmpty()) {
                lat = Double.parseDouble(this.latitude.trim());
                lng = Double.parseDouble(this.longitude.trim());
                coordsAvailable = !(lat == 0.0 && lng == 0.0);
            }
        } catch (NumberFormatException e) {
            // On a parse error both labels are cleared; lat and lng keep whatever was parsed
            // before the error, or stay 0.0, and go to the map as they are.
            coordsAvailable = false;
        }

        if (latitudeText != null) {
            // Locale.US keeps a dot as the decimal separator on every device, with six decimals.
            latitudeText.setText(coordsAvailable
                    ? String.format(Locale.US, "%.6f", lat) : "");
        }

        if (longitudeText != null) {
            longitudeText.setText(coordsAvailable
                    ? String.format(Locale.US, "%.6f", lng) : "");
        }

        // Null names become empty so the marker title never contains the text null.
        String city = this.city != null ? this.city : "";
        String country = this.country != null ? this.country : "";
        updateMapMarker(lat, lng, city, country);
    }

    public final void updateMapMarker(double lat, double lng, String city, String country) {
        if (mapView == null) return;

        // 0,0 means no location: the marker is removed and the map returns to the zoom-2 world
        // view from setupMap.
        if (lat == 0.0 && lng == 0.0) {
            if (marker != null) {
                mapView.getOverlays().remove(marker);
                marker = null;
            }
            mapView.getController().setZoom(2.0);
            mapView.getController().setCenter(new GeoPoint(0.0, 0.0));
            mapView.invalidate();
            return;
        }

        GeoPoint point = new GeoPoint(lat, lng);
        // Only one marker is kept; the old one is removed before a new one is added for the latest
        // point.
        if (marker != null) {
            mapView.getOverlays().remove(marker);
        }
        marker = new Marker(mapView);
        marker.setPosition(point);
        // Anchoring at the bottom center puts the pin's tip on the coordinate.
        marker.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_BOTTOM);
        // The title reads, for example, Paris, France; with both names empty it is just a comma
        // and a space.
        marker.setTitle(city + ", " + country);
        mapView.getOverlays().add(marker);

        // Zoom 10 is set first, then animateTo pans to the point, and invalidate redraws the
        // overlays.
        mapView.getController().setZoom(10.0);
        mapView.getController().animateTo(point);
        mapView.invalidate();
    }
}
