/*
 * Adapts a FragmentProvider into a source of ViewModelStoreOwner by invoking it and casting the
 * result, which lets the provider back the Lazy that OfflinePaymentFragment shares between its
 * store and extras providers.
 */
package com.zenmevio.freefire.ui;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 provider;

    public ViewModelStoreOwnerProvider(FragmentProvider fragmentProvider) {
        super(0);
        this.provider = fragmentProvider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.provider.invoke();
    }
}
