/*
 * Shows installed apps in a list where each row can be toggled on or off, with live search.
 * allApps holds the full source list, while filteredApps is a separate list that getCount, getItem
 * and getView read from. filter and updateApps rebuild filteredApps by matching a case-insensitive
 * substring against the app name or package name. searchText keeps the last query so that a list
 * replaced through updateApps stays filtered. Tapping a row flips the selected flag on the AppInfo
 * itself, redraws the list and passes the new state to the listener.
 */
package com.zenmevio.freefire.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenmevio.freefire.R;
import com.zenmevio.freefire.models.AppInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for displaying installed apps in Split Tunnel selection screen.
 *
 * This adapter handles:
 * - Scrollable list of apps
 * - Toggling an app when user taps on it
 * - Searching any app in real time
 * */
@SuppressLint("SetTextI18n")
public class SplitTunnelAdapter extends BaseAdapter {

    ///  Interface to notify when an app's selection changes
    public interface OnAppSelectionListener {
        void onAppSelectionChanged(AppInfo appInfo, boolean selected);
    }
    /**
     * The caller's list is stored as is; the adapter never adds to it or clears it.
     */
    public List<AppInfo> allApps;
    /**
     * Must never be the same list object as allApps, since filter clears this list before
     * refilling it from allApps.
     */
    public List<AppInfo> filteredApps;
    private Context context;
    public OnAppSelectionListener selectionListener;

    /**
     * Starts empty, so updateApps shows every app until filter is called.
     */
    public String searchText = "";

    /// Constructor of adapter
    public SplitTunnelAdapter(Context context, List<AppInfo> apps, OnAppSelectionListener listener) {
        this.context = context;
        this.allApps = apps;
        this.filteredApps = new ArrayList<>(apps);
        this.selectionListener = listener;
    }

    @Override
    public int getCount() {
        return filteredApps.size();
    }

    @Override
    public AppInfo getItem(int position) {
        return filteredApps.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the row's position in the filtered list, so the same app gets a different id
        // after the filter changes.
        return position;
    }

    @SuppressLint({"ViewHolder", "InflateParams"})
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // A recycled row already carries its ViewHolder as its tag, so the child views are looked
        // up only once per inflated row.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_split_tunnel_app, parent, false);
            holder = new ViewHolder();
            holder.itemRoot = convertView.findViewById(R.id.itemRoot);
            holder.selectionIcon = convertView.findViewById(R.id.selection);
            holder.iconImage = convertView.findViewById(R.id.image_icon);
            holder.iconLetter = convertView.findViewById(R.id.text_icon);
            holder.appName = convertView.findViewById(R.id.app_name);
            holder.blockedStatus = convertView.findViewById(R.id.blocked_status);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        AppInfo appInfo = getItem(position);

        holder.appName.setText(appInfo.getAppName());

        // Show icon if available otherwise show first letter
        if (appInfo.getIcon() != null) {
            holder.iconImage.setImageDrawable(appInfo.getIcon());
            holder.iconImage.setVisibility(View.VISIBLE);
            holder.iconLetter.setVisibility(View.GONE);
        } else {
            // With no icon, a single uppercase letter stands in, e.g. "maps" shows "M".
            holder.iconLetter.setText(appInfo.getAppName().substring(0, 1).toUpperCase());
            holder.iconLetter.setVisibility(View.VISIBLE);
            holder.iconImage.setVisibility(View.GONE);
        }

        // Show selection state
        if (appInfo.isSelected()) {
            // Selection affects both the round marker and the visibility of the blocked label, so
            // a recycled row must set both every time.
            holder.selectionIcon.setImageResource(R.drawable.ic_round_selected);
            holder.blockedStatus.setVisibility(View.VISIBLE);
        } else {
            holder.selectionIcon.setImageResource(R.drawable.ic_round_not_selected);
            holder.blockedStatus.setVisibility(View.GONE);
        }

        // Tap to toggle selected state
        holder.itemRoot.setOnClickListener(v -> onAppClicked(appInfo, v));

        return convertView;
    }
    public void updateApps(List<AppInfo> newApps) {
        this.allApps = newApps;

        // Apply current search filter to the new list
        if (searchText == null || searchText.trim().isEmpty()) {
            // With no active query the whole new list is copied rather than shared, which keeps
            // filteredApps separate from allApps.
            this.filteredApps = new ArrayList<>(newApps);
        } else {
            this.filteredApps.clear();
            // The query is lowercased and trimmed, so " Chr " matches an app named "Chrome" or a
            // package such as "com.android.chrome".
            String searchQuery = searchText.toLowerCase().trim();

            for (AppInfo app : newApps) {
                if (app.getAppName().toLowerCase().contains(searchQuery) ||
                        app.getPackageName().toLowerCase().contains(searchQuery)) {
                    filteredApps.add(app);
                }
            }
        }

        notifyDataSetChanged();
    }
    public void filter(String query) {
        searchText = query;
        // Clearing first means a null or blank query falls through to copying every app back in.
        filteredApps.clear();

        if (query == null || query.trim().isEmpty()) {
            filteredApps.addAll(allApps);
        } else {
            String searchQuery = query.toLowerCase().trim();

            for (AppInfo app : allApps) {
                if (app.getAppName().toLowerCase().contains(searchQuery) ||
                        app.getPackageName().toLowerCase().contains(searchQuery)) {
                    filteredApps.add(app);
                }
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Flips the flag on the AppInfo shared by allApps and filteredApps, so the choice is kept when
     * the search text changes.
     */
    public final void onAppClicked(AppInfo appInfo, View clickedView) {
        // Toggle selection state
        appInfo.setSelected(!appInfo.isSelected());

        // Refresh to show updated state
        notifyDataSetChanged();

        // Notify listener about change
        if (selectionListener != null) {
            // The listener runs after the redraw is requested and receives the state after the
            // toggle.
            selectionListener.onAppSelectionChanged(appInfo, appInfo.isSelected());
        }
    }


    /**
     * ViewHolder for better list performance
     */

    public static class ViewHolder {
        public LinearLayout itemRoot;
        public ImageView selectionIcon;
        public ImageView iconImage;
        public TextView iconLetter;
        public TextView appName;
        public TextView blockedStatus;
    }
}
