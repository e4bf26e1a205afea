package com.zenmevio.freefire.ui.auth;

import androidx.fragment.app.b1_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import ib.e_2;

import vb.j_2;

/**
 * Supplies creation extras for the view model, taken from the owner when it offers default factory
 * support.
 */
public final class NewPassFragment$DefaultFactoryLookup extends j_2 implements ub.a_2 {
    public final e_2 ownerLazy;

    public NewPassFragment$DefaultFactoryLookup(e_2 ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        HasDefaultViewModelProviderFactory factoryOwner;
        j1.a_2 creationExtras;
        ViewModelStoreOwner owner = b1_2.c(ownerLazy);
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }
        if (factoryOwner != null) {
            creationExtras = factoryOwner.i();
        } else {
            creationExtras = null;
        }
        // This fallback is used when the owner is not a HasDefaultViewModelProviderFactory or
        // returns no extras, so null never comes back from this path.
        if (creationExtras == null) {
            return j1.a_2.a_3.b;
        }
        return creationExtras;
    }
}
