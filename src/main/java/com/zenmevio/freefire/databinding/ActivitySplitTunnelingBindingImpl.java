/*
 * Concrete binding for the split tunneling screen. Its constructor fills an 11-slot array through
 * mapBindings and viewIdIndex, passes slot 0 and slots 2 to 10 to the superclass, and keeps the
 * toolbar from slot 1 in its own toolbarBinding field. setVariable accepts id 7 for the
 * GlobalViewModel; no expression reads it, so executeBindings just clears the dirtyFlags set by
 * markDirty.
 */
package com.zenmevio.freefire.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zenmevio.freefire.R;
import com.zenmevio.freefire.viewmodels.GlobalViewModel;

public class ActivitySplitTunnelingBindingImpl extends ActivitySplitTunnelingBinding {
    /**
     * Covers slots 2 to 10 only; slot 0 is the root and slot 1 the toolbar, and neither is given
     * an id here.
     */
    public static final SparseIntArray viewIdIndex;
    public long dirtyFlags = -1L;
    /**
     * Held here rather than in the base class; null when slot 1 holds no view.
     */
    public final ToolbarBinding toolbarBinding;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndex = sparseIntArray;
        sparseIntArray.put(R.id.filter_options_card, 2);
        sparseIntArray.put(R.id.block_all_container, 3);
        sparseIntArray.put(R.id.switch_block_all, 4);
        sparseIntArray.put(R.id.unblock_all_container, 5);
        sparseIntArray.put(R.id.switch_unblock_all, 6);
        sparseIntArray.put(R.id.filter_spinner, 7);
        sparseIntArray.put(R.id.tunneling_apps_list, 8);
        sparseIntArray.put(R.id.empty_state_text, 9);
        sparseIntArray.put(R.id.loading_animation_split, 10);
    }

    @Override
    public void setViewModel(GlobalViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    public void invalidateAll() {
        markDirty();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 7 is the binding variable id of viewModel.
        if (variableId != 7) return false;
        // Any id other than 7 has already returned false; a value that is not a GlobalViewModel
        // throws ClassCastException here.
        setViewModel((com.zenmevio.freefire.viewmodels.GlobalViewModel) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData is observed by this layout.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    public void markDirty() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    public ActivitySplitTunnelingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 counts the root slot, the toolbar slot and the nine ids in viewIdIndex.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIdIndex));
    }

    public ActivitySplitTunnelingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to parameters out of order, e.g. slot 4 (switch_block_all) is the seventh view
        // argument, blockAllSwitch, and slot 6 (switch_unblock_all) the eighth, unblockAllSwitch.
        super(bindingComponent, root, 0, (LinearLayout) bindings[3], (TextView) bindings[9], (LinearLayout) bindings[2], (Spinner) bindings[7], (LottieAnimationView) bindings[10], (LinearLayout) bindings[0], (SwitchCompat) bindings[4], (SwitchCompat) bindings[6], (ListView) bindings[8], (LinearLayout) bindings[5]);
        this.rootLayout.setTag(null);
        // Bound after super returns, so the base constructor never sees the toolbar; a missing
        // slot-1 view leaves toolbarBinding null.
        this.toolbarBinding = bindings[1] != null ? ToolbarBinding.bind((View) bindings[1]) : null;
        setRootTag(root);
        // Marking dirty at construction leaves a first binding pass pending.
        markDirty();
    }
}
