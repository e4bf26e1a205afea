/*
 * Casts an object to OnBackInvokedCallback; a wrong type throws ClassCastException, null passes.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public abstract class OnBackInvokedCallbackCaster {
  public static OnBackInvokedCallback asBackCallback(final Object callback) {
    return (OnBackInvokedCallback) callback;
  }
}
