/*
 * Returns the Class object for SelectGesture.
 */
package unnamed;

import android.view.inputmethod.SelectGesture;

public abstract class SelectGestureClassHelper {
  public static Class selectGestureClass() {
    return SelectGesture.class;
  }
}
