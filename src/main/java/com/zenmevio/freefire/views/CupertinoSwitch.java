/*
 * Concrete toggle that fixes the track width at 96 dp, so the shared measuring code asks for 96 ×
 * 0.6 = 57.6 dp of height.
 */
package com.zenmevio.freefire.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The large toggle of the Home tab.
 */
public class CupertinoSwitch extends SwitchTrackView<CupertinoSwitch> {

    /**
     * Binds the listener type to this class, so callbacks receive a CupertinoSwitch with no cast.
     */
    public interface OnStateChangeListener extends Listener<CupertinoSwitch> {
    }

    public CupertinoSwitch(Context context) {
        this(context, null);
    }

    public CupertinoSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public CupertinoSwitch self() {
        return this;
    }

    @Override
    public float trackWidthDp() {
        return 96;
    }
}
