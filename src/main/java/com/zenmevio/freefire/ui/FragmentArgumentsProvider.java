/*
 * Supplies the fragment's arguments bundle so navigation arguments can be parsed. The bundle is
 * read when invoke is called, not when the provider is built, so arguments set on the fragment
 * after construction are still seen.
 */
package com.zenmevio.freefire.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentArgumentsProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override public final Object invoke() {
        Bundle bundle = this.fragment.getArguments();
        if (bundle != null) {
            return bundle;
        }
        // A fragment with no arguments fails here instead of yielding an empty bundle, so the
        // navigation args cannot be built from nothing.
        throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
    }
}
