/*
 * Returns a new LineBreakConfig builder for configuring how text breaks into lines.
 */
package unnamed;

import android.graphics.text.LineBreakConfig;

public abstract class LineBreakConfigBuilders {
    public static LineBreakConfig.Builder newBuilder() {
        return new LineBreakConfig.Builder();
    }
}
