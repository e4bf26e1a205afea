/*
 * Static accessor that returns the platform BlendMode.DST_OVER constant.
 */
package unnamed;

import android.graphics.BlendMode;

public abstract class BlendModeDstOver {

    public static BlendMode blendModeDstOver() {
        return BlendMode.DST_OVER;
    }
}
