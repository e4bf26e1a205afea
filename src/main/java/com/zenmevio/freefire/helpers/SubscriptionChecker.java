/*
 * Checks whether the device holds a Play Billing subscription and reports the outcome through one
 * listener callback. checkSubscription stores the listener, rebuilds the BillingClient and
 * connects. A successful setup leads to queryPurchases, then handlePurchaseResult picks the newest
 * purchase, processSubscriptionDetails acknowledges it if needed, and extractSubscriptionDetails
 * formats its times. Each failing step ends in notifyListener with false and null details instead
 * of throwing. The listener and billingClient fields are shared by these asynchronous steps, so
 * results from an earlier check still in flight reach whichever listener was stored last.
 */
package com.zenmevio.freefire.helpers;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryPurchasesParams;
import com.zenmevio.freefire.utils.Bridge;
import com.zenmevio.freefire.viewmodels.GlobalViewModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class SubscriptionChecker {
    private static final String TAG = "SubscriptionChecker";
    private final Context context;
    private BillingClient billingClient;
    private final SimpleDateFormat dateFormat = new SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    private SubscriptionCheckListener listener;
    private GlobalViewModel viewModel;
    private Bridge bridge;

    public SubscriptionChecker(Context context, GlobalViewModel viewModel) {
        this.context = context;
        this.viewModel = viewModel;
        this.bridge = new Bridge();
    }

    /**
     * Any earlier client is ended before a new one is built, so each call works on a fresh
     * connection; the purchases-updated listener does nothing, because results are read by
     * querying instead.
     */
    public void checkSubscription(SubscriptionCheckListener listener) {
        this.listener = listener;

        if (billingClient != null) {
            billingClient.endConnection();
        }

        billingClient = BillingClient.newBuilder(context)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder()
                        .enableOneTimeProducts()
                        .build())
                .enableAutoServiceReconnection()
                .setListener((billingResult, purchases) -> {
                })
                .build();

        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                // Response code 0 is the OK code; any other setup result is reported as no active
                // subscription.
                if (billingResult.getResponseCode() == 0) {
                    queryPurchases();
                } else {
                    notifyListener(false, null, null, null, null);
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // A dropped connection also reports inactive, so the listener can be called again
                // after a result if the service disconnects later.
                notifyListener(false, null, null, null, null);
            }
        });
    }

    private void queryPurchases() {
        // Covers a client that disconnected between setup finishing and this call.
        if (!billingClient.isReady()) {
            notifyListener(false, null, null, null, null);
            return;
        }

        QueryPurchasesParams params =
                QueryPurchasesParams.newBuilder()
                        .setProductType("subs")
                        .build();

        billingClient.queryPurchasesAsync(params, (billingResult, purchases) ->
                handlePurchaseResult(billingResult, purchases));
    }

    /**
     * Runs on the billing callback; an error code, a null list and an empty list all give the same
     * inactive result, so the listener cannot tell a failed query from no subscription.
     */
    private void handlePurchaseResult(BillingResult billingResult,
                                      List<Purchase> purchases) {

        // 1. Check for billing service errors first
        if (billingResult.getResponseCode() != 0) {
            notifyListener(false, null, null, null, null);
            return;
        }

        if (purchases != null) purchases.size();

        // 2. Check if we have any purchases at all
        if (purchases == null || purchases.isEmpty()) {
            notifyListener(false, null, null, null, null);
            return;
        }

        Purchase mostRecent = getMostRecentPurchase(purchases);
        processSubscriptionDetails(mostRecent);
    }

    /**
     * Picks the purchase with the largest purchaseTime, e.g. purchases at 1000 and 5000 ms give
     * the 5000 one. The list must not be empty: the orElse argument purchases.get(0) is evaluated
     * before max runs, so an empty list throws here.
     */
    private Purchase getMostRecentPurchase(List<Purchase> purchases) {
        return purchases.stream()
                .max((p1, p2) -> Long.compare(p1.getPurchaseTime(), p2.getPurchaseTime()))
                .orElse(purchases.get(0));
    }

    private void processSubscriptionDetails(Purchase purchase) {
        // Purchase state 1 means purchased
        if (purchase.getPurchaseState() == 1) {
            // An unacknowledged purchase is acknowledged first, and its details are reported only
            // after acknowledgement returns OK.
            if (!purchase.isAcknowledged()) {
                acknowledgeAndProcessPurchase(purchase);
            } else {
                extractSubscriptionDetails(purchase);
            }
        } else {
            // Pending or unspecified purchases are reported as inactive.
            notifyListener(false, null, null, null, null);
        }
    }

    private void acknowledgeAndProcessPurchase(Purchase purchase) {
        AcknowledgePurchaseParams params =
                AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();

        // Acknowledgement is keyed by the purchase token; any non-OK result reports inactive
        // instead of the details.
        billingClient.acknowledgePurchase(params, billingResult -> {
            if (billingResult.getResponseCode() == 0) {
                extractSubscriptionDetails(purchase);
            } else {
                notifyListener(false, null, null, null, null);
            }
        });
    }

    /**
     * Reports the purchase with its purchase time as the start and an estimated end. The productId
     * passed to the listener holds the purchase token. Both times are formatted in the device's
     * default time zone, with Z writing the offset such as +0000.
     */
    private void extractSubscriptionDetails(Purchase purchase) {
        long startTime = purchase.getPurchaseTime();
        String productId = purchase.getPurchaseToken();

        long endTime = calculateSubscriptionEndDate(purchase);

        // Format dates
        SimpleDateFormat isoFormat = new SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US);
        String receivedTime = isoFormat.format(new Date(startTime));
        String expirationTime = isoFormat.format(new Date(endTime));

        // No end time is compared with the current time, so every purchase that reaches this point
        // is reported active.
        boolean isActive = true;

        notifyListener(isActive, productId, receivedTime, expirationTime, purchase);
    }

    /**
     * Worked example: a purchase at 0 ms ends at 2,592,000,000 ms, which is 30 days later.
     */
    private long calculateSubscriptionEndDate(Purchase purchase) {
        // Default to 1 month subscription
        return purchase.getPurchaseTime() + getSubscriptionPeriodInMillis(purchase);
    }

    /**
     * Returns 30 days in milliseconds whatever purchase is passed in.
     */
    private long getSubscriptionPeriodInMillis(Purchase purchase) {
        return TimeUnit.DAYS.toMillis(30);
    }

    private void notifyListener(boolean isActive, String productId,
                                String receivedTime, String expirationTime, Purchase purchase) {
        // With no listener stored, the result is dropped.
        if (listener != null) {
            listener.onSubscriptionCheckComplete(isActive, productId,
                    receivedTime, expirationTime, purchase);
        }
    }

    /**
     * One callback serves both outcomes; on failure every string and the purchase are null.
     */
    public interface SubscriptionCheckListener {
        void onSubscriptionCheckComplete(boolean isActive, String productId,
                                         String receivedTime, String expirationTime, Purchase purchase);
    }
}
