/*
 * Returns the fragment it was built with. FaqsFragment wraps it in OwnerSupplier so that the
 * fragment becomes the view model store owner.
 */
package com.zenmevio.freefire.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment;
    }
}
