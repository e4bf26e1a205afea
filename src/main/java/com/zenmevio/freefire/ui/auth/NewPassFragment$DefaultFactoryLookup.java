/*
 * Produces the default CreationExtras for the view model lazy from the lazily resolved store
 * owner. The owner comes from a Lazy that is shared with the store lookup, so both resolve the
 * same object.
 */
package com.zenmevio.freefire.ui.auth;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;

public final class NewPassFragment$DefaultFactoryLookup extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public NewPassFragment$DefaultFactoryLookup(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        HasDefaultViewModelProviderFactory factoryOwner;
        CreationExtras creationExtras;
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) ownerLazy.getValue());
        // An owner that lacks a default factory and an owner that returns null extras both fall
        // back to CreationExtras.Empty, so the caller never receives null.
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }
        if (factoryOwner != null) {
            creationExtras = factoryOwner.getDefaultViewModelCreationExtras();
        } else {
            creationExtras = null;
        }
        if (creationExtras == null) {
            return CreationExtras.Empty.INSTANCE;
        }
        return creationExtras;
    }
}
