/*
 * Builds a BoringLayout from the full set of constructor arguments, including the fallback line
 * spacing flag, passing each value through unchanged.
 */
package unnamed;

import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;

public abstract class BoringLayoutFactory {
  public static BoringLayout createBoringLayout(
      CharSequence text,
      TextPaint paint,
      int outerWidth,
      Layout.Alignment align,
      float spacingMult,
      float spacingAdd,
      BoringLayout.Metrics boring,
      boolean includePadding,
      TextUtils.TruncateAt ellipsize,
      int ellipsizedWidth,
      boolean useFallbackLineSpacing) {
    // BoringLayout lays out single-line text; boring should be the metrics measured for this text
    // and paint, and ellipsizedWidth matters only when ellipsize is non-null.
    return new BoringLayout(
        text,
        paint,
        outerWidth,
        align,
        spacingMult,
        spacingAdd,
        boring,
        includePadding,
        ellipsize,
        ellipsizedWidth,
        useFallbackLineSpacing);
  }
}
