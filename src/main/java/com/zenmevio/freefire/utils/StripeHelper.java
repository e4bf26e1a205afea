/*
 * Drives a Stripe PaymentSheet purchase against the app's backend in two independent flows.
 * startPayment stores the amount, product and callback in fields and posts them to the backend to
 * create a payment intent. On success it saves the returned client secret and id and presents the
 * sheet on the UI thread; the sheet result then reaches the callback and clears the secret and id.
 * verifyPayment separately polls the verify endpoint with the id passed in, retrying every two
 * seconds through PaymentVerificationCallback and scheduleRetry, and network outcomes are posted
 * to the UI thread before the callback is called.
 */
package com.zenmevio.freefire.utils;

import androidx.activity.ComponentActivity;

import com.zenmevio.freefire.network.DecryptionInterceptor;
import com.stripe.android.PaymentConfiguration;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.PaymentSheetResult;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helper class for Stripe Payment Sheet
 * Handles Stripe initialization, payment intent creation, and result handling
 */
public class StripeHelper {
    
    /**
     * Receives outcomes of both flows; onCanceled is called only when the sheet is dismissed,
     * while failed creation, failed sheets and unsuccessful verification all use onError.
     */
    public interface StripeCallback {
        void onSuccess(String paymentIntentId);
        void onError(String message);
        void onCanceled();
    }

    /**
     * Schedule a retry of payment verification after delay
     */
    public final void scheduleRetry(String paymentIntentId, StripeCallback callback, int attemptNo) {
        // Runs on the main looper, so the next request is enqueued from the UI thread 2000 ms
        // later; five retries add about ten seconds of waiting in the worst case.
        new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(() -> {
            retryVerification(paymentIntentId, callback, attemptNo);
        }, 2000); // 2 seconds
    }

    /**
     * Only the attempt number changes between tries, and the same id and callback are reused, so
     * attemptNo 2 leads to a request made with attempt 3.
     */
    public final void retryVerification(String paymentIntentId, StripeCallback callback, int attemptNo) {
        checkPaymentStatus(paymentIntentId, callback, attemptNo + 1);
    }
    
    /**
     * Used for PaymentConfiguration, the PaymentSheet and each runOnUiThread hop from OkHttp
     * threads.
     */
    public final ComponentActivity activity;
    public final String baseUrl;
    public final String authToken;
    /**
     * Shared by payment intent creation and all verification requests, with 30-second connect,
     * read and write timeouts and DecryptionInterceptor added to its chain.
     */
    public final OkHttpClient httpClient;
    
    public PaymentSheet paymentSheet;
    /**
     * Set from the create response on an OkHttp thread and cleared after each sheet result;
     * launchPaymentSheet refuses to present while it is null.
     */
    public String clientSecret;
    public String paymentIntentId;
    public StripeCallback callback;
    /**
     * Parameters from the latest startPayment call, read later by createPaymentIntent and
     * launchPaymentSheet, so a second startPayment before the first finishes replaces them for
     * both.
     */
    public String productId;
    public int days;
    public int amountCents;
    public String currency;
    public String countryCode;
    public boolean configured;
    public String publishableKey;
    public String merchantName;
    
    public StripeHelper(ComponentActivity activity, String baseUrl, String authToken) {
        this.activity = activity;
        this.baseUrl = baseUrl;
        this.authToken = authToken;
        this.httpClient = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new DecryptionInterceptor())
                .build();
        
