/*
 * Static wrapper telling the window whether the system enforces status bar contrast.
 */
package unnamed;

import android.view.Window;

public abstract class StatusBarContrastHelper {
  public static void setStatusBarContrast(Window window, boolean enforced) {
    window.setStatusBarContrastEnforced(enforced);
  }
}
