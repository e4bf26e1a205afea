// Stand-in for the Stripe Android SDK's PaymentConfiguration (com.stripe:stripe-android 20.47.3 is
// on Maven Central, but its play-services-wallet, navigation-compose 2.7.6 and viewbinding 8.3.1 are
// not, and its payment sheet talks to Stripe's servers). It keeps the publishable key, refusing a
// blank one or a secret key as the SDK does.
package com.stripe.android;

import android.content.Context;

public final class PaymentConfiguration {

    public static PaymentConfiguration instance;

    public final String publishableKey;

    public PaymentConfiguration(String publishableKey) {
        this.publishableKey = publishableKey;
    }

    public static void init(Context context, String publishableKey) {
        if (publishableKey == null || publishableKey.trim().isEmpty()) {
            throw new IllegalArgumentException("Invalid Publishable Key: You must use a valid Stripe API key to make a Stripe API request.");
        }
        if (publishableKey.startsWith("sk_")) {
            throw new IllegalArgumentException("Invalid Publishable Key: You are using a secret key instead of a publishable one.");
        }
        instance = new PaymentConfiguration(publishableKey);
    }
}
