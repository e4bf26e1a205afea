/*
 * Reports whether an object is a JoinOrSplitGesture; null yields false.
 */
package unnamed;

public abstract class JoinOrSplitGestureCheck {
    public static boolean isJoinOrSplitGesture(Object gesture) {
        return gesture instanceof android.view.inputmethod.JoinOrSplitGesture;
    }
}
