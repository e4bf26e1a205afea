/*
 * Returns the Class object for SelectRangeGesture.
 */
package unnamed;

import android.view.inputmethod.SelectRangeGesture;

public abstract class SelectRangeGestureClassHelper {
  public static Class selectRangeGestureClass() {
    return SelectRangeGesture.class;
  }
}
