/*
 * Reads the upper bound Insets from a WindowInsetsAnimation.Bounds.
 */
package unnamed;

import android.graphics.Insets;

public abstract class InsetsBoundsUpper {

    public static Insets getUpperBound(android.view.WindowInsetsAnimation.Bounds bounds) {
        return bounds.getUpperBound();
    }
}
