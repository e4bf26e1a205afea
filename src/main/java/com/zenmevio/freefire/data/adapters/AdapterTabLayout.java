/*
 * Supplies two ViewPager2 pages, each a fresh ServersTabFragment told through its "param1"
 * argument whether it sits at position 0.
 */
package com.zenmevio.freefire.data.adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.zenmevio.freefire.ui.ServersTabFragment;

import kotlin.jvm.internal.Intrinsics;

public final class AdapterTabLayout extends FragmentStateAdapter {
    public AdapterTabLayout(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        Intrinsics.checkNotNullParameter(fragmentManager, "fm");
        Intrinsics.checkNotNullParameter(lifecycle, "lc");
    }

    @Override
    public Fragment createFragment(int i) {
                // The first tab gets "param1" set to true
        boolean isFirstTab = true;
        if (i != 0) {
            isFirstTab = false;
        }
        ServersTabFragment servers = new ServersTabFragment();
        Bundle args = new Bundle();
        args.putBoolean("param1", isFirstTab);
        // Arguments go in a Bundle so the fragment can read them again after the framework
        // recreates it.
        servers.setArguments(args);
        return servers;
    }

    @Override
    public int getItemCount() {
        // With exactly two pages, position 1 is the only one given false.
        return 2;
    }
}
