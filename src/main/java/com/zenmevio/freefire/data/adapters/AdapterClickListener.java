package com.zenmevio.freefire.data.adapters;

import android.view.View;

import com.zenmevio.freefire.data.model.InstalledApplication;

import databinding.ItemFilterAppBinding;

/**
 * A row switch of AdapterFilterApplication: reports the switch's new state for the row's app.
 * `kind` is the decompiled lambda's index (0 only).
 */
public final class AdapterClickListener implements View.OnClickListener {
    private final AdapterFilterApplication adapter;
    private final ItemFilterAppBinding binding;
    private final InstalledApplication item;
    private final int kind;

    public AdapterClickListener(AdapterFilterApplication adapter, ItemFilterAppBinding binding,
            InstalledApplication item, int kind) {
        this.adapter = adapter;
        this.binding = binding;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        AdapterFilterApplication.onSwitchClick(adapter, binding, item, view);
    }
}