        // PaymentSheet registers for activity results with the activity, which AndroidX allows
        // only before the activity is started, so this helper has to be built early, for example
        // in onCreate.
        createPaymentSheet();
    }
    
    /**
     * Initialize Stripe with publishable key and merchant name
     * Does NOT create payment intent - that happens in startPayment()
     */
    public void initialize(String publishableKey, String merchantName) {
        // merchantName is later passed to the sheet configuration, so this normally runs before
        // startPayment.
        this.publishableKey = publishableKey;
        this.merchantName = merchantName;
        configured = true;
        try {
            // If this throws, configured goes back to false, but the key and merchant name stay
            // stored.
            PaymentConfiguration.init(activity, publishableKey);
        } catch (Exception e) {
            configured = false;
        }
    }
    
    /**
     * Create PaymentSheet instance
     */
    public final void createPaymentSheet() {
        paymentSheet = new PaymentSheet(activity, paymentSheetResult -> {
            onPaymentSheetResult(paymentSheetResult);
        });
    }
    
    /**
     * Start payment process: Create PaymentIntent and launch PaymentSheet
     * @param amountCents Amount in cents
     * @param currency Currency code (e.g., "usd", "inr")
     * @param productId Product ID
     * @param days Number of days
     * @param countryCode Country code for billing
     * @param callback Callback for payment result
     */
    public void startPayment(int amountCents, String currency, String productId, int days, String countryCode, StripeCallback callback) {
        // Nothing is validated here; amount, currency and product are sent to the backend as
        // given.
        this.amountCents = amountCents;
        this.currency = currency;
        this.productId = productId;
        this.days = days;
        this.countryCode = countryCode;
        this.callback = callback;
        
        // Create PaymentIntent immediately using the provided amount
        createPaymentIntent();
    }
    
    /**
     * Create PaymentIntent request
     */
    public final void createPaymentIntent() {
        try {
            JSONObject json = new JSONObject();
            json.put("amount_cents", amountCents);
            json.put("currency", currency);
            
            // Optional fields: days is sent only when positive and product_id only when non-null,
            // so amount 499, "usd", no product and 0 days sends just
            // {"amount_cents":499,"currency":"usd"}.
            if (days > 0) {
                json.put("days", days);
            }
            
            if (productId != null) {
                json.put("product_id", productId);
            }
            
            String url = baseUrl + "/billing/stripe-create-payment-intent";
            
            Request request = new Request.Builder()
                    .url(url)
                    .addHeader("Authorization", "Bearer " + authToken)
                    .addHeader("Content-Type", "application/json")
                    .post(RequestBody.create(json.toString(), MediaType.parse("application/json")))
                    .build();
            
            // enqueue returns immediately; the anonymous Callback runs on an OkHttp thread and
            // moves to the UI thread before touching the sheet or the callback.
            httpClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(@androidx.annotation.NonNull Call call, @androidx.annotation.NonNull IOException e) {
                    activity.runOnUiThread(() -> onNetworkFailure(e));
                }
                
                @Override
                public void onResponse(@androidx.annotation.NonNull Call call, @androidx.annotation.NonNull Response response) throws IOException {
                    try {
                        // An empty or non-JSON body, or a success response missing data,
                        // clientSecret or paymentIntentId, throws JSONException and is reported as
                        // an invalid response.
                        String responseBody = response.body() != null ? response.body().string() : "";
                        JSONObject jsonResponse = new JSONObject(responseBody);
                        
                        if (jsonResponse.optBoolean("success", false)) {
                            JSONObject data = jsonResponse.getJSONObject("data");
                            // Both values are stored before the UI-thread post, so
                            // launchPaymentSheet can read them.
                            clientSecret = data.getString("clientSecret");
                            paymentIntentId = data.getString("paymentIntentId");
                            
                            // Launch PaymentSheet on UI thread
                            activity.runOnUiThread(() -> launchPaymentSheet());
                        } else {
                            String message = jsonResponse.optString("message", "Failed to create payment");
                            activity.runOnUiThread(() -> onServerError(message));
                        }
                    } catch (JSONException e) {
                        activity.runOnUiThread(() -> onInvalidResponse());
                    }
                }
                
                public final void onNetworkFailure(IOException e) {
                    if (callback != null) {
                        callback.onError("Network error: " + e.getMessage());
                    }
                }
                
                public final void onServerError(String message) {
                    if (callback != null) {
                        callback.onError(message);
                    }
                }
                
                public final void onInvalidResponse() {
                    if (callback != null) {
                        callback.onError("Invalid server response");
                    }
                }
            });
            
        } catch (JSONException e) {
            // This path reports on the calling thread, not through runOnUiThread.
            if (callback != null) {
                callback.onError("Failed to create payment request");
            }
        }
    }
    
    /**
     * Launch PaymentSheet
     */
    public final void launchPaymentSheet() {
        // Each guard reports through the callback and returns without presenting; a null
        // clientSecret means no intent was created or the last result already cleared it.
        if (paymentSheet == null) {
            if (callback != null) {
                callback.onError("PaymentSheet not initialized");
            }
            return;
        }
        
        if (clientSecret == null) {
            if (callback != null) {
                callback.onError("Payment not ready");
            }
            return;
        }
        
        // Two ASCII letters after trimming are upper-cased and anything else falls back to "US": "
        // in " gives "IN", while "USA" or null gives "US".
        String effectiveCountry = (countryCode != null && countryCode.trim().matches("[A-Za-z]{2}") ) ?
                countryCode.trim().toUpperCase() : "US";

        PaymentSheet.Address address = new PaymentSheet.Address.Builder()
                .country(effectiveCountry)
                .build();

        PaymentSheet.BillingDetails billingDetails = new PaymentSheet.BillingDetails.Builder()
                .address(address)
                .build();

        // Google Pay uses the production environment and the same country as the billing address.
        PaymentSheet.GooglePayConfiguration googlePayConfig = new PaymentSheet.GooglePayConfiguration(
                PaymentSheet.GooglePayConfiguration.Environment.Production,
                effectiveCountry
        );

        // Delayed payment methods are allowed, so a Completed result can leave the intent in
        // processing, a status that verifyPayment retries.
        PaymentSheet.Configuration configuration = new PaymentSheet.Configuration.Builder(merchantName)
                .defaultBillingDetails(billingDetails)
                .allowsDelayedPaymentMethods(true)
                .googlePay(googlePayConfig)
                .build();
        
        paymentSheet.presentWithPaymentIntent(clientSecret, configuration);
    }
    
    /**
     * Handle PaymentSheet result
     */
    public final void onPaymentSheetResult(PaymentSheetResult result) {
        // Completed passes the id saved from the create response, which is cleared just below, so
        // callers keep this argument if they need it later, for example for verifyPayment.
        if (result instanceof PaymentSheetResult.Completed) {
            // Payment successful - report the payment intent id
            if (callback != null) {
                callback.onSuccess(paymentIntentId);
            }
        } else if (result instanceof PaymentSheetResult.Canceled) {
            if (callback != null) {
                callback.onCanceled();
            }
        } else if (result instanceof PaymentSheetResult.Failed) {
            PaymentSheetResult.Failed failed = (PaymentSheetResult.Failed) result;
            String errorMessage = failed.getError().getLocalizedMessage();
            if (callback != null) {
                callback.onError(errorMessage);
            }
        }
        
        // Reset state for next payment
        clientSecret = null;
        // Both fields are cleared after every result, so the next presentation needs a fresh
        // startPayment.
        paymentIntentId = null;
    }
    
    /**
     * Verify payment with backend
     */
    public void verifyPayment(String paymentIntentId, StripeCallback callback) {
        // Start at attempt 0
        checkPaymentStatus(paymentIntentId, callback, 0);
    }

    /**
     * Check payment status with retry logic
     * @param paymentIntentId Payment Intent ID
     * @param callback Callback for result
     * @param attemptNo Current attempt number (0-based)
     */
    public final void checkPaymentStatus(String paymentIntentId, StripeCallback callback, int attemptNo) {
        String url = baseUrl + "/billing/stripe-verify-payment/" + paymentIntentId;
        
        Request request = new Request.Builder()
                .url(url)
                .addHeader("Authorization", "Bearer " + authToken)
                .get()
                .build();
        
        // Each request gets a new PaymentVerificationCallback carrying this attempt number, which
        // decides between retrying and reporting.
        httpClient.newCall(request).enqueue(new PaymentVerificationCallback(this, attemptNo, paymentIntentId, callback));
    }
    
    /**
     * Public accessors used by extracted callbacks
     */
    public static void scheduleVerificationRetry(StripeHelper helper, String paymentIntentId, StripeCallback callback, int attemptNo) {
        // These static accessors let PaymentVerificationCallback reach scheduleRetry and the
        // activity; the setters write fields with no checks, and showPaymentSheet still applies
        // launchPaymentSheet's guards.
        helper.scheduleRetry(paymentIntentId, callback, attemptNo);
    }

    public static StripeCallback getCallback(StripeHelper helper) {
        return helper.callback;
    }
    
    public static void setPaymentIntentId(StripeHelper helper, String id) {
        helper.paymentIntentId = id;
    }
    
    public static void setClientSecret(StripeHelper helper, String secret) {
        helper.clientSecret = secret;
    }
    
    public static void showPaymentSheet(StripeHelper helper) {
        helper.launchPaymentSheet();
    }
    
    public static ComponentActivity getActivity(StripeHelper helper) {
        return helper.activity;
    }
}
