/*
 * Static wrapper setting the color of a view's spot shadow.
 */
package unnamed;

import android.view.View;

public abstract class SpotShadowColorHelper {
  public static void setSpotShadowColor(View view, int color) {
    view.setOutlineSpotShadowColor(color);
  }
}
