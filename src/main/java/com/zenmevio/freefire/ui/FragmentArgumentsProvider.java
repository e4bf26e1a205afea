package com.zenmevio.freefire.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.q;

import ub.a_2;

import vb.j_2;

/**
 * Supplies the fragment's arguments bundle to the navigation-argument holder when it is first
 * read.
 */
public final class FragmentArgumentsProvider extends j_2 implements a_2 {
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
        // A missing bundle is an error, not an empty default.
        throw new IllegalStateException(q.b("Fragment ", this.fragment, " has null arguments"));
    }
}
