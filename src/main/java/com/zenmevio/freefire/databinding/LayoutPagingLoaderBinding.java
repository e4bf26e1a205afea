/*
 * Pairs a LinearLayout root with its ProgressBar. With no factory methods, the caller builds it
 * from views it already has.
 */
package com.zenmevio.freefire.databinding;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Binding for layout_paging_loader; the adapter that uses it looks its views up itself. */
public final class LayoutPagingLoaderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ProgressBar progressBar;

    public LayoutPagingLoaderBinding(@NonNull LinearLayout root, @NonNull ProgressBar progressBar) {
        this.root = root;
        this.progressBar = progressBar;
    }

    /**
     * Returns the same LinearLayout given to the constructor.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
