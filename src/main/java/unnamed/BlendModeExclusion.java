/*
 * Static accessor that returns the platform BlendMode.EXCLUSION constant.
 */
package unnamed;

import android.graphics.BlendMode;

public abstract class BlendModeExclusion {

    public static BlendMode blendModeExclusion() {
        return BlendMode.EXCLUSION;
    }
}
