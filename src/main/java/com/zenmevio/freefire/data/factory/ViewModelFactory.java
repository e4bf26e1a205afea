/*
 * Builds view models for a ViewModelProvider, handing each the single ExploreRepository given at
 * construction.
 */
package com.zenmevio.freefire.data.factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.zenmevio.freefire.data.repository.ExploreRepository;
import com.zenmevio.freefire.data.viewModel.ExploreViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    private final ExploreRepository repository;

    public ViewModelFactory(ExploreRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // modelClass is not consulted: every request returns an ExploreViewModel, and the
        // unchecked cast means asking for another type fails only where the caller uses the
        // result.
        return (T) new ExploreViewModel(this.repository);
    }

    @Override
    public ViewModel create(Class cls, CreationExtras creationExtras) {
        return create(cls);
    }
}
