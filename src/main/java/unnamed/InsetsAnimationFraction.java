/*
 * Reads the interpolated progress fraction of a window insets animation.
 */
package unnamed;

public abstract class InsetsAnimationFraction {

    public static float getInterpolatedFraction(android.view.WindowInsetsAnimation animation) {
        return animation.getInterpolatedFraction();
    }
}
