package com.zenmevio.freefire.ui;

import androidx.fragment.app.Fragment;

import ub.a_2;

import vb.j_2;

/**
 * Uses the activity's default creation extras, matching the activity store above.
 */
public final class ActivityFactoryProvider extends j_2 implements a_2 {
    public final Fragment fragment;

    public ActivityFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws when the fragment is detached.
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
