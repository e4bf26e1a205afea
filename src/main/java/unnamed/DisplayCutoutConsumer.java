/*
 * Returns the insets produced by WindowInsets.consumeDisplayCutout for the given insets.
 */
package unnamed;

import android.view.WindowInsets;

public abstract class DisplayCutoutConsumer {
  public static WindowInsets consumeDisplayCutout(WindowInsets windowInsets) {
    return windowInsets.consumeDisplayCutout();
  }
}
