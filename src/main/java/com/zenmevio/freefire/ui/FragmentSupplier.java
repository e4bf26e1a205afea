package com.zenmevio.freefire.ui;

import androidx.fragment.app.Fragment;

import functions.NoArgFunction;

import runtime.LambdaFunction;

/**
 * Returns the fragment itself, so FaqsFragment's view model is kept in that fragment's own store.
 */
public final class FragmentSupplier extends LambdaFunction implements NoArgFunction {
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
