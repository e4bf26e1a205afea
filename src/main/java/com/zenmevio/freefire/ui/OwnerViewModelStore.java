package com.zenmevio.freefire.ui;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies the store of the owner held in the Lazy; CreationExtrasSupplier reads the same
 * owner, so store and extras match.
 */
public final class OwnerViewModelStore extends Lambda implements Function0 {
    public final Lazy owner;

    public OwnerViewModelStore(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.owner.getValue());
        return owner.getViewModelStore();
    }
}
