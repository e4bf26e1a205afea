/*
 * Sets the insets for the given type mask on the builder and returns that same builder for
 * chaining.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;

public abstract class InsetsBuilderSetHelper {
  public static WindowInsets.Builder setInsets(
      WindowInsets.Builder builder, int type, Insets insets) {
    return builder.setInsets(type, insets);
  }
}
