/*
 * Asks a MeasurementManager for its measurement API status; the answer arrives later on the given
 * OutcomeReceiver, run through the given executor.
 */
package unnamed;

import android.adservices.measurement.MeasurementManager;
import android.os.OutcomeReceiver;

import java.util.concurrent.Executor;

public abstract class MeasurementApiStatusQuery {

    public static void getApiStatus(MeasurementManager measurementManager, Executor executor, OutcomeReceiver outcomeReceiver) {
        measurementManager.getMeasurementApiStatus(executor, outcomeReceiver);
    }
}
