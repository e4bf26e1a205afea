/*
 * Static wrapper returning a DeleteRangeGesture's granularity, such as word or character.
 */
package unnamed;

import android.view.inputmethod.DeleteRangeGesture;

public abstract class DeleteRangeGranularityHelper {
  public static int granularity(DeleteRangeGesture gesture) {
    return gesture.getGranularity();
  }
}
