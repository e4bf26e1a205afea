/*
 * Data binding class for the app identity screen; it only wires views and has no variables to
 * push. The constructor runs mapBindings to fill a 16-slot array using viewIdIndex, passes the
 * slots to the superclass in its parameter order, and binds the included toolbar from slot 1.
 * Binding state is just dirtyFlags: markDirty sets it and schedules a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is non-zero.
 */
package com.zenmevio.freefire.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenmevio.freefire.R;

public class ActivityAppIdentityBindingImpl extends ActivityAppIdentityBinding {
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root layout.
     */
    public static final SparseIntArray viewIdIndex;
    /**
     * Starts with every bit set, so hasPendingBindings is true until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndex = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 1);
        sparseIntArray.put(R.id.option_default, 2);
        sparseIntArray.put(R.id.check_default, 3);
        sparseIntArray.put(R.id.option_calculator, 4);
        sparseIntArray.put(R.id.check_calculator, 5);
        sparseIntArray.put(R.id.option_applock, 6);
        sparseIntArray.put(R.id.check_applock, 7);
        sparseIntArray.put(R.id.option_calendar, 8);
        sparseIntArray.put(R.id.check_calendar, 9);
        sparseIntArray.put(R.id.option_clock, 10);
        sparseIntArray.put(R.id.check_clock, 11);
        sparseIntArray.put(R.id.option_documents, 12);
        sparseIntArray.put(R.id.check_documents, 13);
        sparseIntArray.put(R.id.option_note, 14);
        sparseIntArray.put(R.id.check_note, 15);
    }

    @Override
    public void invalidateAll() {
        markDirty();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData is observed by this layout.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no expressions in the layout, a pass writes nothing to the views and only
            // clears the pending state.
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
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    public ActivityAppIdentityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 16 is one slot for the root plus the fifteen ids in viewIdIndex.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, viewIdIndex));
    }

    public ActivityAppIdentityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the declared view type of its slot's id, e.g. slot 7
        // (check_applock) is passed as an ImageView and slot 6 (option_applock) as a LinearLayout.
        super(bindingComponent, root, 0, (ImageView) bindings[7], (ImageView) bindings[5], (ImageView) bindings[9], (ImageView) bindings[11], (ImageView) bindings[3], (ImageView) bindings[13], (ImageView) bindings[15], (LinearLayout) bindings[0], (LinearLayout) bindings[6], (LinearLayout) bindings[4], (LinearLayout) bindings[8], (LinearLayout) bindings[10], (LinearLayout) bindings[2], (LinearLayout) bindings[12], (LinearLayout) bindings[14], bindings[1] != null ? ToolbarBinding.bind((View) bindings[1]) : null);
        // The root's tag is cleared before setRootTag registers this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        markDirty();
    }
}
