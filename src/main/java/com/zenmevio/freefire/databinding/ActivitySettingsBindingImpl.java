/*
 * Data binding class for the settings screen: it maps 27 view slots into typed fields and accepts
 * one variable, the GlobalViewModel. The constructor fills the slots through mapBindings and
 * viewIdIndex, hands them to the superclass in its parameter order and binds the included toolbar
 * from slot 1. setVariable routes id 7 to setViewModel, which stores the model. No expression
 * reads the model here, so executeBindings only clears the dirtyFlags that markDirty sets and
 * hasPendingBindings reports.
 */
package com.zenmevio.freefire.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenmevio.freefire.R;
import com.zenmevio.freefire.viewmodels.GlobalViewModel;
import com.zenmevio.freefire.views.CupertinoSwitchSmall;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding {
    /**
     * Slot number per view id; slot 0 belongs to the root, the rest run from 1 to 26.
     */
    public static final SparseIntArray viewIdIndex;
    /**
     * -1 marks every bit dirty, so the first check for pending bindings returns true.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndex = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 1);
        sparseIntArray.put(R.id.split_tunneling_switch, 2);
        sparseIntArray.put(R.id.manage_apps_button, 3);
        sparseIntArray.put(R.id.root_boost_network, 4);
        sparseIntArray.put(R.id.txt_boost_network, 5);
        sparseIntArray.put(R.id.premium_icon_optimize, 6);
        sparseIntArray.put(R.id.txt_boost_network_description, 7);
        sparseIntArray.put(R.id.boost_connection_switch, 8);
        sparseIntArray.put(R.id.root_startup_connection, 9);
        sparseIntArray.put(R.id.txt_startup_connection, 10);
        sparseIntArray.put(R.id.premium_icon_startup, 11);
        sparseIntArray.put(R.id.txt_startup_connection_description, 12);
        sparseIntArray.put(R.id.startup_connection_switch, 13);
        sparseIntArray.put(R.id.root_remember_server, 14);
        sparseIntArray.put(R.id.txt_remember_server, 15);
        sparseIntArray.put(R.id.premium_icon_remember, 16);
        sparseIntArray.put(R.id.txt_remember_server_description, 17);
        sparseIntArray.put(R.id.remember_server_switch, 18);
        sparseIntArray.put(R.id.language_button, 19);
        sparseIntArray.put(R.id.tv_current_language, 20);
        sparseIntArray.put(R.id.app_identity_button, 21);
        sparseIntArray.put(R.id.clear_cache_button, 22);
        sparseIntArray.put(R.id.cache_size_text, 23);
        sparseIntArray.put(R.id.clear_data_button, 24);
        sparseIntArray.put(R.id.data_size_text, 25);
        sparseIntArray.put(R.id.privacy_options_button, 26);
    }

    @Override
    public void setViewModel(GlobalViewModel viewModel) {
        // Only stores the reference; it neither marks the binding dirty nor requests a rebind.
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
        // throws ClassCastException at this cast.
        setViewModel((GlobalViewModel) variable);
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
            // Any non-zero value makes hasPendingBindings true; requestRebind then schedules
            // executeBindings.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    public ActivitySettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 27 slots: the root at 0 plus the 26 ids listed in viewIdIndex.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, viewIdIndex));
    }

    public ActivitySettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, not slot order: slot 21
        // (app_identity_button) goes first and slot 8 (boost_connection_switch) second, so a slot
        // renumbered in viewIdIndex must also be moved here.
        super(bindingComponent, root, 0, (LinearLayout) bindings[21], (CupertinoSwitchSmall) bindings[8], (TextView) bindings[23], (LinearLayout) bindings[22], (LinearLayout) bindings[24], (TextView) bindings[25], (LinearLayout) bindings[19], (LinearLayout) bindings[0], (LinearLayout) bindings[3], (ImageView) bindings[6], (ImageView) bindings[16], (ImageView) bindings[11], (LinearLayout) bindings[26], (CupertinoSwitchSmall) bindings[18], (LinearLayout) bindings[4], (LinearLayout) bindings[14], (LinearLayout) bindings[9], (CupertinoSwitchSmall) bindings[2], (CupertinoSwitchSmall) bindings[13], bindings[1] != null ? ToolbarBinding.bind((View) bindings[1]) : null, (TextView) bindings[20], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[15], (TextView) bindings[17], (TextView) bindings[10], (TextView) bindings[12]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marking dirty at construction leaves a first binding pass pending.
        markDirty();
    }
}
