/*
 * Copies five boolean LiveData values from GlobalViewModel into the five CupertinoSwitch views and
 * keeps them in step. Each LiveData is registered in its own observable slot (0–4). A value change
 * comes back through onFieldChange, which sets that slot's dirty bit and returns true.
 * executeBindings then snapshots and clears the bits and re-reads only the affected LiveData. Bit
 * 0x20 (new view model) and bit 0x40 (full invalidation) are part of every switch's mask. So
 * setViewModel or invalidateAll refreshes all five switches, while a single value change touches
 * only its own switch.
 */
package com.zenmevio.freefire.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenmevio.freefire.R;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 6–27 of the bindings array, for views found by id. Slots 0–5 (the
        // root and the five switches) are found by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_language, 6);
        sViewsWithIds.put(R.id.txt_language, 7);
        sViewsWithIds.put(R.id.txt_language_description, 8);
        sViewsWithIds.put(R.id.ad_container, 9);
        sViewsWithIds.put(R.id.splittunnel_btn, 10);
        sViewsWithIds.put(R.id.txt_split_tunneling, 11);
        sViewsWithIds.put(R.id.split_tunneling_description, 12);
        sViewsWithIds.put(R.id.select_games, 13);
        sViewsWithIds.put(R.id.root_boost_network, 14);
        sViewsWithIds.put(R.id.txt_boost_network, 15);
        sViewsWithIds.put(R.id.txt_boost_network_description, 16);
        sViewsWithIds.put(R.id.root_startup_connection, 17);
        sViewsWithIds.put(R.id.txt_startup_connection, 18);
        sViewsWithIds.put(R.id.txt_startup_connection_description, 19);
        sViewsWithIds.put(R.id.root_remember_server, 20);
        sViewsWithIds.put(R.id.txt_remember_server, 21);
        sViewsWithIds.put(R.id.txt_remember_server_description, 22);
        sViewsWithIds.put(R.id.root_dark_mode, 23);
        sViewsWithIds.put(R.id.txt_white_mode, 24);
        sViewsWithIds.put(R.id.txt_white_mode_description, 25);
        sViewsWithIds.put(R.id.clear_cache, 26);
        sViewsWithIds.put(R.id.clear_data, 27);
    }

    /**
     * Bits 0x1–0x10 mark one LiveData each (remember server, optimize network, split tunneling,
     * startup connection, dark mode), 0x20 marks a new view model, and 0x40 marks a full
     * invalidation. The starting value of -1 sets every bit until the constructor's invalidateAll
     * replaces it.
     */
    private long mDirtyFlags = -1L;

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 28 slots, indices 0–27, matching the highest index used in sViewsWithIds
        // plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of LiveData slots used by onFieldChange. The arguments follow the
        // base constructor's order; for example, bindings[9] becomes adContainer and bindings[5]
        // becomes whiteModeSwitch.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[9]
            , (com.zenmevio.freefire.views.CupertinoSwitch) bindings[2]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[0]
            , (com.zenmevio.freefire.views.CupertinoSwitch) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (com.zenmevio.freefire.views.CupertinoSwitch) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (com.zenmevio.freefire.views.CupertinoSwitch) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (com.zenmevio.freefire.views.CupertinoSwitch) bindings[5]
            );
        // These six views were found through their binding tags, and clearing the tags gives the
        // tag property back to normal app use.
        this.boostConnectionSwitch.setTag(null);
        this.main.setTag(null);
        this.rememberServerSwitch.setTag(null);
        this.splitTunnelingSwitch.setTag(null);
        this.startupConnectionSwitch.setTag(null);
        this.whiteModeSwitch.setTag(null);
        // Links the root view to this binding, so a later bind on the same view can find it.
        setRootTag(root);
        // Forces a first pass that reads all five values once the model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is included in every mask tested in executeBindings, so the next pass
                // refreshes all switches; bits already set are replaced.
                mDirtyFlags = 64L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (7 == variableId) {
            setViewModel((com.zenmevio.freefire.viewmodels.GlobalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is in every switch mask, so a new model, including null, re-reads all five values.
     * With null, every switch becomes unchecked.
     */
    public void setViewModel(@Nullable com.zenmevio.freefire.viewmodels.GlobalViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings,
        // so case 2 always means the split tunneling LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsRememberServer((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsOptimizeNetworkEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsSplitTunnelingEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsStartupConnection((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsDarkModeEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsRememberServer(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsRememberServer, int fieldId) {
        // Only fieldId 0 marks the switch dirty; any other id is ignored and reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOptimizeNetworkEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsOptimizeNetworkEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSplitTunnelingEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSplitTunnelingEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsStartupConnection(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsStartupConnection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDarkModeEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsDarkModeEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Reading and clearing the flags under the lock means that a change arriving during this
        // pass sets fresh bits for the next pass, and none are lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsRememberServerGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsRememberServer = null;
        boolean viewModelIsOptimizeNetworkEnabledGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsOptimizeNetworkEnabled = null;
        boolean viewModelIsSplitTunnelingEnabledGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsStartupConnection = null;
        // Local copy, so that the whole pass uses one model even if setViewModel runs at the same
        // time.
        com.zenmevio.freefire.viewmodels.GlobalViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSplitTunnelingEnabled = null;
        boolean viewModelIsDarkModeEnabledGetValue = false;
        boolean viewModelIsStartupConnectionGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsDarkModeEnabled = null;

        // 0x7f covers all seven bits; with none set, no LiveData is read or registered again.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is remember-server (0x1) plus new model (0x20) plus invalidate (0x40). A change
            // to only the optimize-network value (0x2) skips this block, so rememberServerSwitch
            // keeps its state.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRememberServer
                        viewModelIsRememberServer = viewModel.getIsRememberServer();
                    }
                    // Runs even when the model is null, so that slot 0 drops its registration to
                    // an old LiveData, and later changes there no longer mark this binding.
                    updateLiveDataRegistration(0, viewModelIsRememberServer);


                    if (viewModelIsRememberServer != null) {
                        // read viewModel.isRememberServer.getValue()
                        viewModelIsRememberServerGetValue = ViewDataBinding.safeUnbox(viewModelIsRememberServer.getValue());
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isOptimizeNetworkEnabled
                        viewModelIsOptimizeNetworkEnabled = viewModel.getIsOptimizeNetworkEnabled();
                    }
                    // Slot 1 must match case 1 in onFieldChange, which sets bit 0x2.
                    updateLiveDataRegistration(1, viewModelIsOptimizeNetworkEnabled);


                    if (viewModelIsOptimizeNetworkEnabled != null) {
                        // read viewModel.isOptimizeNetworkEnabled.getValue()
                        viewModelIsOptimizeNetworkEnabledGetValue = ViewDataBinding.safeUnbox(viewModelIsOptimizeNetworkEnabled.getValue());
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSplitTunnelingEnabled
                        viewModelIsSplitTunnelingEnabled = viewModel.getIsSplitTunnelingEnabled();
                    }
                    // Slot 2 pairs with bit 0x4.
                    updateLiveDataRegistration(2, viewModelIsSplitTunnelingEnabled);


                    if (viewModelIsSplitTunnelingEnabled != null) {
                        // read viewModel.isSplitTunnelingEnabled.getValue()
                        viewModelIsSplitTunnelingEnabledGetValue = ViewDataBinding.safeUnbox(viewModelIsSplitTunnelingEnabled.getValue());
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isStartupConnection
                        viewModelIsStartupConnection = viewModel.getIsStartupConnection();
                    }
                    // Slot 3 pairs with bit 0x8.
                    updateLiveDataRegistration(3, viewModelIsStartupConnection);


                    if (viewModelIsStartupConnection != null) {
                        // read viewModel.isStartupConnection.getValue()
                        viewModelIsStartupConnectionGetValue = ViewDataBinding.safeUnbox(viewModelIsStartupConnection.getValue());
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDarkModeEnabled
                        viewModelIsDarkModeEnabled = viewModel.getIsDarkModeEnabled();
                    }
                    // Slot 4 pairs with bit 0x10.
                    updateLiveDataRegistration(4, viewModelIsDarkModeEnabled);


                    if (viewModelIsDarkModeEnabled != null) {
                        // read viewModel.isDarkModeEnabled.getValue()
                        viewModelIsDarkModeEnabledGetValue = ViewDataBinding.safeUnbox(viewModelIsDarkModeEnabled.getValue());
                    }
            }
        }
        // Uses the same masks as the read blocks above, so a switch is set only when its value was
        // actually re-read in this pass.
        if ((dirtyFlags & 0x62L) != 0) {

            this.boostConnectionSwitch.setChecked(viewModelIsOptimizeNetworkEnabledGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.rememberServerSwitch.setChecked(viewModelIsRememberServerGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.splitTunnelingSwitch.setChecked(viewModelIsSplitTunnelingEnabledGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.startupConnectionSwitch.setChecked(viewModelIsStartupConnectionGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // whiteModeSwitch is set from the dark mode value; checked means isDarkModeEnabled is
            // true.
            this.whiteModeSwitch.setChecked(viewModelIsDarkModeEnabledGetValue);
        }
    }

}
