/*
 * Static wrapper calling Canvas.disableZ on the canvas it is given.
 */
package unnamed;

import android.graphics.Canvas;

public abstract class CanvasDisableZHelper {
  public static void disableZ(Canvas canvas) {
    canvas.disableZ();
  }
}
