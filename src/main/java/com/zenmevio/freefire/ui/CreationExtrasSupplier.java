package com.zenmevio.freefire.ui;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import functions.NoArgFunction;

import lazy.LazyViewModel;

import lifecycleextras.ViewModelExtras;

import runtime.LambdaFunction;

/**
 * Never returns null: an owner without HasDefaultViewModelProviderFactory, or whose i() gives
 * null, yields ViewModelExtras.Empty.INSTANCE instead.
 */
public final class CreationExtrasSupplier extends LambdaFunction implements NoArgFunction {
    public final LazyViewModel owner;

    public CreationExtrasSupplier(LazyViewModel owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        HasDefaultViewModelProviderFactory factoryOwner;
        ViewModelStoreOwner owner = FragmentViewModelLazyKt.c(this.owner);
        factoryOwner = null;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        }
        ViewModelExtras extras = factoryOwner != null ? factoryOwner.i() : null;
        return extras == null ? ViewModelExtras.Empty.INSTANCE : extras;
    }
}
