/*
 * Returns the ViewModelStore of the owner held in a Lazy. Sharing that Lazy with
 * CreationExtrasProvider keeps the store and the extras on the same owner.
 */
package com.zenmevio.freefire.ui;

import androidx.lifecycle.ViewModelStoreOwner;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public ViewModelStoreProvider(Lazy lazyViewModel) {
        super(0);
        this.ownerLazy = lazyViewModel;
    }

    @Override
    public final Object invoke() {
        // The first call forces the Lazy and so resolves the owner; later calls reuse it, though
        // the store is fetched from the owner each time.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
        return viewModelStore;
    }
}
