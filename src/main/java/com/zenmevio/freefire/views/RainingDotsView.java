/*
 * Animates 40 dots that fall down the view, sway sideways and fade near the top and bottom edges.
 * onSizeChanged records the size and rebuilds the drop list with createDrop, which scatters drops
 * across the current width and height. onDraw draws each drop and then moves it, so falling speed
 * is tied to frames, while the sway phase comes from wall-clock seconds since init. A drop that
 * passes below the bottom is reused in place with fresh random properties. Each onDraw posts
 * another frame, so the animation keeps running for as long as the view is drawn.
 */
package com.zenmevio.freefire.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.zenmevio.freefire.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class RainingDotsView extends View {

    public Paint fillPaint;
    public Paint glowPaint;
    public List<RainDrop> drops;
    public Random random;
    /**
     * Wall-clock time taken in init, used only to work out the sway phase in onDraw.
     */
    public long startTime;
    /**
     * viewWidth and viewHeight stay 0 until onSizeChanged, and createDrop and the fade maths both
     * read them.
     */
    public int viewWidth;
    public int viewHeight;

    /**
     * Mutable particle: onDraw moves it and, when recycling, overwrites all its fields rather than
     * replacing the list entry.
     */
    public static class RainDrop {
        public float x;
        public float y;
        public float radius;
        public float speed;
        public float amplitude;
        public float frequency;
        public int colorIndex;

        public RainDrop(float x, float y, float radius, float speed, float amplitude, float frequency, int colorIndex) {
            this.x = x;
            this.y = y;
            this.radius = radius;
            this.speed = speed;
            this.amplitude = amplitude;
            this.frequency = frequency;
            this.colorIndex = colorIndex;
        }
    }

    public RainingDotsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public final void init() {
        drops = new ArrayList<>();
        random = new Random();
        startTime = System.currentTimeMillis();

        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);

        glowPaint = new Paint();
        glowPaint.setAntiAlias(true);
        glowPaint.setStyle(Paint.Style.FILL);
    }

    public final RainDrop createDrop() {
        // Create rain drop with random properties
        float x = random.nextFloat() * viewWidth;
        float y = random.nextFloat() * viewHeight;
        float radius = 3f + random.nextFloat() * 6f;  // 3-9px radius
        // Speed is in pixels per frame and is added once per onDraw; at 60 frames per second a
        // speed of 1.5 covers 90 px per second.
        float speed = 0.8f + random.nextFloat() * 1.5f;  // Falling speed
        float amplitude = 10f + random.nextFloat() * 30f;  // Wind sway amplitude
        float frequency = 0.01f + random.nextFloat() * 0.02f;  // Wind sway frequency
        int colorIndex = random.nextInt(3);  // 0 and 1 = primary, 2 = white

        return new RainDrop(x, y, radius, speed, amplitude, frequency, colorIndex);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        long currentTime = System.currentTimeMillis();
        float elapsedSeconds = (currentTime - startTime) / 1000f;

        int primaryColor = ContextCompat.getColor(getContext(), R.color.colorPrimary);
        int yellowColor = ContextCompat.getColor(getContext(), R.color.colorPrimary);
        int whiteColor = ContextCompat.getColor(getContext(), R.color.white);

        for (RainDrop drop : drops) {
            // Apply horizontal sway (wind effect)
            float windOffset = (float) Math.sin(elapsedSeconds * drop.frequency + (drop.y * 0.01f)) * drop.amplitude;
            float drawX = drop.x + windOffset;
            
            // Get appropriate color
            int dropColor;
            switch (drop.colorIndex) {
                case 0:
                    dropColor = primaryColor;
                    break;
                case 1:
                    dropColor = yellowColor;
                    break;
                case 2:
                default:
                    dropColor = whiteColor;
                    break;
            }
            
            // Calculate opacity based on position (fade in at top, fade out at bottom)
            float fadeInZone = viewHeight * 0.2f;  // Top 20%
            float fadeOutZone = viewHeight * 0.2f;  // Bottom 20%
            
            // Example with height 1000: fadeIn reaches 1 at y 200, and fadeOut stays at or above 1
            // until y 800 and drops to 0 at y 1000, so a drop at y 900 gets alpha min(1, 0.5) *
            // 200 = 100; above the top, fadeIn clamps to 0.
            float fadeIn = Math.max(0.0f, Math.min(1.0f, drop.y / fadeInZone));
            float fadeOut = Math.max(0.0f, 1.0f - (drop.y - viewHeight * 0.8f) / fadeOutZone);
            int alpha = (int) (Math.min(fadeIn, fadeOut) * 200f);  // Max alpha 200
            
            // Draw main drop
            fillPaint.setColor(dropColor);
            fillPaint.setAlpha(alpha);
            canvas.drawCircle(drawX, drop.y, drop.radius, fillPaint);
            
            // Draw subtle glow for larger drops
            if (drop.radius > 2.5f) {
                glowPaint.setColor(dropColor);
                glowPaint.setAlpha((int) (alpha * 0.3f));  // More transparent glow
                canvas.drawCircle(drawX, drop.y, drop.radius * 2f, glowPaint);
            }
            
            // Update drop position
            drop.y += drop.speed;
            
            // Check if particle has fallen beyond bottom edge
            if (drop.y > viewHeight + drop.radius * 3) {
                // Reset to top with new random properties
                RainDrop newDrop = createDrop();
                // The random y from createDrop is replaced so the reused drop enters from just
                // above the top edge.
                newDrop.y = -drop.radius * 3;  // Start above the screen
                
                // Copy new properties to existing drop
                drop.x = newDrop.x;
                drop.y = newDrop.y;
                drop.radius = newDrop.radius;
                drop.speed = newDrop.speed;
                drop.amplitude = newDrop.amplitude;
                drop.frequency = newDrop.frequency;
                drop.colorIndex = newDrop.colorIndex;
            }
        }
        
        // Keep animating
        postInvalidateOnAnimation();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;

        // Clear existing raindrops
        drops.clear();

        // Create new raindrops
        int numberOfParticles = 40;  // Number of raindrops
        for (int i = 0; i < numberOfParticles; i++) {
            drops.add(createDrop());
        }
    }
}
