/*
 * Shows a paging header or footer row that holds a progress bar: onCreateViewHolder inflates
 * layout_paging_loader and wraps its checked progress bar in a LayoutPagingLoaderBinding kept by
 * LoaderViewHolder, and onBindViewHolder shows that bar only while the given LoadState is Loading.
 * Which states get a row at all is left to LoadStateAdapter.
 */
package com.zenmevio.freefire.data.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.paging.LoadState;
import androidx.paging.LoadStateAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmevio.freefire.R;
import com.zenmevio.freefire.databinding.LayoutPagingLoaderBinding;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

public final class LoaderAdapter extends LoadStateAdapter<LoaderAdapter.LoaderViewHolder> {

    /**
     * Keeps the binding so each bind reaches the progress bar directly.
     */
    public static final class LoaderViewHolder extends RecyclerView.ViewHolder {

        private final LayoutPagingLoaderBinding binding;

        public LoaderViewHolder(LayoutPagingLoaderBinding layoutPagingLoaderBinding) {
            super(layoutPagingLoaderBinding.root);
            Intrinsics.checkNotNullParameter(layoutPagingLoaderBinding, "binding");
            this.binding = layoutPagingLoaderBinding;
        }

        public final LayoutPagingLoaderBinding getBinding() {
            return this.binding;
        }
    }

    @Override
    public void onBindViewHolder(LoaderViewHolder holder, LoadState loadState) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        ProgressBar progressBar = holder.getBinding().progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "holder.binding.progressBar");
        // Any state other than Loading, such as NotLoading or Error, sets the bar to GONE, so an
        // error row shows nothing.
        progressBar.setVisibility(loadState instanceof LoadState.Loading ? View.VISIBLE: View.GONE);
    }

    @Override
    public LoaderViewHolder onCreateViewHolder(ViewGroup parent, LoadState loadState) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_paging_loader, parent, false);
        // id holds the only required view, so the exception names progress_bar if the layout lacks
        // it; the root must be a LinearLayout or the cast throws.
        int id = R.id.progress_bar;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress_bar);
        if (progressBar != null) {
            return new LoaderViewHolder(new LayoutPagingLoaderBinding((LinearLayout) view, progressBar));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
