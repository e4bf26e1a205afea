/*
 * Registers a web attribution source with the platform MeasurementManager, passing request,
 * executor and receiver straight through; the outcome reaches the receiver through the executor
 * instead of being returned.
 */
package unnamed;

import android.adservices.measurement.MeasurementManager;
import android.adservices.measurement.WebSourceRegistrationRequest;
import android.os.OutcomeReceiver;

import java.util.concurrent.Executor;

public abstract class MeasurementWebSourceRegistrar {

    public static void registerWebSource(MeasurementManager measurementManager, WebSourceRegistrationRequest request, Executor executor, OutcomeReceiver outcomeReceiver) {
        measurementManager.registerWebSource(request, executor, outcomeReceiver);
    }
}
