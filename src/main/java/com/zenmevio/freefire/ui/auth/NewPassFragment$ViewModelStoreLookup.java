/*
 * Yields the ViewModelStore of the lazily resolved owner, where the created view model is kept, so
 * a model already in that store is returned rather than rebuilt.
 */
package com.zenmevio.freefire.ui.auth;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NewPassFragment$ViewModelStoreLookup extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public NewPassFragment$ViewModelStoreLookup(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStore store = ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
        // Fails fast, with the property path as its message, if the owner returns no store.
        Intrinsics.checkNotNullExpressionValue(store, "owner.viewModelStore");
        return store;
    }
}
