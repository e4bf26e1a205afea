/*
 * Returns the captured fragment unchanged, letting the fragment act as its own view model store
 * owner through the owner lookup.
 */
package com.zenmevio.freefire.ui.auth;

import kotlin.jvm.functions.Function0;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

public final class OtpFragment$FragmentLookup extends Lambda implements Function0 {
    public final Fragment fragment;

    public OtpFragment$FragmentLookup(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment;
    }
}
