/*
 * Static accessor that returns the platform BlendMode.HUE constant.
 */
package unnamed;

import android.graphics.BlendMode;

public abstract class BlendModeHue {

    public static BlendMode blendModeHue() {
        return BlendMode.HUE;
    }
}
