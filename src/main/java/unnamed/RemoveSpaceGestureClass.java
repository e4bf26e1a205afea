/*
 * Returns the Class object of the platform RemoveSpaceGesture type.
 */
package unnamed;

import android.view.inputmethod.RemoveSpaceGesture;

public abstract class RemoveSpaceGestureClass {
    public static Class<RemoveSpaceGesture> removeSpaceGestureClass() {
        return RemoveSpaceGesture.class;
    }
}
