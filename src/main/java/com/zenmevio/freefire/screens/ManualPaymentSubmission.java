/*
 * Finds the chosen manual payment method among the view model's list and finishes at once if none
 * matches. Otherwise it shows the plan, the method's account and instructions, and a button that
 * copies that account. submit checks the two fields and disables the button. It then posts JSON
 * with a bearer token and the device id on a new thread. send moves the outcome back to the UI
 * thread. Success refreshes the dashboard, opens the payment history and closes this screen.
 * Failure re-enables the button, so only one request is in flight at a time.
 */
package com.zenmevio.freefire.screens;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zenmevio.freefire.MainApplication;
import com.zenmevio.freefire.R;
import com.zenmevio.freefire.databinding.ActivityManualPaymentBinding;
import com.zenmevio.freefire.models.ManualPaymentMethodsInstance;
import com.zenmevio.freefire.utils.Bridge;
import com.zenmevio.freefire.utils.JWTUtil;
import com.zenmevio.freefire.viewmodels.GlobalViewModel;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import unnamed.PaymentSubmitClickListener;

/**
 * Paying a plan by hand (from OrderConfirmation, with its extras and a method_id): the method's
 * account and instructions, and a form for the payer's own account and the transaction id. The
 * backend records the request as pending, and ManualPaymentHistory opens to list it.
 */
public class ManualPaymentSubmission extends AppCompatActivity {

    public ActivityManualPaymentBinding binding;
    public GlobalViewModel viewModel;
    public ManualPaymentMethodsInstance method;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityManualPaymentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = ((MainApplication) getApplication()).getViewModel(GlobalViewModel.class);
        for (ManualPaymentMethodsInstance m : viewModel.getManualPaymentMethods()) {
            // With duplicate ids the last match wins. A missing method_id extra matches nothing,
            // so method stays null.
            if (m.get_id().equals(getIntent().getStringExtra("method_id"))) method = m;
        }
        // Stops before any view is filled, since every field below needs the method.
        if (method == null) {
            finish();
            return;
        }
        binding.subTitle.setText(getIntent().getStringExtra("product_name"));
        binding.subDescription.setText(getIntent().getStringExtra("product_duration"));
        binding.subPrice.setText(getIntent().getStringExtra("product_price"));
        binding.name.setText(method.getMethod_name());
        binding.instruction.setText(method.getInstruction());
        binding.credential.setText(method.getCredential());
        binding.btnCredential.setOnClickListener(v -> {
            ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE))
                    .setPrimaryClip(ClipData.newPlainText(method.getMethod_name(), method.getCredential()));
            Toast.makeText(this, R.string.copied_to_clipboard, Toast.LENGTH_SHORT).show();
        });
        // The listener class holds this activity and reaches submit through handleSubmit.
        binding.btnSubmit.setOnClickListener(new PaymentSubmitClickListener(this));
    }

    public static void handleSubmit(ManualPaymentSubmission submission, View view) {
        submission.submit();
    }

    /** Both fields are required; the request then goes to the backend off the main thread. */
    public final void submit() {
        String account = binding.etUserCredential.getText().toString().trim();
        String transactionId = binding.etUserTrxId.getText().toString().trim();
        // Inputs are trimmed, so whitespace alone counts as empty. The account is checked first,
        // so only one error shows at a time.
        if (account.isEmpty()) {
            binding.etUserCredential.setError(getString(R.string.required));
            return;
        }
        if (transactionId.isEmpty()) {
            binding.etUserTrxId.setError(getString(R.string.enter_transaction_id));
            return;
        }
        // Disabled before the request so repeated taps cannot send duplicates; only failed turns
        // it back on.
        binding.btnSubmit.setEnabled(false);
        try {
            // If the product_id extra is missing, org.json's put with a null value leaves that key
            // out of the body.
            JSONObject body = new JSONObject().put("method_id", method.get_id())
                    .put("product_id", getIntent().getStringExtra("product_id"))
                    .put("user_credential", account).put("transaction_id", transactionId);
            Request request = new Request.Builder()
                    .url(new Bridge().getAPIBaseURL() + "/billing/manual-payment")
                    .post(RequestBody.create(body.toString(), MediaType.parse("application/json; charset=utf-8")))
                    .header("Accept", "application/json")
                    .header("Authorization", "Bearer " + new JWTUtil().createToken(viewModel.buildDeviceInfo(), 300))
                    .header("device-id", String.valueOf(viewModel.getDeviceId().getValue()))
                    .build();
            // execute blocks, so the call runs on its own thread instead of the main thread.
            new Thread(() -> send(request)).start();
        } catch (JSONException e) {
            // A body that cannot be built goes through the same failure path, which re-enables the
            // button.
            failed(e.getMessage());
        }
    }

    public final void send(Request request) {
        // The try-with-resources closes the response. A body that is not JSON throws here and
        // reaches the catch below.
        try (Response response = viewModel.getHttpClient().newCall(request).execute()) {
            JSONObject answer = new JSONObject(response.body().string());
            runOnUiThread(() -> {
                if (response.isSuccessful()) submitted();
                else failed(answer.optString("message"));
            });
        } catch (Exception e) {
            // Network errors and parse errors both end here and are shown on the UI thread.
            runOnUiThread(() -> failed(e.getMessage()));
        }
    }

    public final void submitted() {
        Toast.makeText(this, R.string.payment_submitted, Toast.LENGTH_SHORT).show();
        // The dashboard is reloaded so the new pending request shows. finish then keeps back from
        // returning to this form.
        viewModel.loadDashboard();
        startActivity(new Intent(this, ManualPaymentHistory.class));
        finish();
    }

    /**
     * Re-enabling the button lets the user correct the fields and try again.
     */
    public final void failed(String message) {
        binding.btnSubmit.setEnabled(true);
        Toast.makeText(this, getString(R.string.failed_to_submit, message), Toast.LENGTH_SHORT).show();
    }
}
