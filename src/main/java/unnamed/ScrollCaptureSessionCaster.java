/*
 * Casts an object to ScrollCaptureSession; a mismatched type throws ClassCastException and null
 * passes through.
 */
package unnamed;

import android.view.ScrollCaptureSession;

public abstract class ScrollCaptureSessionCaster {
  public static ScrollCaptureSession asScrollCaptureSession(
      final Object scrollCaptureSession) {
    return (ScrollCaptureSession) scrollCaptureSession;
  }
}
