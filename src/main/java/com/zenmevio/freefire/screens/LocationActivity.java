/*
 * Lets the user pick a VPN server from lists grouped by location, split into V2RAY and OpenVPN
 * tabs and into free and premium sections. Server lists arrive through the GlobalViewModel
 * LiveData observed in observeViewModel, and populateServers sorts each server into one of four
 * group lists. Every redraw goes through updateAdapter, which adds a Favorites section and pushes
 * the rows into ServerGroupAdapter. Tab switches, search text and favorite toggles all rebuild the
 * rows from those four lists and selectedType. Tapping an allowed server stores it as the selected
 * server, requests an interstitial and finishes the activity; a premium server tapped by a
 * non-premium user opens an upgrade dialog instead.
 */
package com.zenmevio.freefire.screens;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmevio.freefire.MainApplication;
import com.zenmevio.freefire.R;
import com.zenmevio.freefire.adapters.ServerGroupAdapter;
import com.zenmevio.freefire.enums.ServerType;
import com.zenmevio.freefire.models.Server;
import com.zenmevio.freefire.models.ServerGroup;
import com.zenmevio.freefire.models.ServerListItem;
import com.zenmevio.freefire.utils.FavoritesManager;
import com.zenmevio.freefire.utils.StatusBarUtils;
import com.zenmevio.freefire.viewmodels.GlobalViewModel;

import java.util.ArrayList;
import java.util.List;

public class LocationActivity extends AppCompatActivity {

    /**
     * Shared view model from MainApplication; it supplies the server list, the selected server,
     * the premium flag and the ad calls used by this screen.
     */
    public GlobalViewModel viewModel;
    public ImageView backButton;
    public EditText searchField;
    public TextView v2rayButton;
    public TextView openVpnButton;
    public RecyclerView serverRecyclerView;

    /**
     * Created on the first updateAdapter call and reused afterwards; it stays null until then,
     * which is why updateSelection checks it.
     */
    public ServerGroupAdapter serverAdapter;

    // Opens on the OpenVPN tab, where HydraVpnManager.toServer puts the app's locations.
    public ServerType selectedType = ServerType.OPEN_VPN;

    /**
     * populateServers replaces these four lists rather than refilling them, and buildGroups keeps
     * each one sorted by group name; selectedType picks which free/premium pair is shown.
     */
    public List<ServerGroup> v2rayFreeGroups = new ArrayList<>();
    public List<ServerGroup> openVpnFreeGroups = new ArrayList<>();
    public List<ServerGroup> v2rayPremiumGroups = new ArrayList<>();
    public List<ServerGroup> openVpnPremiumGroups = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned to the field before the setup and observer calls, because updateAdapter and
        // both observers read it through the field.
        GlobalViewModel viewModel = ((MainApplication)getApplication())
                .getViewModel(GlobalViewModel.class);
        this.viewModel = viewModel;
        // Content is drawn under the system bars, so the inset listener below pads the root view
        // back out by the size of those bars.
        EdgeToEdge.enable(this);

        StatusBarUtils.applyStatusBarStyle(this);

        setContentView(R.layout.activity_location);

        ViewCompat.setOnApplyWindowInsetsListener(
                findViewById(R.id.main),
                (v, insets) -> {
                    Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                    v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
                    return insets;
                }
        );

        // Ads are requested here so the later showInterstitial call in onServerClick has something
        // to work with.
        viewModel.preloadAds(this);

        // Views are bound first because the setup calls below attach listeners to them; observing
        // comes last, so the first server list finds the RecyclerView and its layout manager
        // ready.
        initViews();
        setupPlaceholder();
        setupTabs();
        setupSearch();
        setupBackButton();
        observeViewModel();

