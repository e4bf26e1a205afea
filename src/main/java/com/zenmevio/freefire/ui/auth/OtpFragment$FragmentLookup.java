package com.zenmevio.freefire.ui.auth;

import androidx.fragment.app.Fragment;

import vb.j_2;

/**
 * Returns the fragment itself, which makes it the view model store owner.
 */
public final class OtpFragment$FragmentLookup extends j_2 implements ub.a_2 {
    public final Fragment fragment;

    public OtpFragment$FragmentLookup(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment;
    }
}
