/*
 * Builds a WindowInsetsAnimation.Bounds from lower and upper Insets, given to the constructor in
 * that order.
 */
package unnamed;

import android.graphics.Insets;

public abstract class InsetsBoundsFactory {

    public static android.view.WindowInsetsAnimation.Bounds createBounds(Insets lowerBound, Insets upperBound) {
        return new android.view.WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }
}
