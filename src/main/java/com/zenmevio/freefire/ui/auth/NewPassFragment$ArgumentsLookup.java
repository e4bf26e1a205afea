package com.zenmevio.freefire.ui.auth;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.q;

import vb.j_2;

/**
 * Supplies the fragment's argument bundle. It throws IllegalStateException naming the fragment
 * when no arguments were set.
 */
public final class NewPassFragment$ArgumentsLookup extends j_2 implements ub.a_2 {
    public final Fragment fragment;

    public NewPassFragment$ArgumentsLookup(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Fragment fragment = this.fragment;
        Bundle bundle = fragment.A;
        if (bundle != null) {
            return bundle;
        }
        throw new IllegalStateException(q.b("Fragment ", fragment, " has null arguments"));
    }
}
