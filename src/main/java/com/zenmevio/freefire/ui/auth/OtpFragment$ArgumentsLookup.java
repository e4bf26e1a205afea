/*
 * Supplies the fragment's arguments Bundle to the NavArgsLazy that parses the one-time-code
 * screen's navigation arguments on first read.
 */
package com.zenmevio.freefire.ui.auth;

import kotlin.jvm.functions.Function0;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

public final class OtpFragment$ArgumentsLookup extends Lambda implements Function0 {
    public final Fragment fragment;

    public OtpFragment$ArgumentsLookup(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Fragment fragment = this.fragment;
        Bundle bundle = fragment.getArguments();
        if (bundle != null) {
            return bundle;
        }
        // A fragment created without arguments fails here with an IllegalStateException naming it,
        // so the args lazy never parses from a null Bundle.
        throw new IllegalStateException("Fragment " + fragment + " has null arguments");
    }
}
