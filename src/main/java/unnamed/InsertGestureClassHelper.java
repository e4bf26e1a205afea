/*
 * Returns the Class object for InsertGesture.
 */
package unnamed;

import android.view.inputmethod.InsertGesture;

public abstract class InsertGestureClassHelper {
  public static Class insertGestureClass() {
    return InsertGesture.class;
  }
}
