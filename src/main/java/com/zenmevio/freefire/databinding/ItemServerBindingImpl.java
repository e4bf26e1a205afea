/*
 * Concrete binding for the server row. The static table maps eight child view ids to slots in the
 * array that mapBindings fills, and the private constructor hands those slots to the parent's
 * typed fields. The two variables are stored by their setters, directly or through setVariable,
 * but executeBindings only clears the dirty flags, so setting a server updates no view here. Dirty
 * state lives in mDirtyFlags, and every access to it synchronizes on this.
 */
package com.zenmevio.freefire.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenmevio.freefire.R;
import com.zenmevio.freefire.models.OpenVpnInstance;
import com.zenmevio.freefire.models.V2rayInstance;

public class ItemServerBindingImpl extends ItemServerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the array that mapBindings returns. Slot 0 is left for the root
        // FrameLayout, which the constructor reads as bindings[0], so the tabled ids start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_flag, 1);
        sViewsWithIds.put(R.id.item_country, 2);
        sViewsWithIds.put(R.id.item_city, 3);
        sViewsWithIds.put(R.id.item_ping, 4);
        sViewsWithIds.put(R.id.ads, 5);
        sViewsWithIds.put(R.id.item_premium, 6);
        sViewsWithIds.put(R.id.delete, 7);
        sViewsWithIds.put(R.id.item_selection, 8);
    }

    public ItemServerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 9-element array: eight slots for the tabled
        // ids plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemServerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[8]
            );
        // Clears the tag the layout put on the root. setRootTag then stores this binding on the
        // root so a later bind(view) can find it.
        this.itemRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so any earlier flag state is replaced. This also
                // overwrites the all-ones starting value of the field once the constructor calls
                // this method.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 6 and 5 return false, telling the caller that this layout has no such
        // variable.
        if (6 == variableId) {
            // The cast throws ClassCastException if the value is of another type.
            setV2rayServer((com.zenmevio.freefire.models.V2rayInstance) variable);
        }
        else if (5 == variableId) {
            setServer((com.zenmevio.freefire.models.OpenVpnInstance) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setServer(@Nullable OpenVpnInstance Server) {
        // Only stores the value: no dirty bit is set and no rebind is requested.
        this.mServer = Server;
    }

    @Override
    public void setV2rayServer(@Nullable V2rayInstance V2rayServer) {
        this.mV2rayServer = V2rayServer;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views. Clearing the flags makes hasPendingBindings return
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
