/*
 * Reports whether an object is a DeleteRangeGesture; null yields false.
 */
package unnamed;

import android.view.inputmethod.DeleteRangeGesture;

public abstract class DeleteRangeGestureCheck {
  public static boolean isDeleteRangeGesture(Object object) {
    return object instanceof DeleteRangeGesture;
  }
}
