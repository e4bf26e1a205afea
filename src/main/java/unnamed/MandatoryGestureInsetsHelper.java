/*
 * Returns the mandatory system gesture insets, areas where system gestures always take priority
 * over the app.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;

public abstract class MandatoryGestureInsetsHelper {
  public static Insets mandatorySystemGestureInsets(WindowInsets insets) {
    return insets.getMandatorySystemGestureInsets();
  }
}
