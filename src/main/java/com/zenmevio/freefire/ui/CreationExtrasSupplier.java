/*
 * Builds the creation extras for FaqsFragment's view model from a store owner that is resolved
 * lazily. It reads the same Lazy as OwnerViewModelStore. invoke() asks the owner for its default
 * extras only when it implements HasDefaultViewModelProviderFactory.
 */
package com.zenmevio.freefire.ui;

import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;



import kotlin.jvm.internal.Lambda;

/**
 * Never returns null: an owner without HasDefaultViewModelProviderFactory, or whose i() gives
 * null, yields CreationExtras.Empty.INSTANCE instead.
 */
public final class CreationExtrasSupplier extends Lambda implements Function0 {
    public final Lazy owner;

    public CreationExtrasSupplier(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        HasDefaultViewModelProviderFactory factoryOwner;
        // Reading the Lazy resolves the owner at most once, so this supplier and the store
        // supplier see the same object.
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.owner.getValue());
        factoryOwner = null;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        }
        CreationExtras extras = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : null;
        return extras == null ? CreationExtras.Empty.INSTANCE : extras;
    }
}
