package com.zenmevio.freefire.ui.auth;

import androidx.lifecycle.ViewModelStoreOwner;

import vb.j_2;

/**
 * Casts the looked-up object to ViewModelStoreOwner. An object that is not an owner fails with
 * ClassCastException here.
 */
public final class NewPassFragment$OwnerLookup extends j_2 implements ub.a_2 {
    public final ub.a_2 fragmentLookup;

    public NewPassFragment$OwnerLookup(NewPassFragment$FragmentLookup fragmentLookup) {
        super(0);
        this.fragmentLookup = fragmentLookup;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) fragmentLookup.invoke();
    }
}
