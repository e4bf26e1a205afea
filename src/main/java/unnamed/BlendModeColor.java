/*
 * Static accessor that hands callers the platform BlendMode.COLOR constant.
 */
package unnamed;

import android.graphics.BlendMode;

public abstract class BlendModeColor {

    public static BlendMode blendModeColor() {
        return BlendMode.COLOR;
    }
}
