package com.zenmevio.freefire.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The large toggle of the Home tab; a tap tells the listener.
 */
public class CupertinoSwitch extends SwitchTrackView {

    public interface OnStateChangeListener {
        void onStateChanged(CupertinoSwitch toggle, boolean checked);
    }

    public OnStateChangeListener listener;

    public CupertinoSwitch(Context context) {
        this(context, null);
    }

    public CupertinoSwitch(Context context, AttributeSet attrs) {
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
        return 96;
    }
}
