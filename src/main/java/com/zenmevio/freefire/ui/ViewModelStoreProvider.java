package com.zenmevio.freefire.ui;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;

import ib.e_2;

import ub.a_2;

import vb.j_2;

/**
 * Gives the ViewModel lazy the store of the lazily resolved owner, here the fragment itself.
 */
public final class ViewModelStoreProvider extends j_2 implements a_2 {
    public final e_2 ownerLazy;

    public ViewModelStoreProvider(e_2 lazyViewModel) {
        super(0);
        this.ownerLazy = lazyViewModel;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = FragmentViewModelLazyKt.c(this.ownerLazy).getViewModelStore();
        return viewModelStore;
    }
}
