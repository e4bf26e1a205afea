package com.zenmevio.freefire.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import functions.NoArgFunction;

import runtime.LambdaFunction;
import runtime.RuntimeChecks;

/**
 * Supplies the store taken from fragment.W(), so the view model is not kept in this fragment's own
 * store.
 */
public final class ViewModelStoreSupplier extends LambdaFunction implements NoArgFunction {
    public final Fragment fragment;

    public ViewModelStoreSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = fragment.W().n();
        RuntimeChecks.checkNotNullExpressionValue("requireActivity().viewModelStore", viewModelStore);
        return viewModelStore;
    }
}
