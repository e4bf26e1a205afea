/*
 * Pill-shaped on/off control: subclasses give the track width in dp and return themselves from
 * self(), so clicks reach a Listener typed on the concrete class. Clicks go through setChecked,
 * which stores the flag and redraws, and onDraw paints from that flag alone.
 */
package com.zenmevio.freefire.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * An iOS-style toggle: a rounded track (green when on, grey when off) with a white thumb. A tap
 * flips it and tells the listener; setChecked changes it without telling.
 */
public abstract class SwitchTrackView<S extends SwitchTrackView<S>> extends View {

    public interface Listener<S> {
        void onStateChanged(S toggle, boolean checked);
    }

    public Listener<S> listener;

    public boolean checked;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF track = new RectF();

    public SwitchTrackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        // Flips before notifying, so the listener sees the new state; with no listener set, the
        // flip still happens.
        setOnClickListener(v -> {
            setChecked(!checked);
            if (listener != null) listener.onStateChanged(self(), checked);
        });
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        invalidate();
    }

    public void setOnStateChangeListener(Listener<S> listener) {
        this.listener = listener;
    }

    public abstract S self();

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Height is 0.6 of width: at density 2.0 a 48 dp track asks for 96 × 57 px (57.6
        // truncated), which resolveSize may cut to the parent's limits.
        setMeasuredDimension(resolveSize((int) (trackWidthDp() * density), widthMeasureSpec),
                resolveSize((int) (trackWidthDp() * 0.6f * density), heightMeasureSpec));
    }

    public abstract float trackWidthDp();

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        track.set(0, 0, getWidth(), h);
        paint.setColor(checked ? Color.rgb(52, 199, 89) : Color.rgb(200, 200, 205));
        canvas.drawRoundRect(track, h / 2, h / 2, paint);
        paint.setColor(Color.WHITE);
        // Radius is 42% of the height, leaving a margin to the track edge; the thumb centre sits
        // half a height in from the left when off and from the right when on.
        float radius = h / 2 - h * 0.08f;
        canvas.drawCircle(checked ? getWidth() - h / 2 : h / 2, h / 2, radius, paint);
    }
}
