/*
 * Builds a ScrollCaptureTarget from the view, its locally visible rectangle, its position in the
 * window and the callback that handles capture.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.ScrollCaptureCallback;
import android.view.ScrollCaptureTarget;
import android.view.View;

public abstract class ScrollCaptureTargetFactory {
  public static ScrollCaptureTarget createScrollCaptureTarget(
      View view,
      Rect scrollBounds,
      Point position,
      ScrollCaptureCallback callback) {
    return new ScrollCaptureTarget(view, scrollBounds, position, callback);
  }
}
