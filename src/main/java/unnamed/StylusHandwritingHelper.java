/*
 * Static wrapper asking the input method manager to start stylus handwriting in the given view.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public abstract class StylusHandwritingHelper {
  public static void startStylusHandwriting(InputMethodManager imm, View requestView) {
    imm.startStylusHandwriting(requestView);
  }
}
