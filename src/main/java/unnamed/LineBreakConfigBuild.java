/*
 * Finishes a LineBreakConfig.Builder by calling build and returning the resulting config.
 */
package unnamed;

import android.graphics.text.LineBreakConfig;

public abstract class LineBreakConfigBuild {

    public static LineBreakConfig buildLineBreakConfig(LineBreakConfig.Builder builder) {
        return builder.build();
    }
}
