/*
 * Static wrapper returning the fallback text of a HandwritingGesture.
 */
package unnamed;

import android.view.inputmethod.HandwritingGesture;

public abstract class HandwritingFallbackHelper {
  public static String fallbackText(HandwritingGesture gesture) {
    return gesture.getFallbackText();
  }
}
