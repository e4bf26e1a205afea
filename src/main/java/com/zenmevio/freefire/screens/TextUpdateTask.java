/*
 * A Runnable that, when run, hands its stored Dashboard$4, TextView and text to the static
 * Dashboard$4.updateText.
 */
package com.zenmevio.freefire.screens;

import android.widget.TextView;

public final class TextUpdateTask implements Runnable {
    public final Dashboard$4 dashboard;
    public final TextView textView;
    public final String text;

    public TextUpdateTask( Dashboard$4 dashboard, TextView textView, String text) {
        this.dashboard = dashboard;
        this.textView = textView;
        this.text = text;
    }

    @Override
    public final void run() {
        Dashboard$4.updateText(this.dashboard, this.textView, this.text);
    }
}
