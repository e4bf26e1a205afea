/*
 * Static wrapper applying a RenderEffect to a view; passing null clears any existing effect.
 */
package unnamed;

import android.graphics.RenderEffect;
import android.view.View;

public abstract class RenderEffectHelper {
  public static void setRenderEffect(
      View view, RenderEffect effect) {
    view.setRenderEffect(effect);
  }
}
