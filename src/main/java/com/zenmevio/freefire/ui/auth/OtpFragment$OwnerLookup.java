package com.zenmevio.freefire.ui.auth;

import androidx.lifecycle.ViewModelStoreOwner;

import vb.j_2;

/**
 * Casts the looked-up object to ViewModelStoreOwner. A non-owner fails with ClassCastException
 * here.
 */
public final class OtpFragment$OwnerLookup extends j_2 implements ub.a_2 {
    public final ub.a_2 fragmentLookup;

    public OtpFragment$OwnerLookup(OtpFragment$FragmentLookup fragmentLookup) {
        super(0);
        this.fragmentLookup = fragmentLookup;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) fragmentLookup.invoke();
    }
}
