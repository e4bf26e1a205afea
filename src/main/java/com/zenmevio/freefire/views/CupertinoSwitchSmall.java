package com.zenmevio.freefire.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The smaller toggle of the settings rows; its listener is told which small switch changed.
 */
public class CupertinoSwitchSmall extends SwitchTrackView {

    public interface OnStateChangeListener {
        void onStateChanged(CupertinoSwitchSmall toggle, boolean checked);
    }

    public OnStateChangeListener listener;

    public CupertinoSwitchSmall(Context context) {
        this(context, null);
    }

    public CupertinoSwitchSmall(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onToggled() {
        if (listener != null) listener.onStateChanged(this, checked);
    }

    @Override
    public float trackWidthDp() {
        return 48;
    }
}
