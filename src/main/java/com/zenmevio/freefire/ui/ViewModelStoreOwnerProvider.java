package com.zenmevio.freefire.ui;

import androidx.lifecycle.ViewModelStoreOwner;

import ub.a_2;

import vb.j_2;

/**
 * Casts the provided fragment to ViewModelStoreOwner, which every androidx Fragment implements.
 */
public final class ViewModelStoreOwnerProvider extends j_2 implements a_2 {
    public final a_2 provider;

    public ViewModelStoreOwnerProvider(FragmentProvider fragmentProvider) {
        super(0);
        this.provider = fragmentProvider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.provider.invoke();
    }
}
