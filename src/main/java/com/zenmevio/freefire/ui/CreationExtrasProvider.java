package com.zenmevio.freefire.ui;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import ib.e_2;

import ub.a_2;

import vb.j_2;

/**
 * Supplies creation extras from the same owner as the store, so the ViewModel is built with the
 * owner's default arguments and state.
 */
public final class CreationExtrasProvider extends j_2 implements a_2 {
    public final e_2 ownerLazy;

    public CreationExtrasProvider(e_2 lazyViewModel) {
        super(0);
        this.ownerLazy = lazyViewModel;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner ownerOf = FragmentViewModelLazyKt.c(this.ownerLazy);
        j1.a_2 creationExtras = null;
        // Owners without a default factory contribute no extras. A Fragment always has one, so
        // this branch normally supplies the extras.
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = ownerOf instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) ownerOf : null;
        if (hasDefaultViewModelProviderFactory != null) {
            creationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
        }
        // Fall back to the empty extras when the owner provides none
        return creationExtras == null ? j1.a_2.a_3.b : creationExtras;
    }
}
