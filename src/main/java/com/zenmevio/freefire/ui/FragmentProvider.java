package com.zenmevio.freefire.ui;

import androidx.fragment.app.Fragment;

import ub.a_2;

import vb.j_2;

/**
 * Returns the fragment itself as the ViewModelStoreOwner source.
 */
public final class FragmentProvider extends j_2 implements a_2 {
    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override public final Object invoke() {
        return this.fragment;
    }
}
