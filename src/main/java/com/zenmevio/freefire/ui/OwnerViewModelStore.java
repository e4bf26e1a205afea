package com.zenmevio.freefire.ui;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStoreOwner;

import functions.NoArgFunction;

import lazy.LazyViewModel;

import runtime.LambdaFunction;

/**
 * Supplies the store of the owner held in the LazyViewModel; CreationExtrasSupplier reads the same
 * owner, so store and extras match.
 */
public final class OwnerViewModelStore extends LambdaFunction implements NoArgFunction {
    public final LazyViewModel owner;

    public OwnerViewModelStore(LazyViewModel owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = FragmentViewModelLazyKt.c(this.owner);
        return owner.n();
    }
}
