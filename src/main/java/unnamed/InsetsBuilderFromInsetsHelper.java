/*
 * Creates a WindowInsets.Builder whose starting values are copied from the given insets.
 */
package unnamed;

import android.view.WindowInsets;

public abstract class InsetsBuilderFromInsetsHelper {
  public static WindowInsets.Builder newInsetsBuilder(WindowInsets insets) {
    return new WindowInsets.Builder(insets);
  }
}
