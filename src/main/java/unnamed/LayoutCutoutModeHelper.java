/*
 * Writes the display cutout mode straight into the window layout params field.
 */
package unnamed;

import android.view.WindowManager;

public abstract class LayoutCutoutModeHelper {
  public static void setCutoutMode(WindowManager.LayoutParams layoutParams, int cutoutMode) {
    layoutParams.layoutInDisplayCutoutMode = cutoutMode;
  }
}
