package com.zenmevio.freefire.ui.auth;

import androidx.fragment.app.b1_2;
import androidx.lifecycle.ViewModelStore;

import ib.e_2;

import vb.i_2;
import vb.j_2;

/**
 * Returns the resolved owner's view model store, so the stored view models share that owner's
 * lifetime.
 */
public final class OtpFragment$ViewModelStoreLookup extends j_2 implements ub.a_2 {
    public final e_2 ownerLazy;

    public OtpFragment$ViewModelStoreLookup(e_2 ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStore store = b1_2.c(ownerLazy).n();
        i_2.e("owner.viewModelStore", store);
        return store;
    }
}
