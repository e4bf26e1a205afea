/*
 * Sets the word style on a LineBreakConfig.Builder and returns the builder that call returns, for
 * chaining.
 */
package unnamed;

import android.graphics.text.LineBreakConfig;

public abstract class LineBreakWordStyle {

    public static LineBreakConfig.Builder setLineBreakWordStyle(LineBreakConfig.Builder builder, int lineBreakWordStyle) {
        return builder.setLineBreakWordStyle(lineBreakWordStyle);
    }
}
