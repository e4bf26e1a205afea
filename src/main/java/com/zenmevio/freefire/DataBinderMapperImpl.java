/*
 * Turns an inflated layout's root view into its data-binding object. getDataBinder reads the
 * root's tag and checks, through getLayoutId, that the tag names the same layout as the requested
 * id before it picks that layout's binding class. getLayoutId maps six known tags to layout ids,
 * and convertBrIdToString maps binding variable ids to their names. Layouts outside these lists
 * give null or 0 rather than an error.
 */
package com.zenmevio.freefire;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenmevio.freefire.databinding.ActivityAppIdentityBindingImpl;
import com.zenmevio.freefire.databinding.ActivitySettingsBindingImpl;
import com.zenmevio.freefire.databinding.ActivitySplitTunnelingBindingImpl;
import com.zenmevio.freefire.databinding.FragmentSettingsBindingImpl;
import com.zenmevio.freefire.databinding.FragmentV2rayBindingImpl;
import com.zenmevio.freefire.databinding.ItemServerBindingImpl;

/**
 * Maps the app's data-binding layouts to their binding classes. Each layout root carries the tag
 * "layout/<name>_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) throw new RuntimeException("view must have a tag");
        // An unknown tag maps to 0, which no real resource id equals, so a foreign root fails here
        // instead of getting the wrong binding class. For example, the tag
        // "layout/fragment_v2ray_0" with R.layout.activity_settings throws.
        if (layoutId != getLayoutId(tag.toString())) {
            throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid: " + tag);
        }
        if (layoutId == R.layout.activity_settings) return new ActivitySettingsBindingImpl(component, view);
        if (layoutId == R.layout.activity_split_tunneling) return new ActivitySplitTunnelingBindingImpl(component, view);
        if (layoutId == R.layout.activity_app_identity) return new ActivityAppIdentityBindingImpl(component, view);
        if (layoutId == R.layout.fragment_settings) return new FragmentSettingsBindingImpl(component, view);
        if (layoutId == R.layout.fragment_v2ray) return new FragmentV2rayBindingImpl(component, view);
        if (layoutId == R.layout.item_vpn_instance) return new ItemServerBindingImpl(component, view);
        // This is reached when the requested id is 0 and the tag is unknown, since both sides are
        // 0. It is also reached when a mapped tag has no branch above.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Layouts bound from several root views are not handled, so every such request gets null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        switch (tag) {
            case "layout/activity_settings_0":
                return R.layout.activity_settings;
            case "layout/activity_split_tunneling_0":
                return R.layout.activity_split_tunneling;
            case "layout/activity_app_identity_0":
                return R.layout.activity_app_identity;
            case "layout/fragment_settings_0":
                return R.layout.fragment_settings;
            case "layout/fragment_v2ray_0":
                return R.layout.fragment_v2ray;
            case "layout/item_vpn_instance_0":
                return R.layout.item_vpn_instance;
            default:
                // 0 marks an unknown tag, and getDataBinder relies on it never matching a real
                // layout id.
                return 0;
        }
    }

    @Override
    public String convertBrIdToString(int id) {
        // Only ids 5, 6 and 7 have names; any other id gives null.
        switch (id) {
            case 5:
                return "server";
            case 6:
                return "v2rayServer";
            case 7:
                return "viewModel";
            default:
                return null;
        }
    }
}