        getOnBackPressedDispatcher().addCallback(this,
                new androidx.activity.OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        // Disabling this callback before re-dispatching passes the press on to the
                        // next handler, which finishes the activity by default, instead of landing
                        // in this method again in a loop.
                        setEnabled(false);
                        getOnBackPressedDispatcher().onBackPressed();
                    }
                });
    }

    public final void setupPlaceholder() {
    }

    public final void observeViewModel() {

        viewModel.getServerList().observe(this, servers -> {
            // A null or empty list is ignored, so the groups built earlier stay on screen.
            if (servers != null && !servers.isEmpty()) {
                populateServers(servers);
            }
        });

        viewModel.getSelectedServer().observe(this, server -> {
            if (server != null) {
                // Selection is tracked by server name, and the adapter highlights rows by this id.
                updateSelection(server.getName());
            }
        });
    }

    private void initViews() {
        backButton = findViewById(R.id.btn_back);
        searchField = findViewById(R.id.etSearch);
        v2rayButton = findViewById(R.id.btnV2ray);
        openVpnButton = findViewById(R.id.btnOpenVPN);
        serverRecyclerView = findViewById(R.id.rvServers);

        serverRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    public final void setupSearch() {
        searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke rebuilds the visible rows, and the setText("") in selectTab also
                // passes through here.
                applyFilter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public final void setupBackButton() {
        backButton.setOnClickListener(v -> finish());
    }

    public final void setupTabs() {
        v2rayButton.setOnClickListener(v -> selectTab(ServerType.V2RAY));
        openVpnButton.setOnClickListener(v -> selectTab(ServerType.OPEN_VPN));
    }

    /**
     * Restyles both tab buttons, shows the chosen tab's free and premium groups and then clears
     * the search field.
     */
    public final void selectTab(ServerType newType) {
        selectedType = newType;

        if (newType == ServerType.V2RAY) {
            v2rayButton.setBackgroundResource(R.drawable.tab_selected);
            v2rayButton.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.white));

            openVpnButton.setBackgroundColor(androidx.core.content.ContextCompat.getColor(this, android.R.color.transparent));
            openVpnButton.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.text_secondary));

            updateAdapter(v2rayFreeGroups, v2rayPremiumGroups);
        } else {
            openVpnButton.setBackgroundResource(R.drawable.tab_selected);
            openVpnButton.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.white));

            v2rayButton.setBackgroundColor(androidx.core.content.ContextCompat.getColor(this, android.R.color.transparent));
            v2rayButton.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.text_secondary));

            updateAdapter(openVpnFreeGroups, openVpnPremiumGroups);
        }

        // Clearing the field fires the watcher, and applyFilter("") shows the same unfiltered
        // groups again, so the list is rebuilt twice on each tab switch.
        searchField.setText("");
    }

    /**
     * Puts each server into a bucket by type and premium status, then groups it by a name key.
     * Example: a V2RAY server with host "DE" and label "Pro" lands in v2rayPremiumMap under "DE".
     * With label "Pro paid", the same server counts as paid and goes to v2rayFreeMap.
     */
    public final void populateServers(ArrayList<Server> servers) {

        v2rayFreeGroups.clear();
        openVpnFreeGroups.clear();
        v2rayPremiumGroups.clear();
        openVpnPremiumGroups.clear();

        java.util.Map<String, List<Server>> v2rayFreeMap = new java.util.HashMap<>();
        java.util.Map<String, List<Server>> openVpnFreeMap = new java.util.HashMap<>();
        java.util.Map<String, List<Server>> v2rayPremiumMap = new java.util.HashMap<>();
        java.util.Map<String, List<Server>> openVpnPremiumMap = new java.util.HashMap<>();

        for (Server server : servers) {

            // The group key is the host, falling back to the username and then to "Unknown";
            // servers that share a key end up in one group.
            String countryName = server.getHost() != null ? server.getHost() : server.getUsername();

            if (countryName == null) {
                countryName = "Unknown";
            }

            // Region and label are lower-cased with Locale.US, so the substring checks below don't
            // depend on the device language.
            String region = server.getRegion() != null
                    ? server.getRegion().toLowerCase(java.util.Locale.US)
                    : "";

            String label = server.getLabel() != null
                    ? server.getLabel().toLowerCase(java.util.Locale.US)
                    : "";

            // Plain substring checks, so a region such as "europro" or a label containing
            // "premium" sets the tag.
            boolean hasPremiumTag = region.contains("pro")
                    || label.contains("pro")
                    || label.contains("premium")
                    || label.contains("paid");

            boolean isPaid = region.contains("paid")
                    || label.contains("paid");
            // Servers tagged as paid are listed with the free ones
            boolean isPremium = hasPremiumTag && !isPaid;
            // isPremium already excludes paid servers, so isFree is true exactly when isPremium is
            // false and each server reaches one free map or one premium map.
            boolean isFree = !isPremium || isPaid;

            // Any type other than V2RAY is filed under OpenVPN.
            boolean isV2ray = server.getType() == ServerType.V2RAY;

            java.util.Map<String, List<Server>> targetMap;

            if (isPremium && isV2ray) {
                targetMap = v2rayPremiumMap;
            } else if (isPremium && !isV2ray) {
                targetMap = openVpnPremiumMap;
            } else if (isFree && isV2ray) {
                targetMap = v2rayFreeMap;
            } else {
                targetMap = openVpnFreeMap;
            }

            if (!targetMap.containsKey(countryName)) {
                targetMap.put(countryName, new ArrayList<>());
            }
            targetMap.get(countryName).add(server);
        }

        // Fresh sorted lists replace the cleared ones, and then only the current tab's pair is
        // pushed to the adapter.
        v2rayFreeGroups = buildGroups(v2rayFreeMap);
        openVpnFreeGroups = buildGroups(openVpnFreeMap);
        v2rayPremiumGroups = buildGroups(v2rayPremiumMap);
        openVpnPremiumGroups = buildGroups(openVpnPremiumMap);

        if (selectedType == ServerType.V2RAY) {
            updateAdapter(v2rayFreeGroups, v2rayPremiumGroups);
        } else {
            updateAdapter(openVpnFreeGroups, openVpnPremiumGroups);
        }
    }

    /**
     * Turns each map entry into a ServerGroup named by the map key, using the first server's
     * country as the description or "" when it is null. The groups are then sorted by name
     * ignoring case, with a null name treated as "". HashMap iteration order is arbitrary, so this
     * sort is what gives the list a stable order.
     */
    public final List<ServerGroup> buildGroups(java.util.Map<String, List<Server>> map) {
        List<ServerGroup> groups = new ArrayList<>();
        for (java.util.Map.Entry<String, List<Server>> entry : map.entrySet()) {
            groups.add(new ServerGroup(
                    entry.getKey(),
                    entry.getValue().isEmpty() || entry.getValue().get(0).getCountry() == null
                            ? ""
                            : entry.getValue().get(0).getCountry(),
                    entry.getValue()
            ));
        }
        java.util.Collections.sort(groups, (g1, g2) -> {
            String name1 = g1.getName() != null ? g1.getName() : "";
            String name2 = g2.getName() != null ? g2.getName() : "";
            return name1.compareToIgnoreCase(name2);
        });
        return groups;
    }

    /**
     * Gates taps: true when the region contains "pro" or "premium", or the label contains "pro",
     * "premium" or "paid". Example: region "US", label "Paid" gives true.
     */
    public static boolean isPremiumServer(Server server) {

        String region = server.getRegion() != null
                ? server.getRegion().toLowerCase(java.util.Locale.US)
                : "";

        String label = server.getLabel() != null
                ? server.getLabel().toLowerCase(java.util.Locale.US)
                : "";

        return region.contains("pro")
                || region.contains("premium")
                || label.contains("pro")
                || label.contains("premium")
                || label.contains("paid");
    }

    public final void onServerClick(Server server) {
        boolean isPremiumServer = isPremiumServer(server);

        // A premium flag that hasn't been set yet (null) counts as not premium.
        boolean isPremiumUser = viewModel.getIsPremiumUser().getValue() != null
                && viewModel.getIsPremiumUser().getValue();

        if (isPremiumServer && !isPremiumUser) {
            showPremiumDialog();
            return;
        }

        // The choice goes into the shared view model, which outlives this activity, and the local
        // highlight is updated as well.
        viewModel.setSelectedServer(server);
        updateSelection(server.getName());

        // Requested before finish(): AdManager shows no ad over a finishing activity. Both listener
        // callbacks do nothing.
        viewModel.showInterstitial(this, new GlobalViewModel.adViewListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailed(String error) {
            }
        });

        finish();
    }

    /**
     * Upgrade opens Dashboard with the extra "tab" set to 4, the same intent openDashboard builds,
     * and leaves this activity open; Cancel only dismisses the dialog.
     */
    public final void showPremiumDialog() {
        new AlertDialog.Builder(this)
                .setTitle("Premium Server")
                .setMessage("This server is only available for Premium users. Would you like to upgrade to Premium?")
                .setPositiveButton("Upgrade", (dialog, which) -> {
                    Intent i = new Intent(this, Dashboard.class);
                    i.putExtra("tab", 4);
                    startActivity(i);
                })
                .setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * An empty query restores the full groups of the current tab; otherwise both sections are
     * filtered with the same lower-cased query.
     */
    public final void applyFilter(String query) {
        if (query.isEmpty()) {
            if (selectedType == ServerType.V2RAY) {
                updateAdapter(v2rayFreeGroups, v2rayPremiumGroups);
            } else {
                updateAdapter(openVpnFreeGroups, openVpnPremiumGroups);
            }
            return;
        }

        String lowerQuery = query.toLowerCase(java.util.Locale.US);

        List<ServerGroup> baseFreeGroups = selectedType == ServerType.V2RAY
                ? v2rayFreeGroups : openVpnFreeGroups;
        List<ServerGroup> basePremiumGroups = selectedType == ServerType.V2RAY
                ? v2rayPremiumGroups : openVpnPremiumGroups;

        List<ServerGroup> filteredFreeGroups = filterGroups(baseFreeGroups, lowerQuery);
        List<ServerGroup> filteredPremiumGroups = filterGroups(basePremiumGroups, lowerQuery);

        updateAdapter(filteredFreeGroups, filteredPremiumGroups);
    }

    /**
     * A group whose name matches is kept whole and unchanged. Otherwise only the servers whose
     * display name, city or address match are kept, in a new group set to expanded so the hits are
     * visible. Example: query "fra" against group "Germany" holding a server in "Frankfurt" gives
     * a new expanded "Germany" group with only that server. Groups with no hits are dropped.
     */
    public final List<ServerGroup> filterGroups(List<ServerGroup> groups, String lowerQuery) {
        List<ServerGroup> result = new ArrayList<>();
        for (ServerGroup group : groups) {

            String groupName = group.getName() != null ? group.getName() : "";
            if (groupName.toLowerCase(java.util.Locale.US).contains(lowerQuery)) {
                result.add(group);
                continue;
            }

            List<Server> servers = new ArrayList<>();
            for (Server server : group.getServers()) {
                String displayName = server.getDisplayName() != null ? server.getDisplayName() : "";
                String city = server.getCity() != null ? server.getCity() : "";
                String address = server.getAddress() != null ? server.getAddress() : "";

                if (displayName.toLowerCase(java.util.Locale.US).contains(lowerQuery) ||
                        city.toLowerCase(java.util.Locale.US).contains(lowerQuery) ||
                        address.toLowerCase(java.util.Locale.US).contains(lowerQuery)) {
                    servers.add(server);
                }
            }

            if (!servers.isEmpty()) {
                ServerGroup filteredGroup =
                        new ServerGroup(group.getName(), group.getDescription(), servers);
                filteredGroup.setExpanded(true);
                result.add(filteredGroup);
            }
        }
        return result;
    }

    /**
     * Builds the flat row list: Favorites, then Free Servers, then Premium Servers, each with a
     * header row only when it has groups. A favorite group therefore appears twice, once under
     * Favorites and once under its own section.
     */
    public final void updateAdapter(List<ServerGroup> freeGroups, List<ServerGroup> premiumGroups) {
        Server selected = viewModel.getSelectedServer().getValue();
        String selectedId = selected != null ? selected.getName() : null;

        List<ServerListItem> items = new ArrayList<>();
        FavoritesManager favMgr = FavoritesManager.getInstance(this);
        boolean isPremiumUser = viewModel.getIsPremiumUser().getValue() != null
                && viewModel.getIsPremiumUser().getValue();

        // For users without premium, favorites pointing at this tab's premium groups are removed
        // through FavoritesManager before the Favorites section is built, so they don't show
        // there.
        if (!isPremiumUser && premiumGroups != null && !premiumGroups.isEmpty()) {
            java.util.Set<String> premiumFavKeys = new java.util.HashSet<>();

            for (com.zenmevio.freefire.models.ServerGroup pGroup : premiumGroups) {
                premiumFavKeys.add(FavoritesManager.buildFavoriteKey(pGroup, selectedType));
            }

            favMgr.removeFavorites(premiumFavKeys);
        }

        List<com.zenmevio.freefire.models.ServerGroup> allGroups = new ArrayList<>();
        if (freeGroups != null) allGroups.addAll(freeGroups);
        if (premiumGroups != null) allGroups.addAll(premiumGroups);

        List<com.zenmevio.freefire.models.ServerGroup> favGroupsList = new ArrayList<>();
        for (com.zenmevio.freefire.models.ServerGroup group : allGroups) {
            // The key includes selectedType, so a location can be a favorite on one tab and not on
            // the other.
            String key = FavoritesManager.buildFavoriteKey(group, selectedType);
            if (favMgr.isFavorite(key)) {
                favGroupsList.add(group);
            }
        }

        if (!favGroupsList.isEmpty()) {
            items.add(new ServerListItem("Favorites"));
            for (com.zenmevio.freefire.models.ServerGroup group : favGroupsList) {
                items.add(new ServerListItem(group, "Favorites"));
            }
        }

        if (freeGroups != null && !freeGroups.isEmpty()) {
            items.add(new ServerListItem("Free Servers"));
            for (com.zenmevio.freefire.models.ServerGroup group : freeGroups) {
                items.add(new ServerListItem(group, "Free Servers"));
            }
        }

        if (premiumGroups != null && !premiumGroups.isEmpty()) {
            items.add(new ServerListItem("Premium Servers"));
            for (com.zenmevio.freefire.models.ServerGroup group : premiumGroups) {
                items.add(new ServerListItem(group, "Premium Servers"));
            }
        }

        // The adapter and its click, upgrade and favorite listeners are set up only once; later
        // calls only swap the rows.
        if (serverAdapter == null) {
            serverAdapter = new ServerGroupAdapter(items, this::onServerClick);
            serverAdapter.setOnUpgradeClickListener(this::openDashboard);
            // Toggling a favorite calls refreshServerList, which runs this method again to rebuild
            // the Favorites section.
            serverAdapter.setOnFavoriteChangeListener(this::refreshServerList);
            serverRecyclerView.setAdapter(serverAdapter);
        } else {
            serverAdapter.setServers(items);
        }

        // Type, premium flag and selected id are pushed on every call, with the selected id taken
        // by name from the view model's selected server.
        serverAdapter.setServerType(selectedType);
        serverAdapter.setPremium(isPremiumUser);
        serverAdapter.setSelectedServerId(selectedId);
    }

    /**
     * Redraws the current tab from its full groups; the search text is not consulted.
     */
    public final void refreshServerList() {
        if (selectedType == ServerType.V2RAY) {
            updateAdapter(v2rayFreeGroups, v2rayPremiumGroups);
        } else {
            updateAdapter(openVpnFreeGroups, openVpnPremiumGroups);
        }
    }

    public final void openDashboard() {
        Intent i = new Intent(this, Dashboard.class);
        i.putExtra("tab", 4);
        startActivity(i);
    }

    /**
     * Does nothing before the adapter exists; the first updateAdapter call reads the selection
     * from the view model instead.
     */
    public final void updateSelection(String name) {
        if (serverAdapter != null) {
            serverAdapter.setSelectedServerId(name);
        }
    }
}
