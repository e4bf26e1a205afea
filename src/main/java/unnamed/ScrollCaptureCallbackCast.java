/*
 * Casts an object to ScrollCaptureCallback; a wrong type throws ClassCastException.
 */
package unnamed;

public abstract class ScrollCaptureCallbackCast {
    public static android.view.ScrollCaptureCallback toScrollCaptureCallback(Object object) {
        return (android.view.ScrollCaptureCallback) object;
    }
}
