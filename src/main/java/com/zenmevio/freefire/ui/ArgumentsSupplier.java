package com.zenmevio.freefire.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import functions.NoArgFunction;

import runtime.LambdaFunction;

/**
 * Returns the fragment's argument bundle; a fragment created without arguments fails here with
 * IllegalStateException.
 */
public final class ArgumentsSupplier extends LambdaFunction implements NoArgFunction {
    public final Fragment fragment;

    public ArgumentsSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Bundle bundle = fragment.A;
        if (bundle != null) {
            return bundle;
        }
        throw new IllegalStateException("Fragment " + fragment + " has null arguments");
    }
}
