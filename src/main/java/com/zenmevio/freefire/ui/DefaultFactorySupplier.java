package com.zenmevio.freefire.ui;

import androidx.fragment.app.Fragment;

import functions.NoArgFunction;

import runtime.LambdaFunction;

/**
 * Supplies fragment.W().i(), reading the same object as ViewModelStoreSupplier.
 */
public final class DefaultFactorySupplier extends LambdaFunction implements NoArgFunction {
    public final Fragment fragment;

    public DefaultFactorySupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment.W().i();
    }
}
