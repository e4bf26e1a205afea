// Stand-in for the Stripe Android SDK's PaymentSheet (see PaymentConfiguration for why the SDK is
// not used). No card form is shown and no payment is made: presenting checks what the SDK checks
// (built before the activity started, PaymentConfiguration set, a PaymentIntent client secret, a
// merchant name) and then asks `customer` what the person at the sheet does. By default they close
// it unpaid (Canceled); only a test's own call sets `customer` to pay. The result arrives later on
// the main thread, as an activity result would.
package com.stripe.android.paymentsheet;

import android.os.Handler;
import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;

import com.stripe.android.PaymentConfiguration;

import java.util.function.Function;

public final class PaymentSheet {

    /** The person at the sheet: given the client secret, how the sheet ends. */
    public static final Function<String, PaymentSheetResult> CLOSES_UNPAID = secret -> new PaymentSheetResult.Canceled();

    public static Function<String, PaymentSheetResult> customer = CLOSES_UNPAID;

    public final PaymentSheetResultCallback callback;

    public PaymentSheet(ComponentActivity activity, PaymentSheetResultCallback callback) {
        if (activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            throw new IllegalStateException("LifecycleOwner " + activity + " is attempting to register while current state is "
                    + activity.getLifecycle().getCurrentState() + ". LifecycleOwners must call register before they are STARTED.");
        }
        this.callback = callback;
    }

    public void presentWithPaymentIntent(String paymentIntentClientSecret, Configuration configuration) {
        PaymentSheetResult result;
        if (PaymentConfiguration.instance == null) {
            result = new PaymentSheetResult.Failed(new IllegalStateException(
                    "PaymentConfiguration was not initialized. Call PaymentConfiguration.init()."));
        } else if (paymentIntentClientSecret == null || !paymentIntentClientSecret.matches("pi_[^_]+_secret_.+")) {
            result = new PaymentSheetResult.Failed(new IllegalArgumentException("The PaymentIntent client_secret is invalid."));
        } else if (configuration.merchantDisplayName == null) {
            result = new PaymentSheetResult.Failed(new IllegalArgumentException("merchantDisplayName cannot be null."));
        } else {
            result = customer.apply(paymentIntentClientSecret);
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.onPaymentSheetResult(result));
    }

    public static final class Configuration {
        public final String merchantDisplayName;

        public Configuration(String merchantDisplayName) {
            this.merchantDisplayName = merchantDisplayName;
        }

        public static final class Builder {
            public final String merchantDisplayName;

            public Builder(String merchantDisplayName) {
                this.merchantDisplayName = merchantDisplayName;
            }

            public Builder defaultBillingDetails(BillingDetails billingDetails) {
                return this;
            }

            public Builder allowsDelayedPaymentMethods(boolean allows) {
                return this;
            }

            public Builder googlePay(GooglePayConfiguration googlePay) {
                return this;
            }

            public Configuration build() {
                return new Configuration(merchantDisplayName);
            }
        }
    }

    public static final class Address {
        public static final class Builder {
            public Builder country(String country) {
                return this;
            }

            public Address build() {
                return new Address();
            }
        }
    }

    public static final class BillingDetails {
        public static final class Builder {
            public Builder address(Address address) {
                return this;
            }

            public BillingDetails build() {
                return new BillingDetails();
            }
        }
    }

    public static final class GooglePayConfiguration {
        public enum Environment { Production, Test }

        public GooglePayConfiguration(Environment environment, String countryCode) {
        }
    }
}
