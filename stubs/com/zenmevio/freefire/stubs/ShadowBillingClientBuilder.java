// Stand-in for the Play Store's billing service behind Play Billing's BillingClient (there is no Play
// Store under Robolectric): a Robolectric shadow of BillingClient.Builder.build(), registered in
// robolectric.properties, that hands out a client answering from the purchases a test adds to
// `subscriptions` (none by default, so every check answers unpaid). Only the members the app calls.
package com.zenmevio.freefire.stubs;

import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.AlternativeBillingOnlyAvailabilityListener;
import com.android.billingclient.api.AlternativeBillingOnlyInformationDialogListener;
import com.android.billingclient.api.AlternativeBillingOnlyReportingDetailsListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingConfigResponseListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ExternalOfferAvailabilityListener;
import com.android.billingclient.api.ExternalOfferInformationDialogListener;
import com.android.billingclient.api.ExternalOfferReportingDetailsListener;
import com.android.billingclient.api.GetBillingConfigParams;
import com.android.billingclient.api.InAppMessageParams;
import com.android.billingclient.api.InAppMessageResponseListener;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.ArrayList;
import java.util.List;

@Implements(BillingClient.Builder.class)
public class ShadowBillingClientBuilder {
    /** The subscription purchases the store holds for this device; tests add to it. */
    public static final List<Purchase> subscriptions = new ArrayList<>();

    @Resetter
    public static void reset() {
        subscriptions.clear();
    }

    @Implementation
    protected BillingClient build() {
        return new StoreClient();
    }

    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    static class StoreClient extends BillingClient {
        private final Handler main = new Handler(Looper.getMainLooper());
        private boolean connected;

        /**
         * Always succeeds, posting OK on the main looper; the real client can fail to reach the
         * Play Store.
         */
        @Override public void startConnection(BillingClientStateListener listener) {
            connected = true;
            main.post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK)));
        }

        @Override public boolean isReady() {
            return connected;
        }

        @Override public void endConnection() {
            connected = false;
        }

        /**
         * The product type in params is ignored, though the real query returns only purchases of
         * that type; the list is copied now, so later additions are missed.
         */
        @Override public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
            List<Purchase> held = new ArrayList<>(subscriptions);
            main.post(() -> listener.onQueryPurchasesResponse(
                    result(connected ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED), held));
        }

        /**
         * Only checks ownership: the purchase is never marked acknowledged, so later queries still
         * show it unacknowledged, unlike the real store.
         */
        @Override public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
            boolean owned = subscriptions.stream().anyMatch(p -> p.getPurchaseToken().equals(params.getPurchaseToken()));
            main.post(() -> listener.onAcknowledgePurchaseResponse(
                    result(owned ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED)));
        }

        private static UnsupportedOperationException notCalled() {
            return new UnsupportedOperationException("not called by the app");
        }

        @Override public int getConnectionState() { throw notCalled(); }
        @Override public BillingResult isFeatureSupported(String feature) { throw notCalled(); }
        @Override public BillingResult launchBillingFlow(android.app.Activity a, BillingFlowParams p) { throw notCalled(); }
        @Override public BillingResult showAlternativeBillingOnlyInformationDialog(android.app.Activity a, AlternativeBillingOnlyInformationDialogListener l) { throw notCalled(); }
        @Override public BillingResult showExternalOfferInformationDialog(android.app.Activity a, ExternalOfferInformationDialogListener l) { throw notCalled(); }
        @Override public BillingResult showInAppMessages(android.app.Activity a, InAppMessageParams p, InAppMessageResponseListener l) { throw notCalled(); }
        @Override public void consumeAsync(ConsumeParams p, ConsumeResponseListener l) { throw notCalled(); }
        @Override public void createAlternativeBillingOnlyReportingDetailsAsync(AlternativeBillingOnlyReportingDetailsListener l) { throw notCalled(); }
        @Override public void createExternalOfferReportingDetailsAsync(ExternalOfferReportingDetailsListener l) { throw notCalled(); }
        @Override public void getBillingConfigAsync(GetBillingConfigParams p, BillingConfigResponseListener l) { throw notCalled(); }
        @Override public void isAlternativeBillingOnlyAvailableAsync(AlternativeBillingOnlyAvailabilityListener l) { throw notCalled(); }
        @Override public void isExternalOfferAvailableAsync(ExternalOfferAvailabilityListener l) { throw notCalled(); }
        @Override public void queryProductDetailsAsync(QueryProductDetailsParams p, ProductDetailsResponseListener l) { throw notCalled(); }
    }
}
