/*
 * Lists installed applications, each with an icon, a name and a switch, and reports switch taps
 * through onChange as (isChecked, packageName). A switch's state comes from one of two sources.
 * After change(enableAll), every row shows that single value; before that, a row is on unless its
 * package appears in notAllowedApps. The adapter reads notAllowedApps but never changes it, so
 * whoever owns the callback must keep that list current. Icons load asynchronously through Coil
 * into each row's ImageView.
 */
package com.zenmevio.freefire.data.adapters;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.zenmevio.freefire.R;
import com.zenmevio.freefire.data.model.InstalledApplication;

import databinding.ItemFilterAppBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AdapterFilterApplication
        extends RecyclerView.Adapter<AdapterFilterApplication.ViewHolderFilterApplication> {
    /**
     * Null until change is first called; once set, it overrides the per-app list for every row,
     * and nothing here sets it back to null.
     */
    private Boolean isEnableAll;
    private final ArrayList<String> notAllowedApps;
    private Function2<? super Boolean, ? super String, Unit> onChange;
    private final List<InstalledApplication> packages;

    public AdapterFilterApplication(List<InstalledApplication> packages, ArrayList<String> notAllowedApps,
            Function2<? super Boolean, ? super String, Unit> onChange) {
        this.packages = packages;
        this.notAllowedApps = notAllowedApps;
        this.onChange = onChange;
    }

    /**
     * Static bridge that lets code outside the class run the private click handler with the row's
     * adapter, binding and item.
     */
    public static void onSwitchClick(AdapterFilterApplication adapter, ItemFilterAppBinding binding,
            InstalledApplication item, View view) {
        onBindViewHolder$lambda$2$lambda$1(adapter, binding, item, view);
    }

    private static final void onBindViewHolder$lambda$2$lambda$1(AdapterFilterApplication adapter,
            ItemFilterAppBinding binding, InstalledApplication item, View view) {
        // The switch has already toggled when its click listener runs, so this reads the new
        // state; for example, turning a row on sends (true, packageName).
        adapter.onChange.invoke(binding.switchControll.isChecked(), item.getPackageName());
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void change(boolean enableAll) {
        this.isEnableAll = enableAll;
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolderFilterApplication holder, int position) {
        InstalledApplication item = this.packages.get(position);
        ItemFilterAppBinding binding = holder.getBinding();
        binding.appTitle.setText(item.getName());
        ImageView appLogo = binding.appLogo;
        Drawable icon = item.getIcon();
        // Loading is queued, so the icon can appear after the row is already on screen.
        ImageLoader imageLoader = Coil.imageLoader(appLogo.getContext());
        ImageRequest.Builder builder = new ImageRequest.Builder(appLogo.getContext());
        builder.data(icon);
        builder.target(appLogo);
        imageLoader.enqueue(builder.build());
        Boolean isEnableAll = this.isEnableAll;
        boolean checked;
        if (isEnableAll != null) {
            checked = isEnableAll;
        } else {
            ArrayList<String> notAllowedApps = this.notAllowedApps;
            // An app is switched on unless its package is in the not-allowed list
            boolean notAllowed;
            search: {
                // With an empty list no app is blocked, so the scan is skipped and the row is on.
                if (notAllowedApps instanceof Collection && notAllowedApps.isEmpty()) {
                    notAllowed = false;
                } else {
                    // Linear scan comparing package names with Objects.equals; the first match
                    // ends the loop, and a null entry matches only a null package name.
                    Iterator<String> iterator = notAllowedApps.iterator();

                    while (true) {
                        if (!iterator.hasNext()) {
                            notAllowed = false;
                            break search;
                        }

                        if (Objects.equals(iterator.next(), item.getPackageName())) {
                            notAllowed = true;
                            break;
                        }
                    }
                }
            }

            // Inverts the lookup: a package found in the list gives notAllowed true, so its switch
            // is off.
            checked = notAllowed ^ true;
        }

        SwitchMaterial switchControll = binding.switchControll;
        switchControll.setChecked(checked);
        // A fresh listener on each bind replaces the one left by the row's previous item when a
        // holder is recycled, so clicks report the current package.
        switchControll.setOnClickListener(new AdapterClickListener(this, binding, item, 0));
    }

    @Override
    public int getItemCount() {
        return this.packages.size();
    }

    @Override
    public ViewHolderFilterApplication onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter_app, parent, false);
        // missingId follows the lookups appLogo, appTitle and switchControll in order, so the
        // exception names the first absent child.
        int missingId = R.id.appLogo;
        ImageView appLogo = (ImageView) ViewBindings.findChildViewById(view, R.id.appLogo);
        if (appLogo != null) {
            missingId = R.id.appTitle;
            TextView appTitle = (TextView) ViewBindings.findChildViewById(view, R.id.appTitle);
            if (appTitle != null) {
                missingId = R.id.switchControll;
                SwitchMaterial switchControll = (SwitchMaterial) ViewBindings.findChildViewById(view, R.id.switchControll);
                if (switchControll != null) {
                    LinearLayout layout = (LinearLayout) view;
                    ItemFilterAppBinding binding = new ItemFilterAppBinding(layout, appLogo, appTitle, switchControll);
                    return new ViewHolderFilterApplication(binding);
                }
            }
        }

        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    public static final class ViewHolderFilterApplication extends RecyclerView.ViewHolder {
        private final ItemFilterAppBinding binding;

        public ViewHolderFilterApplication(ItemFilterAppBinding binding) {
            super(binding.root);
            this.binding = binding;
        }

        public final ItemFilterAppBinding getBinding() {
            return this.binding;
        }
    }
}
