package com.zenmevio.freefire.ui;

import androidx.fragment.app.Fragment;

import functions.Function0;

import runtime.LambdaFunction;

/**
 * Supplies the host activity's i() value to the fragment's ViewModel lazy.
 */
public final class DefaultFactoryGetter extends LambdaFunction implements Function0 {
    public final Fragment val$fragment;

    public DefaultFactoryGetter(Fragment fragment) {
        super(0);
        val$fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return val$fragment.requireActivity().i();
    }
}
