/*
 * Returns the default ViewModel creation extras of the activity hosting the captured fragment,
 * read at each invocation; requireActivity throws IllegalStateException if the fragment is not
 * attached to an activity.
 */
package com.zenmevio.freefire.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ActivityFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ActivityFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
