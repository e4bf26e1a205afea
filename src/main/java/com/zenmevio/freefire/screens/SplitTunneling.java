/*
 * An activity that lets the user choose which installed apps go on the split tunneling list kept
 * by GlobalViewModel. onCreate fills excludedPackages from the view model's torrent package list,
 * then starts a worker thread that scans installed apps. The thread builds a sorted AppInfo list,
 * marking apps already on the saved list as selected. The UI thread then publishes that list as
 * allApps and creates the adapter. The spinner's filterMode, the search box and the two "all"
 * switches each act on the subset getFilteredApps derives from allApps, and per-app toggles write
 * straight through to the view model.
 */
package com.zenmevio.freefire.screens;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;

import com.zenmevio.freefire.MainApplication;
import com.zenmevio.freefire.R;
import com.zenmevio.freefire.adapters.SplitTunnelAdapter;
import com.zenmevio.freefire.databinding.ActivitySplitTunnelingBinding;
import com.zenmevio.freefire.models.AppInfo;
import com.zenmevio.freefire.utils.LanguageHelper;
import com.zenmevio.freefire.utils.StatusBarUtils;
import com.zenmevio.freefire.viewmodels.GlobalViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.AppInfoComparator;

public class SplitTunneling extends AppCompatActivity {
    public ActivitySplitTunnelingBinding binding;
    /**
     * Stays null until the worker's result is published on the UI thread, so getFilteredApps
     * returns an empty list before then.
     */
    public List allApps;
    public GlobalViewModel viewModel;
    /**
     * Null until onAppsLoaded runs, which is why the search, filter and switch handlers check it
     * first.
     */
    public SplitTunnelAdapter adapter;
    /**
     * Index of the spinner option: 0 all apps, 1 user apps, 2 system apps; any other value makes
     * getFilteredApps return an empty list. It starts at 1 to match the spinner's initial
     * selection.
     */
    public int filterMode = 1;
    /**
     * Packages hidden from the list and added to the split tunneling list on every pause; it is
     * only filled in loadExcludedPackages.
     */
    public Set excludedPackages;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        StatusBarUtils.applyStatusBarStyle(this);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_split_tunneling);
        binding.setLifecycleOwner(this);
        // With edge-to-edge enabled, the root view is padded by the system bar insets so content
        // is not drawn under the bars, and the insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (view, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
            return windowInsets;
        });
        viewModel = ((MainApplication) getApplication()).getViewModel(GlobalViewModel.class);
        binding.setViewModel(viewModel);
        setupToolbar();
        // Must run before startLoading, because the worker thread calls isEligibleApp, which reads
        // excludedPackages.
        loadExcludedPackages();
        setupFilterSpinner();
        startLoading();
        setupSwitchListeners();
    }

    @Override
    public void attachBaseContext(Context context) {
        // Resources for this activity resolve through the context returned by
        // LanguageHelper.wrapWithSavedLocale.
        super.attachBaseContext(LanguageHelper.wrapWithSavedLocale(context));
    }

    public final void setupSwitchListeners() {
        binding.blockAllSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> SplitTunneling.this.onExcludeAllChecked(buttonView, isChecked));
        binding.unblockAllSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> SplitTunneling.this.onIncludeAllChecked(buttonView, isChecked));
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void setupToolbar() {
        TextView tvTitle = findViewById(R.id.toolbar_title);
        ImageView btnBack = findViewById(R.id.btn_back);
        ImageView btnSearch = findViewById(R.id.btn_search);
        ImageView btnFilter = findViewById(R.id.btn_filter);
        View searchContainer = findViewById(R.id.toolbar_search_container);
        EditText searchInput = findViewById(R.id.toolbar_search_input);
        ImageView btnCloseSearch = findViewById(R.id.btn_close_search);

        findViewById(R.id.btn_menu).setVisibility(View.GONE);

        findViewById(R.id.btn_back).setVisibility(View.VISIBLE);

        btnSearch.setVisibility(View.VISIBLE);
        btnFilter.setVisibility(View.VISIBLE);

        tvTitle.setText(R.string.split_tunneling);

        btnBack.setOnClickListener(v -> {
            onBackClicked(v);
        });

        View filterCard = findViewById(R.id.filter_options_card);

        // Each tap flips the filter card between VISIBLE and GONE; if the layout has no such card
        // the tap does nothing.
        btnFilter.setOnClickListener(v -> {
            if (filterCard != null) {
                int newVisibility = (filterCard.getVisibility() == View.VISIBLE) ? View.GONE : View.VISIBLE;
                filterCard.setVisibility(newVisibility);
            }
        });

        btnSearch.setOnClickListener(v -> {
            showSearchBar(searchContainer, tvTitle, btnSearch, btnFilter, searchInput, v);
        });

        btnCloseSearch.setOnClickListener(v -> {
            hideSearchBar(searchInput, searchContainer, tvTitle, btnSearch, btnFilter, v);
        });

        // Every edit to the search text is passed to the adapter as a filter, including the
        // programmatic clears in hideSearchBar and refreshList.
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (adapter != null) {
                    adapter.filter(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Replaces the title, search and filter buttons with the search field, focuses it and asks the
     * input method to show the keyboard.
     */
    public final void showSearchBar(View container, TextView title, ImageView search, ImageView filter, EditText input, View v) {
        container.setVisibility(View.VISIBLE);
        title.setVisibility(View.GONE);
        search.setVisibility(View.GONE);
        filter.setVisibility(View.GONE);

        input.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
    }

    public final void hideSearchBar(EditText input, View container, TextView title, ImageView search, ImageView filter, View v) {

        // Clearing the text fires the TextWatcher, which already calls adapter.filter with an
        // empty string before the explicit call below.
        input.setText("");

        container.setVisibility(View.GONE);
        title.setVisibility(View.VISIBLE);
        search.setVisibility(View.VISIBLE);
        filter.setVisibility(View.VISIBLE);

        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(input.getWindowToken(), 0);

        if (adapter != null) {
            adapter.filter("");
        }
    }

    public final void setupFilterSpinner() {
        Spinner spinner = findViewById(R.id.filter_spinner);
        String[] options = {
                getString(R.string.filter_all_apps),
                getString(R.string.filter_user_apps),
                getString(R.string.filter_system_apps)
        };

        // Both the closed spinner and its dropdown rows are styled with white 14sp text in the app
        // font; only the dropdown rows get 20-pixel padding.
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, options) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView textView = (TextView) view.findViewById(android.R.id.text1);
                textView.setTextColor(getResources().getColor(R.color.white));
                textView.setTextSize(14);

                android.graphics.Typeface typeface = getResources().getFont(R.font.worksansmedium);
                textView.setTypeface(typeface);
                textView.setPadding(20, 20, 20, 20);
                return view;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                TextView textView = (TextView) view.findViewById(android.R.id.text1);
                textView.setTextColor(getResources().getColor(R.color.white));
                textView.setTextSize(14);
                android.graphics.Typeface typeface = getResources().getFont(R.font.worksansmedium);
                textView.setTypeface(typeface);
                return view;
            }
        };

        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(spinnerAdapter);
        // The listener is attached after this call, and refreshList is a no-op while the adapter
        // is still null, so an early selection callback does no harm.
        spinner.setSelection(1);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView parent, View view, int position, long id) {
                filterMode = position;
                refreshList();
            }

            @Override
            public void onNothingSelected(AdapterView parent) {
            }
        });
    }

    /**
     * Rebuilds the adapter's data for the current filterMode and then clears the search field, so
     * a new filter always starts with no search text. The empty-state text follows the size of the
     * filtered list.
     */
    public final void refreshList() {
        if (adapter != null) {
            List filteredApps = getFilteredApps();
            adapter.updateApps(filteredApps);

            EditText etSearch = findViewById(R.id.toolbar_search_input);
            if (etSearch != null) etSearch.setText("");

            if (filteredApps.isEmpty()) {
                binding.emptyStateText.setVisibility(View.VISIBLE);
            } else {
                binding.emptyStateText.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns the same AppInfo instances held in allApps, so selection changes made through the
     * result persist across later filter changes. Search text is not applied here.
     */
    public final List getFilteredApps() {
        if (allApps == null) return new ArrayList<>();
        List result = new ArrayList<>();
        for (AppInfo app : (List<AppInfo>) allApps) {
            switch (filterMode) {
                case 0:
                    result.add(app);
                    break;
                case 1:
                    if (!app.isSystemApp()) result.add(app);
                    break;
                case 2:
                    if (app.isSystemApp()) result.add(app);
                    break;
            }
        }
        return result;
    }

    @Override
    public void onPause() {
        super.onPause();

        // Excluded packages are always written back to the split tunneling list
        for (String packageName : (Set<String>) excludedPackages) {
            viewModel.addSplitTunnelingApp(packageName);
        }
    }

    /**
     * Holds the view model's torrent app packages; if it returns null the set stays empty.
     */
    public final void loadExcludedPackages() {
        excludedPackages = new HashSet<>();

        ArrayList torrentApps = viewModel.getTorrentAppPackages();
        if (torrentApps != null) {
            excludedPackages.addAll(torrentApps);
        }
    }

    /**
     * Rejects excluded packages, this app's own package, and any package with no launch intent, so
     * services and libraries without a launcher entry are left out.
     */
    public final boolean isEligibleApp(ApplicationInfo appInfo, PackageManager pm) {

        if (excludedPackages.contains(appInfo.packageName)) {
            return false;
        }

        if (appInfo.packageName.equals(getPackageName())) {
            return false;
        }

        Intent launchIntent = pm.getLaunchIntentForPackage(appInfo.packageName);
        if (launchIntent == null) {
            return false;
        }

        return true;
    }

    /**
     * Runs on the worker thread started by startLoading and touches no views until it posts to the
     * UI thread.
     */
    public final void loadInstalledApps() {
        List loaded = new ArrayList<>();
        PackageManager pm = getPackageManager();
        List<ApplicationInfo> packages = pm.getInstalledApplications(PackageManager.GET_META_DATA);

        ArrayList savedSplitTunnelingApps = viewModel.getSplitTunnelingApps();
        Set<String> savedAppsSet = new HashSet<>();
        if (savedSplitTunnelingApps != null) {
            savedAppsSet.addAll(savedSplitTunnelingApps);
        }

        for (ApplicationInfo appInfo : packages) {

            if (!isEligibleApp(appInfo, pm)) {
                continue;
            }

            // Any exception for one package is printed and that package skipped, so a single
            // failing label or icon lookup does not abort the whole scan.
            try {
                String appName = pm.getApplicationLabel(appInfo).toString();
                String packageName = appInfo.packageName;

                // Apps whose label is blank or just equals the package name are dropped, e.g. a
                // label "com.example.x" for package com.example.x.
                if (appName == null || appName.trim().isEmpty() || appName.equals(packageName)) {
                    continue;
                }

                Drawable icon = pm.getApplicationIcon(appInfo);
                // Updated system apps are treated as user apps
                boolean isSystem = (appInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0 &&
                        (appInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == 0;

                AppInfo appModel = new AppInfo(appName, packageName, icon, isSystem);

                // Apps already on the saved split tunneling list start selected, so the checkboxes
                // reflect earlier choices.
                if (savedAppsSet.contains(packageName)) {
                    appModel.setSelected(true);
                }

                loaded.add(appModel);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        Collections.sort(loaded, new AppInfoComparator());

        // The list is published, and the adapter and the views are set up, on the UI thread.
        runOnUiThread(() -> {
            allApps = loaded;
            onAppsLoaded();
        });
    }

    /**
     * The adapter is built from getFilteredApps, so the first display already honours the
     * spinner's filterMode.
     */
    public final void onAppsLoaded() {
        setupAdapter();
        binding.loadingAnimation.setVisibility(View.GONE);
        binding.tunnelingAppsList.setVisibility(View.VISIBLE);

        // The empty-state text here depends on allApps, whereas refreshList bases it on the
        // filtered subset.
        if (allApps.isEmpty()) {
            binding.emptyStateText.setVisibility(View.VISIBLE);
        } else {
            binding.emptyStateText.setVisibility(View.GONE);
        }
    }

    public final void startLoading() {
        binding.loadingAnimation.setVisibility(View.VISIBLE);
        binding.tunnelingAppsList.setVisibility(View.GONE);
        // The package scan runs off the UI thread while the loading animation shows.
        new Thread(() -> loadInstalledApps()).start();
    }

    public final void setupAdapter() {
        // Each toggle from the adapter is forwarded to onAppToggled.
        adapter = new SplitTunnelAdapter(this, getFilteredApps(), (app, isSelected) -> {

            SplitTunneling.this.onAppToggled(app, isSelected);
        });
        binding.tunnelingAppsList.setAdapter(adapter);
    }

    public final void onAppToggled(AppInfo app, boolean isSelected) {
        if (isSelected) {

            viewModel.addSplitTunnelingApp(app.getPackageName());
        } else {

            viewModel.removeSplitTunnelingApp(app.getPackageName());
        }

        // Listeners are detached so resetting the switches does not run the "all" handlers, then
        // reattached. After a single toggle neither switch stays on.
        binding.blockAllSwitch.setOnCheckedChangeListener(null);
        binding.unblockAllSwitch.setOnCheckedChangeListener(null);
        binding.blockAllSwitch.setChecked(false);
        binding.unblockAllSwitch.setChecked(false);
        setupSwitchListeners();
    }

    public final void onExcludeAllChecked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // Unchecking the other switch calls onIncludeAllChecked with false, which does
            // nothing.
            binding.unblockAllSwitch.setChecked(false);
            List filteredApps = getFilteredApps();
            if (filteredApps != null && !filteredApps.isEmpty()) {
                // Only apps in the current filter are affected, e.g. with filterMode 2 only system
                // apps are added; search text is ignored.
                for (AppInfo app : (List<AppInfo>) filteredApps) {
                    app.setSelected(true);
                    viewModel.addSplitTunnelingApp(app.getPackageName());
                }
                if (adapter != null) {
                    adapter.updateApps(filteredApps);
                }
            }
        }
    }

    public final void onIncludeAllChecked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            binding.blockAllSwitch.setChecked(false);
            List filteredApps = getFilteredApps();
            if (filteredApps != null && !filteredApps.isEmpty()) {
                // Mirrors onExcludeAllChecked: every app in the current filter is deselected and
                // removed from the view model's list.
                for (AppInfo app : (List<AppInfo>) filteredApps) {
                    app.setSelected(false);
                    viewModel.removeSplitTunnelingApp(app.getPackageName());
                }
                if (adapter != null) {
                    adapter.updateApps(filteredApps);
                }
            }
        }
    }

    /**
     * Case-insensitive comparison of display names; for example "maps" against "Chrome" gives a
     * positive value, so Chrome sorts first.
     */
    public static int compareAppNames(AppInfo app1, AppInfo app2) {
        return app1.getName().compareToIgnoreCase(app2.getName());
    }

    public static SplitTunnelAdapter getAdapter(SplitTunneling tunneling) {
        return tunneling.adapter;
    }

    /**
     * Calling this and then onFilterChanged has the same effect as picking a spinner option,
     * except that the spinner's displayed selection is not changed.
     */
    public static void setFilterMode(SplitTunneling tunneling, int i) {
        tunneling.filterMode = i;
    }

    public static void onFilterChanged(SplitTunneling tunneling) {
        tunneling.refreshList();
    }
}
