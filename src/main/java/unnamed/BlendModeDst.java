/*
 * Static accessor that hands callers the platform BlendMode.DST constant.
 */
package unnamed;

import android.graphics.BlendMode;

public abstract class BlendModeDst {

    public static BlendMode blendModeDst() {
        return BlendMode.DST;
    }
}
