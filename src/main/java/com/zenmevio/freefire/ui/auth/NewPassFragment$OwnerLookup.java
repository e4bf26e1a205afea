/*
 * Resolves the view model store owner by calling the fragment lookup and casting its result;
 * wrapped in a Lazy, this runs once and the result is shared.
 */
package com.zenmevio.freefire.ui.auth;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;

public final class NewPassFragment$OwnerLookup extends Lambda implements Function0 {
    public final Function0 fragmentLookup;

    public NewPassFragment$OwnerLookup(NewPassFragment$FragmentLookup fragmentLookup) {
        super(0);
        this.fragmentLookup = fragmentLookup;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) fragmentLookup.invoke();
    }
}
