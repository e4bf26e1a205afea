/*
 * Casts an object to OutcomeReceiver; a wrong type throws ClassCastException, null passes.
 */
package unnamed;

import android.os.OutcomeReceiver;

public abstract class OutcomeReceiverCaster {
  public static OutcomeReceiver asOutcomeReceiver(
      final Object outcomeReceiver) {
    return (OutcomeReceiver) outcomeReceiver;
  }
}
