/*
 * Concrete toggle with a 48 dp track, so the shared measuring code asks for 48 × 0.6 = 28.8 dp of
 * height.
 */
package com.zenmevio.freefire.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The smaller toggle of the settings rows.
 */
public class CupertinoSwitchSmall extends SwitchTrackView<CupertinoSwitchSmall> {

    public CupertinoSwitchSmall(Context context) {
        this(context, null);
    }

    public CupertinoSwitchSmall(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public CupertinoSwitchSmall self() {
        return this;
    }

    @Override
    public float trackWidthDp() {
        return 48;
    }
}
