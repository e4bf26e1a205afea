/*
 * Shows the chosen plan and offers card payment through StripeHelper, plus each manual payment
 * method. The card option appears only when the Stripe config is enabled and the helper reports
 * itself configured after initialize. A card payment runs in two steps that share the PaymentStep
 * error and cancel handling. startPayment's success starts verifyPayment with the verification
 * callback. Its success asks the backend to verify the subscription. Only when that succeeds is
 * the dashboard reloaded and the screen closed. Any failure along the way re-enables the card
 * button through stopWaiting.
 */
package com.zenmevio.freefire.screens;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zenmevio.freefire.MainApplication;
import com.zenmevio.freefire.R;
import com.zenmevio.freefire.databinding.ActivityOrderConfirmationBinding;
import com.zenmevio.freefire.models.ManualPaymentMethodsInstance;
import com.zenmevio.freefire.models.StripeConfig;
import com.zenmevio.freefire.network.DashboardApiHelper;
import com.zenmevio.freefire.utils.Bridge;
import com.zenmevio.freefire.utils.JWTUtil;
import com.zenmevio.freefire.utils.StripeHelper;
import com.zenmevio.freefire.viewmodels.GlobalViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The order summary of the plan chosen on the Subscription tab (extras product_name,
 * product_duration, product_price). The card option (google_play) pays through StripeHelper
 * (extras product_usd, product_sku as the currency, product_id, product_day_count); a verified
 * payment has the backend check the subscription, and the dashboard it then loads turns premium on.
 * Each manual payment method opens ManualPaymentSubmission with these extras and its method_id.
 */
public class OrderConfirmation extends AppCompatActivity {

    public ActivityOrderConfirmationBinding binding;
    public GlobalViewModel viewModel;
    public StripeHelper stripeHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOrderConfirmationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.subTitle.setText(getIntent().getStringExtra("product_name"));
        binding.subDescription.setText(getIntent().getStringExtra("product_duration"));
        binding.subPrice.setText(getIntent().getStringExtra("product_price"));

        viewModel = ((MainApplication) getApplication()).getViewModel(GlobalViewModel.class);
        // Built here, before the activity starts: the payment sheet registers for its result.
        stripeHelper = new StripeHelper(this, new Bridge().getAPIBaseURL(),
                new JWTUtil().createToken(viewModel.buildDeviceInfo(), 300));
        StripeConfig stripe = viewModel.getStripeConfig();
        // initialize runs only for an enabled config. Card payments then need both the enabled
        // flag and the helper's configured flag, so a failed initialize hides the option.
        if (stripe.isEnabled()) stripeHelper.initialize(stripe.getPublishableKey(), stripe.getMerchantName());
        boolean cardPayments = stripe.isEnabled() && stripeHelper.configured;
        binding.automaticPaymentMethod.setVisibility(cardPayments ? View.VISIBLE : View.GONE);
        binding.googlePlay.setVisibility(cardPayments ? View.VISIBLE : View.GONE);
        binding.googlePlay.setOnClickListener(this::payByCard);

        List<ManualPaymentMethodsInstance> methods = viewModel.getManualPaymentMethods();
        List<String> names = new ArrayList<>();
        // Names are added in the same order as methods, so a row's position picks the matching
        // method below.
        for (ManualPaymentMethodsInstance method : methods) names.add(method.getMethod_name());
        binding.manualPaymentMethod.setVisibility(methods.isEmpty() ? View.GONE : View.VISIBLE);
        binding.listViewPaymentMethods.setVisibility(methods.isEmpty() ? View.GONE : View.VISIBLE);
        binding.listViewPaymentMethods.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        // putExtras copies every extra this screen received, such as the product details, and
        // method_id is added on top.
        binding.listViewPaymentMethods.setOnItemClickListener((list, row, position, id) ->
                startActivity(new Intent(this, ManualPaymentSubmission.class).putExtras(getIntent())
                        .putExtra("method_id", methods.get(position).get_id())));
    }

    public final void payByCard(View view) {
        // Disabled for the whole payment and verification; stopWaiting re-enables it, and a full
        // success closes the screen instead.
        binding.googlePlay.setEnabled(false);
        // The price goes to the smallest currency unit: 4.99 times 100 is 499.0, which rounds to
        // 499. A missing product_usd gives 0, and the currency code is lowercased, so USD becomes
        // usd.
        stripeHelper.startPayment((int) Math.round(getIntent().getDoubleExtra("product_usd", 0) * 100),
                String.valueOf(getIntent().getStringExtra("product_sku")).toLowerCase(Locale.US),
                getIntent().getStringExtra("product_id"), getIntent().getIntExtra("product_day_count", 0),
                viewModel.getCountryCode().getValue(), new PaymentStep() {
                    @Override
                    public void onSuccess(String paymentIntentId) {
                        // Payment succeeded, so verification starts with the intent id and the
                        // shared verification callback.
                        show(getString(R.string.verifying_payment));
                        stripeHelper.verifyPayment(paymentIntentId, verification);
                    }
                });
    }

    /** Paying, then verifying: an error or a cancel at either step ends the wait alike. */
    public abstract class PaymentStep implements StripeHelper.StripeCallback {
        @Override
        public void onError(String message) {
            // Shared by payment and verification: either failure shows the message and re-enables
            // the card button.
            stopWaiting(message);
        }

        @Override
        public void onCanceled() {
            // A cancel at either step is treated like an error, with the cancelled message.
            stopWaiting(getString(R.string.payment_cancelled));
        }
    }

    /** What the backend says of the paid intent. */
    public final StripeHelper.StripeCallback verification = new PaymentStep() {
        @Override
        public void onSuccess(String paymentIntentId) {
            // Once Stripe verifies the intent, the backend is asked to check the subscription;
            // premium turns on only after the dashboard reload below.
            new DashboardApiHelper(OrderConfirmation.this).verifySubscriptionAsync(viewModel,
                    new DashboardApiHelper.SubscriptionCallback() {
                        @Override
                        public void onSuccess(String responseData) {
                            // The reload runs before finish. The button stays disabled because the
                            // screen is closing.
                            viewModel.loadDashboard();
                            show(getString(R.string.premium_activated_successfully));
                            finish();
                        }

                        @Override
                        public void onError(String errorMessage) {
                            // A backend rejection ends the wait like a Stripe error, so the user
                            // can pay again.
                            stopWaiting(errorMessage);
                        }
                    });
        }
    };

    /**
     * Every failure or cancel path passes through here, so the card button is usable again after
     * any failed attempt.
     */
    public final void stopWaiting(String message) {
        binding.googlePlay.setEnabled(true);
        show(message);
    }

    public final void show(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
