/*
 * Supplies the ViewModelStore of the activity hosting the given fragment, as a no-argument
 * function. SettingFragment passes it to createViewModelLazy so that its view model lives in the
 * activity's store.
 */
package com.zenmevio.freefire.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityStoreGetter extends Lambda implements Function0 {
    public final Fragment fragment;

    public ActivityStoreGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity() throws if the fragment is not attached, so this must run only while it
        // is attached.
        ViewModelStore store = fragment.requireActivity().getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "requireActivity().viewModelStore");
        return store;
    }
}
