/*
 * Static accessor that returns the platform BlendMode.DST_ATOP constant.
 */
package unnamed;

import android.graphics.BlendMode;

public abstract class BlendModeDstAtop {

    public static BlendMode blendModeDstAtop() {
        return BlendMode.DST_ATOP;
    }
}
