/*
 * Static wrapper that sets the progress fraction of the given WindowInsetsAnimation to the given
 * value.
 */
package unnamed;

import android.view.WindowInsetsAnimation;

public abstract class AnimationFractionHelper {
  public static void setFraction(
      WindowInsetsAnimation insetsAnimation, float fraction) {
    insetsAnimation.setFraction(fraction);
  }
}
