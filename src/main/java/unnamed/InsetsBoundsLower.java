/*
 * Reads the lower bound Insets from a WindowInsetsAnimation.Bounds.
 */
package unnamed;

import android.graphics.Insets;

public abstract class InsetsBoundsLower {

    public static Insets getLowerBound(android.view.WindowInsetsAnimation.Bounds bounds) {
        return bounds.getLowerBound();
    }
}
