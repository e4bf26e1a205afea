/*
 * Sets system bar appearance flags: the first int gives the flag values, the second the mask of
 * flags to change.
 */
package unnamed;

import android.view.WindowInsetsController;

public abstract class WindowInsetsControllerAppearance {

    public static void setSystemBarsAppearance(WindowInsetsController windowInsetsController, int paramInt1, int paramInt2) {
        windowInsetsController.setSystemBarsAppearance(paramInt1, paramInt2);
    }
}
