/*
 * Static wrapper returning the activity's OnBackInvokedDispatcher, where back callbacks are
 * registered.
 */
package unnamed;

import android.app.Activity;
import android.window.OnBackInvokedDispatcher;

public abstract class OnBackDispatcherHelper {
  public static OnBackInvokedDispatcher getBackDispatcher(Activity activity) {
    return activity.getOnBackInvokedDispatcher();
  }
}
