/*
 * Builds a platform BlendModeColorFilter from a packed color int and a blend mode, both passed
 * through unchanged.
 */
package unnamed;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;

public abstract class BlendModeColorFilterFactory {

    public static BlendModeColorFilter createBlendModeColorFilter(int param, BlendMode mode) {
        return new BlendModeColorFilter(param, mode);
    }
}
