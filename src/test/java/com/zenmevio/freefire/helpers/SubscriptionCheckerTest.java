/*
 * Checks that SubscriptionChecker reports one unacknowledged purchase, added to
 * ShadowBillingClientBuilder's subscriptions list, as active, with an expiration string thirty
 * days after its purchase time.
 */
package com.zenmevio.freefire.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.billingclient.api.Purchase;
import com.zenmevio.freefire.stubs.ShadowBillingClientBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/** The Play subscription check: the newest purchase, acknowledged, runs 30 days from its purchase time. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionCheckerTest {

    @Test
    public void purchasedSubscriptionExpiresThirtyDaysAfterPurchase() throws Exception {
        // Purchase time in epoch milliseconds. Thirty days later is 1_700_000_000_000 +
        // 2_592_000_000 = 1_702_592_000_000.
        long bought = 1_700_000_000_000L;
        ShadowBillingClientBuilder.subscriptions.add(new Purchase(
                "{\"purchaseToken\":\"tok-1\",\"purchaseTime\":" + bought + ",\"purchaseState\":0,\"acknowledged\":false}", "sig"));
        // The lambda can only assign captured locals that are effectively final, so it writes into
        // this array instead. Slot 0 holds isActive and slot 1 holds the expiration.
        Object[] answer = new Object[2];
        new SubscriptionChecker(RuntimeEnvironment.getApplication(), null).checkSubscription(
                (isActive, productId, receivedTime, expirationTime, purchase) -> {
                    answer[0] = isActive;
                    answer[1] = expirationTime;
                });
        // Runs queued main-looper work so the callback has fired. Otherwise answer[0] is still
        // null, and unboxing it in assertTrue throws.
        shadowOf(Looper.getMainLooper()).idle();

        // The expected string uses this pattern in the JVM's default time zone, so the assertion
        // holds only when the checker's string matches both.
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US);
        assertTrue((Boolean) answer[0]);
        assertEquals(iso.format(new Date(bought + TimeUnit.DAYS.toMillis(30))), answer[1]);
    }
}
