/*
 * Opens Dashboard on tab 4 once the dashboard data has loaded. It walks the plans list into
 * OrderConfirmation, manual payment submission and history, card payment through PaymentSheet, and
 * the policy documents. PaymentSheet.customer is a static function from a client secret to the
 * sheet's result, which is why the teardown resets it to CLOSES_UNPAID. The backend's own user
 * record is checked to confirm what the screens show.
 */
package com.zenmevio.freefire.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.PaymentSheetResult;
import com.zenmevio.freefire.AppFlow;
import com.zenmevio.freefire.MainApplication;
import com.zenmevio.freefire.R;
import com.zenmevio.freefire.models.PaymentRequest;
import com.zenmevio.freefire.screens.Dashboard;
import com.zenmevio.freefire.screens.ManualPaymentHistory;
import com.zenmevio.freefire.screens.ManualPaymentSubmission;
import com.zenmevio.freefire.screens.OrderConfirmation;
import com.zenmevio.freefire.screens.PrivacyPolicy;
import com.zenmevio.freefire.screens.TermsAndConditions;
import com.zenmevio.freefire.stubs.AppBackend;
import com.zenmevio.freefire.viewmodels.GlobalViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The Subscription tab: the plans, their order screen, paying by card or by hand, and the documents. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionTabTest {

    private AppBackend backend;
    private Dashboard dashboard;

    @Before
    public void openTheTab() throws Exception {
        // Dashboard data must be loaded before the tab opens, so the plans and premium state
        // render from it.
        backend = AppFlow.startBackend();
        viewModel().loadDashboard();
        assertTrue(AppFlow.await(() -> Boolean.TRUE.equals(viewModel().getIsDashboardLoaded().getValue()), 20000));
        dashboard = AppFlow.start(Dashboard.class, new Intent().putExtra("tab", 4));
    }

    @After
    public void stopStandIns() {
        // The field is static, so it is reset here to keep one test's payment behaviour out of the
        // next.
        PaymentSheet.customer = PaymentSheet.CLOSES_UNPAID;
        backend.stop();
        AppFlow.ipLookup.stop();
    }

    private static GlobalViewModel viewModel() {
        return ((MainApplication) RuntimeEnvironment.getApplication()).getViewModel(GlobalViewModel.class);
    }

    private String text(int id) {
        return ((TextView) dashboard.findViewById(id)).getText().toString();
    }

    /** Taps the plan card at this position and opens the screen it starts. */
    private OrderConfirmation choosePlan(int position) throws Exception {
        RecyclerView plans = dashboard.findViewById(R.id.plansRecyclerView);
        // Waits until every backend product is bound. Scrolling then makes the RecyclerView create
        // a holder for the position, which exists only for laid-out items.
        assertTrue(AppFlow.await(() -> plans.getAdapter().getItemCount() == backend.products.length(), 5000));
        plans.scrollToPosition(position);
        assertTrue(AppFlow.await(() -> plans.findViewHolderForAdapterPosition(position) != null, 5000));
        plans.findViewHolderForAdapterPosition(position).itemView.performClick();
        return (OrderConfirmation) AppFlow.next(dashboard);
    }

    @Test
    public void aFreeUserChoosesAPlanAndReadsTheDocuments() throws Exception {
        assertEquals(View.GONE, dashboard.findViewById(R.id.premiumUserContainer).getVisibility());
        // Position 1 is the Monthly plan at $4.99. Its product id and USD price travel to
        // OrderConfirmation as intent extras.
        OrderConfirmation order = choosePlan(1);
        assertEquals("Monthly", order.binding.subTitle.getText().toString());
        assertEquals("$4.99", order.binding.subPrice.getText().toString());
        assertEquals("monthly_premium", order.getIntent().getStringExtra("product_id"));
        assertEquals(4.99, order.getIntent().getDoubleExtra("product_usd", 0), 0);

        // The confirm button orders the plan last chosen.
        dashboard.findViewById(R.id.buttonConfirmSubscription).performClick();
        // The confirm button starts its activity from the Dashboard, so the started intent is read
        // from Dashboard's shadow.
        assertEquals("monthly_premium", shadowOf(dashboard).getNextStartedActivity().getStringExtra("product_id"));
        dashboard.findViewById(R.id.textViewPrivacyPolicy).performClick();
        assertEquals(PrivacyPolicy.class, AppFlow.next(dashboard).getClass());
        dashboard.findViewById(R.id.textViewTerms).performClick();
        Activity terms = AppFlow.next(dashboard);
        assertEquals(TermsAndConditions.class, terms.getClass());
        assertEquals(terms.getString(R.string.terms_condition), ((TextView) terms.findViewById(R.id.toolbar_title)).getText().toString());
        // The drawer's refund policy: its back button closes it.
        ((NavigationView) dashboard.findViewById(R.id.navigation_view)).getMenu()
                .performIdentifierAction(R.id.drawer_refund_policy, 0);
        Activity refund = AppFlow.next(dashboard);
        assertEquals(refund.getString(R.string.refund_policy_title), ((TextView) refund.findViewById(R.id.toolbar_title)).getText().toString());
        refund.findViewById(R.id.btn_back).performClick();
        assertTrue(refund.isFinishing());
    }

    /** Opens the order's first manual payment method and fills its form. */
    private static ManualPaymentSubmission payManually(OrderConfirmation order, String account, String transactionId)
            throws Exception {
        // Clicks list position 0 with no view, opening the first manual payment method.
        order.binding.listViewPaymentMethods.performItemClick(null, 0, 0);
        ManualPaymentSubmission submission = (ManualPaymentSubmission) AppFlow.next(order);
        submission.binding.etUserCredential.setText(account);
        submission.binding.etUserTrxId.setText(transactionId);
        return submission;
    }

    @Test
    public void aManualPaymentWaitsPendingInTheHistoryAndItsTransactionIdIsTakenOnce() throws Exception {
        OrderConfirmation order = choosePlan(1);
        // An empty account makes the submit below stop at the required-field error without sending
        // anything.
        ManualPaymentSubmission submission = payManually(order, "", "TX-1001");
        assertEquals("Bank transfer", submission.binding.name.getText().toString());
        submission.binding.btnSubmit.performClick();
        assertEquals(submission.getString(R.string.required), String.valueOf(submission.binding.etUserCredential.getError()));

        submission.binding.etUserCredential.setText("EE11 0000 0000");
        submission.binding.btnSubmit.performClick();
        // A successful submit finishes the form and opens the history, which should list this one
        // request.
        assertTrue(AppFlow.await(submission::isFinishing, 10000));
        ManualPaymentHistory history = (ManualPaymentHistory) AppFlow.next(submission);
        assertTrue(AppFlow.await(() -> history.historyAdapter != null && history.historyAdapter.getItemCount() == 1, 10000));
        PaymentRequest request = viewModel().getPaymentRequests().getValue().get(0);
        // In this model, getCurrency carries the transaction ID and getCancelUrl the status, which
        // stays "pending". A pending payment leaves premium off.
        assertEquals("TX-1001", request.getCurrency());
        assertEquals("pending", request.getCancelUrl());
        assertTrue(request.getQuantity() >= 28 && request.getQuantity() <= 31);
        assertFalse(viewModel().checkPremiumUser());

        // "tx-1001" differs from "TX-1001" only in case, yet it is rejected as already submitted.
        // After the failure the form stays open with its button enabled again.
        ManualPaymentSubmission again = payManually(order, "EE11 0000 0000", "tx-1001");
        again.binding.btnSubmit.performClick();
        assertTrue(AppFlow.await(() -> again.getString(R.string.failed_to_submit, "This transaction ID was already submitted")
                .equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertFalse(again.isFinishing());
        assertTrue(again.binding.btnSubmit.isEnabled());
    }

    @Test
    public void aCardPaymentTheBackendVerifiesTurnsPremiumOn() throws Exception {
        OrderConfirmation order = choosePlan(1);
        // Confirms the intent on the backend for the given secret. A false answer or any exception
        // becomes a Failed result, so a problem shows as a failed assertion and not a crash.
        PaymentSheet.customer = secret -> {
            try {
                return backend.confirmIntent(secret) ? new PaymentSheetResult.Completed()
                        : new PaymentSheetResult.Failed(new IllegalStateException("No such intent"));
            } catch (Exception e) {
                return new PaymentSheetResult.Failed(e);
            }
        };
        // The googlePlay button starts the card payment through PaymentSheet.
        order.binding.googlePlay.performClick();

        // Once premium is on, the order screen finishes and the tab shows the active plan,
        // "Stripe" and at least 28 days left.
        assertTrue(AppFlow.await(() -> Boolean.TRUE.equals(viewModel().getIsPremiumUser().getValue()), 20000));
        assertTrue(order.isFinishing());
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.premiumUserContainer).getVisibility());
        assertEquals("Stripe", text(R.id.tvPaymentMethod));
        assertEquals(dashboard.getString(R.string.monthly_plan_sub), text(R.id.tvActivePlanName));
        assertTrue(Integer.parseInt(text(R.id.tvDaysRemaining)) >= 28);
    }

    @Test
    public void aClosedSheetOrAnUnpaidIntentLeavesPremiumOff() throws Exception {
        OrderConfirmation order = choosePlan(0);
        // With the sheet closing unpaid, the payment_cancelled toast shows.
        order.binding.googlePlay.performClick();
        assertTrue(AppFlow.await(() -> order.getString(R.string.payment_cancelled).equals(ShadowToast.getTextOfLatestToast()), 10000));

        // The sheet says completed, but the intent was never paid: the backend's answer decides.
        PaymentSheet.customer = secret -> new PaymentSheetResult.Completed();
        order.binding.googlePlay.performClick();
        assertTrue(AppFlow.await(() -> "Payment was not completed".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // The backend's record for this device must still have is_premium false.
        assertFalse(backend.user(viewModel().getDeviceId().getValue()).getBoolean("is_premium"));
        viewModel().loadDashboard();
        // The false condition just makes AppFlow.await run the main looper for one second, so the
        // reload can finish before checkPremiumUser reads it.
        AppFlow.await(() -> false, 1000);
        assertFalse(viewModel().checkPremiumUser());
        assertFalse(order.isFinishing());
    }
}
