package com.zenmevio.freefire.data.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import ta.FragmentTab0;
import ta.FragmentTab1;
import ta.FragmentTab2;

import kotlin.jvm.internal.Intrinsics;

/**
 * {@link FragmentStateAdapter} that backs the ViewPager2 + TabLayout used in the
 * Plans screen. Each page hosts one of the FragmentTab0/1/2 fragments.
 *
 * <p>{@link FragmentStateAdapter} requires a {@link FragmentManager} and a
 * {@link Lifecycle} so it can attach/detach pages as the user swipes between them.
 *
 * @param fm The {@link FragmentManager} that owns the pager fragments.
 * @param lc The {@link Lifecycle} of the host so fragments stay consistent with
 *           the Activity/Fragment state.
 */
public final class AdapterPlansTabLayout extends FragmentStateAdapter {

    public AdapterPlansTabLayout(@NonNull FragmentManager fm, @NonNull Lifecycle lc) {
        super(fm, lc);
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(lc, "lc");
    }

    @Override
    @NonNull
    public Fragment createFragment(int position) {
        Fragment fragment;
        // The pager only asks for positions 0 to 2 because getItemCount is 3. Any other position
        // falls back to FragmentTab0.
        switch (position) {
            case 0:
                // Each call returns a new instance, because FragmentStateAdapter manages the pages
                // it is given and restores their state itself.
                fragment = new FragmentTab0();
                break;
            case 1:
                fragment = new FragmentTab1();
                break;
            case 2:
                fragment = new FragmentTab2();
                break;
            default:
                fragment = new FragmentTab0();
        }

        return fragment;
    }

    // One page per `FragmentTabN` class.
    @Override
    public int getItemCount() {
        // This must equal the number of positions createFragment handles.
        return 3;
    }
}
