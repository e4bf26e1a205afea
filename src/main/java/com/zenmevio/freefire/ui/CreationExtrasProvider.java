/*
 * Supplies creation extras for a ViewModel from the store owner held in a Lazy.
 * OfflinePaymentFragment passes the same Lazy to ViewModelStoreProvider, so the store and the
 * extras come from one owner that is resolved only once.
 */
package com.zenmevio.freefire.ui;

import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public CreationExtrasProvider(Lazy lazyViewModel) {
        super(0);
        this.ownerLazy = lazyViewModel;
    }

    @Override
    public final Object invoke() {
        // Reading the Lazy resolves the owner on the first call; later calls reuse that same
        // instance.
        ViewModelStoreOwner ownerOf = ((ViewModelStoreOwner) this.ownerLazy.getValue());
        CreationExtras creationExtras = null;
        // An owner that does not implement HasDefaultViewModelProviderFactory gives no extras, so
        // it falls through to the empty fallback below.
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = ownerOf instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) ownerOf : null;
        if (hasDefaultViewModelProviderFactory != null) {
            creationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
        }
        // Fall back to the empty extras when the owner provides none
        return creationExtras == null ? CreationExtras.Empty.INSTANCE : creationExtras;
    }
}
