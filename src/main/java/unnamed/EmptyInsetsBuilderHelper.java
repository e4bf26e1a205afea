/*
 * Creates a fresh WindowInsets.Builder that starts with no insets set.
 */
package unnamed;

import android.view.WindowInsets;

public abstract class EmptyInsetsBuilderHelper {
  public static WindowInsets.Builder newEmptyInsetsBuilder() {
    return new WindowInsets.Builder();
  }
}
