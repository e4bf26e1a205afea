/*
 * Draws a loading indicator made of a faint ring, three dots spaced 120 degrees apart that circle
 * it, and a pulsing dot in the centre. A repeating linear animator sweeps a degree value from 0 to
 * 360 every three seconds. Each update stores that value in angle and invalidates, and onDraw
 * works out every position, size and alpha from that single shared value. Detaching cancels the
 * animator so frames stop, and attaching starts it again.
 */
package com.zenmevio.freefire.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;

import com.zenmevio.freefire.R;

/**
 * Fixed-size spinner with three dots orbiting a 35 px circle around a pulsing centre. The
 * animation starts in the constructor and restarts on re-attach.
 */
public class OrbitLoadingView extends View {

    /**
     * onDraw reuses fillPaint and glowPaint, setting color and alpha before each circle, so
     * whatever they held from the last draw does not matter.
     */
    public Paint strokePaint;
    public Paint fillPaint;
    public Paint glowPaint;
    public Path path;
    /**
     * Current rotation in degrees, from 0 up to 360, written by onAnimationUpdate and read by
     * onDraw; it is the only state that links the animator to the drawing.
     */
    public float angle = 0f;
    public ValueAnimator rotationAnimator;

    public OrbitLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public final void init() {
        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(4f);
        strokePaint.setColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        // Alpha is set after the color because setColor replaces the alpha with the color's own.
        strokePaint.setAlpha(100);

        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);

        glowPaint = new Paint();
        glowPaint.setAntiAlias(true);
        glowPaint.setStyle(Paint.Style.FILL);
        
        path = new Path();

        // Setup smooth rotation animation
        rotationAnimator = ValueAnimator.ofFloat(0f, 360f);
        rotationAnimator.setDuration(3000);
        rotationAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotationAnimator.setInterpolator(new LinearInterpolator());
        // Each animation frame calls onAnimationUpdate on the thread that started the animator.
        rotationAnimator.addUpdateListener(this::onAnimationUpdate);
        rotationAnimator.start();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The isStarted check keeps the animator started in init running on the first attach
        // instead of starting it over and jumping angle back to 0.
        if (rotationAnimator != null && !rotationAnimator.isStarted()) {
            rotationAnimator.start();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (rotationAnimator != null) {
            // Stops per-frame redraws once the view leaves the window. onAttachedToWindow
            // restarts the animator on re-attach.
            rotationAnimator.cancel();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getWidth();
        int height = getHeight();
        float centerX = width / 2f;
        float centerY = height / 2f;

        int colorPrimary = ContextCompat.getColor(getContext(), R.color.colorPrimary);
        int yellowColor = ContextCompat.getColor(getContext(), R.color.colorPrimary);

        // Draw the orbital path
        canvas.drawCircle(centerX, centerY, 35f, strokePaint);

        // Draw rotating elements
        for (int i = 0; i < 3; i++) {
            // Example: with angle 30 the dots sit at 30, 150 and 270 degrees; with angle 0 and the
            // centre at 59,59, the first dot is at 94,59. Canvas y grows downward, so a rising
            // angle moves the dots clockwise.
            float orbitAngle = angle + (i * 120f);
            float radianAngle = (float) Math.toRadians(orbitAngle);
            float orbitRadius = 35f;
            float x = centerX + orbitRadius * (float) Math.cos(radianAngle);
            float y = centerY + orbitRadius * (float) Math.sin(radianAngle);

            // Draw glowing effect
            int elementColor = (i % 2 == 0) ? colorPrimary : yellowColor;
            glowPaint.setColor(elementColor);
            glowPaint.setAlpha(60);
            canvas.drawCircle(x, y, 20f, glowPaint);
            
            // Draw main element with pulsing effect
            float scaleFactor = 0.7f + 0.3f * (float) Math.abs(Math.cos(radianAngle * 2));
            fillPaint.setColor(elementColor);
            fillPaint.setAlpha(255);
            canvas.drawCircle(x, y, 8f * scaleFactor, fillPaint);
        }

        // Draw center with subtle pulsing effect
        float centerPulse = 0.5f + 0.5f * (float) Math.abs(Math.sin(Math.toRadians(angle * 2)));
        glowPaint.setColor(colorPrimary);
        glowPaint.setAlpha((int)(40 * centerPulse));
        canvas.drawCircle(centerX, centerY, 15f * centerPulse, glowPaint);
        
        fillPaint.setColor(colorPrimary);
        fillPaint.setAlpha(200);
        canvas.drawCircle(centerX, centerY, 4f, fillPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both measure specs are ignored, so layout params cannot resize the view; the centre
        // lands at 59,59 and the outer edge of a dot's glow reaches 35 + 20 = 55 px from it.
        setMeasuredDimension(118, 118);
    }

    public final void onAnimationUpdate(ValueAnimator animation) {
        // The value is a Float because the animator was built with ofFloat; invalidate then
        // schedules onDraw.
        angle = (float) animation.getAnimatedValue();
        invalidate();
    }
}
