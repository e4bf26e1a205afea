/*
 * Creates a WindowInsetsAnimation from the insets type mask, an interpolator and a duration in
 * milliseconds, in the order the constructor takes them.
 */
package unnamed;

import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public abstract class WindowInsetsAnimationFactory {

    public static WindowInsetsAnimation createWindowInsetsAnimation(int paramInt, Interpolator paramInterpolator, long paramLong) {
        return new WindowInsetsAnimation(paramInt, paramInterpolator, paramLong);
    }
}
