/*
 * Gives ConnectionReportFragment's createViewModelLazy the activity's default creation extras,
 * read only when invoke() runs. requireActivity() throws IllegalStateException if the fragment is
 * detached at that moment.
 */
package com.zenmevio.freefire.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies fragment.requireActivity().getDefaultViewModelCreationExtras(), reading the same object as ViewModelStoreSupplier.
 */
public final class DefaultFactorySupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public DefaultFactorySupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
