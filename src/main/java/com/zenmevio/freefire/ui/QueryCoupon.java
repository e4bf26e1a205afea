/*
 * Lets the user look up a coupon code on the server, view its details and then claim it for this
 * device. Submit checks the text field and posts the uppercased code to the query endpoint. A
 * "200" status turns the returned data into a CouponData held in currentCoupon and reveals the
 * details panel. Claim needs a queried coupon and no running premium, then posts the stored code
 * with the device id; success shows a toast and moves to the main screen. OkHttp callbacks run on
 * worker threads and pass every UI change back through runOnUiThread, around one shared progress
 * dialog.
 */
package com.zenmevio.freefire.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.zenmevio.freefire.MainActivity;
import com.zenmevio.freefire.R;
import com.zenmevio.freefire.helper.ApiBuilder;
import com.zenmevio.freefire.helper.Helper;
import com.zenmevio.freefire.helper.LottieProgressDialog;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class QueryCoupon extends AppCompatActivity {

    private static final String TAG = "QueryCoupon";

    private LinearLayout rootDetails;
    private EditText etCouponCode;
    private TextView tvCode, tvType, tvCouponReason, tvDayPremium, tvExpire;
    private Button btnClaim;
    private Button btnSubmit;

    private ApiBuilder apiBuilder;
    private Helper helper;
    private LottieProgressDialog progressDialog;
    /**
     * Last coupon returned by a successful query, or null until one succeeds. The query callback
     * writes it on the UI thread and claimCoupon reads it. showError hides the panel but leaves
     * this set, so the last good coupon is still the one a claim sends.
     */
    CouponData currentCoupon;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Order matters: initializeBasics calls setContentView, and findViewById in
        // initializeViews would find nothing before that. setupListeners uses the buttons found
        // there.
        initializeBasics();
        initializeViews();
        setupListeners();
    }

    private void initializeBasics() {
        // Initialize helper first before setting theme
        helper = new Helper(this);
        // The theme is applied before setContentView so the layout is inflated with it.
        helper.setTheme();
        
        setContentView(R.layout.activity_query_coupon);
        
        apiBuilder = new ApiBuilder(this);
        // One dialog is built here and reused by every request, query or claim.
        progressDialog = new LottieProgressDialog(this, R.raw.loader, false);

        // Setup window insets
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), 
            (v, insets) -> applyInsetsPadding(v, insets));
    }

    private void initializeViews() {
        // Initialize views
        rootDetails = findViewById(R.id.root_details);
        etCouponCode = findViewById(R.id.et_coupon_code);
        tvCode = findViewById(R.id.tv_code);
        tvType = findViewById(R.id.tv_type);
        tvCouponReason = findViewById(R.id.tv_cupon_reason);
        tvDayPremium = findViewById(R.id.tv_day_premium);
        tvExpire = findViewById(R.id.tv_expire);
        btnClaim = findViewById(R.id.btn_claim);
        btnSubmit = findViewById(R.id.btn_submit);

        // Setup toolbar
        TextView toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setText("Query Coupon");
        findViewById(R.id.toolbar).setOnClickListener(this::onToolbarClick);
    }

    /**
     * Pads the root view by the system bar insets so content is not drawn under the status or
     * navigation bars; the insets are returned unconsumed.
     */
    private WindowInsetsCompat applyInsetsPadding(View v, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        return insets;
    }

    private void setupListeners() {
        btnSubmit.setOnClickListener(this::onSubmitClick);
        btnClaim.setOnClickListener(this::onClaimClick);
    }

    private void onToolbarClick(View v) {
        finish();
    }

    private void onSubmitClick(View v) {
        hideKeyboard();
        String couponCode = etCouponCode.getText().toString();
        // Only an empty field is rejected; a code made only of spaces still goes to the server.
        if (couponCode.isEmpty()) {
            etCouponCode.setError("Valid coupon code required!");
            etCouponCode.requestFocus();
        } else {
            // The code is uppercased before sending, so "abc12" is queried as "ABC12".
            queryCoupon(couponCode.toUpperCase());
        }
    }

    private void onClaimClick(View v) {
        claimCoupon();
    }

    public static class CouponData {
        final String code;
        final String singleOrMultiUse;
        final String dayPremium;
        final String couponReason;
        final String totalUse;
        final String expireDate;
        final String lastUsedDate;
        final String totalUsed;
        final String deviceIds;

        /**
         * getString throws when a key is absent, so all nine keys must be present. The throw is
         * caught in handleQueryResponse, which then shows an error.
         */
        public CouponData(JSONObject data) throws Exception {
            this.code = data.getString("code");
            this.singleOrMultiUse = data.getString("single_or_multi_use");
            this.dayPremium = data.getString("day_premium");
            this.couponReason = data.getString("cupon_reason");
            this.totalUse = data.getString("total_use");
            this.expireDate = data.getString("expire_date");
            this.lastUsedDate = data.getString("last_used_date");
            this.totalUsed = data.getString("total_used");
            this.deviceIds = data.getString("device_ids");
        }
    }

    private void hideKeyboard() {
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View currentFocusedView = getCurrentFocus();
        // getCurrentFocus returns null when no view has focus, and then there is no keyboard to
        // hide.
        if (inputManager != null && currentFocusedView != null) {
            inputManager.hideSoftInputFromWindow(
                currentFocusedView.getWindowToken(),
                0
            );
        }
    }

    private void queryCoupon(String couponCode) {
        showProgressDialog();
        Request request = queryCouponRequest(couponCode);
        apiBuilder.getApiClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                runOnUiThread(this::handleNetworkFailure);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                try {
                    // This runs on an OkHttp worker thread. The HTTP status code is not checked
                    // here, so any JSON body, error replies included, reaches handleQueryResponse
                    // and is judged by its "status" field.
                    String responseData = response.body().string();
                    JSONObject jsonResponse = new JSONObject(responseData);

                    runOnUiThread(() -> handleQueryResponse(jsonResponse));

                } catch (Exception e) {
                    // Reached when the body cannot be read or is not a JSON object.
                    runOnUiThread(this::handleProcessingError);
                }
            }

            private void handleNetworkFailure() {
                hideProgressDialog();
                showError("Network error occurred. Please try again.");
            }

            private void handleQueryResponse(JSONObject response) {
                hideProgressDialog();
                try {
                    String status = response.getString("status");
                    // In this reply the status is read as a string and compared to "200"; the
                    // claim reply reads it as an int.
                    if (status.equals("200")) {
                        JSONObject couponData = response.getJSONObject("data");
                        // currentCoupon changes only here, so a failed query keeps the coupon from
                        // the previous successful one.
                        currentCoupon = new CouponData(couponData);
                        displayCouponDetails();
                    } else {
                        showError("Invalid or expired coupon code!");
                    }
                } catch (Exception e) {
                    // Also catches a CouponData constructor failure caused by a missing key in
                    // "data".
                    showError("Error processing coupon. Please try again.");
                }
            }

            private void handleProcessingError() {
                hideProgressDialog();
                showError("Error processing coupon. Please try again.");
            }
        });
    }

    private void claimCoupon() {
        // Premium is checked before the coupon, so a premium user gets this message even when no
        // coupon has been queried.
        if(helper.isPremium()){
            showError("Cannot claim as there is subscription already running!");
            return;
        }
        if(currentCoupon == null){
            showError("Please query a coupon first");
            return;
        }
        showProgressDialog();
        try {
            // The form body is empty; the code, device id and authorization all travel as headers.
            RequestBody registerBody = new FormBody.Builder().build();
            Request request = new Request.Builder()
                    .url(ApiBuilder.API_ENDPOINT_BASE + "/claimCoupon")
                    .post(registerBody)
                    .addHeader("device-id", helper.getDeviceId())
                    .addHeader("code", currentCoupon.code)
                    .header("Authorization", "Bearer " + helper.GenerateAuthorization())
                    .build();

            apiBuilder.getApiClient().newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    runOnUiThread(this::handleClaimNetworkFailure);
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) {
                    try {
                        // The body is read before the success check so that an error reply can
                        // still be parsed for its "message".
                        String json = response.body().string();
                        if (!response.isSuccessful()) {
                            // handleUnsuccessfulResponse posts its own work to the UI thread, so
                            // it is safe to call from this worker thread.
                            handleUnsuccessfulResponse(response.code(),json);
                            return;
                        }

                        JSONObject obj = new JSONObject(json);
                        // Here the HTTP call succeeded, and the JSON "status" field decides
                        // whether the claim worked.
                        if (obj.getInt("status") == 200) {
                            // showSuccessDialog also posts itself to the UI thread, so it is
                            // called directly here.
                            showSuccessDialog();
                        } else {
                            String message = obj.optString("message", 
                                "Failed to claim coupon. Please try again.");
                            runOnUiThread(() -> showClaimResult(message));
                        }
                    } catch (Exception e) {
                        runOnUiThread(this::showClaimProcessingError);
                    }
                }

                private void handleClaimNetworkFailure() {
                    hideProgressDialog();
                    showError("Network error while claiming coupon. Please try again.");
                }

                private void showClaimResult(String message) {
                    hideProgressDialog();
                    showError(message);
                }

                private void showClaimProcessingError() {
                    hideProgressDialog();
                    showError("Error processing response. Please try again.");
                }
            });
        } catch (Exception e) {
            hideProgressDialog();
            showError("Error preparing coupon data. Please try again.");
        }
    }

    private Request queryCouponRequest(String couponCode) {
        // An empty form body is posted; the coupon code goes in the "code" header.
        RequestBody registerBody = new FormBody.Builder().build();
        return new Request.Builder()
                .url(ApiBuilder.API_ENDPOINT_BASE + "/queryCoupon")
                .post(registerBody)
                .addHeader("code", couponCode)
                .header("Authorization", "Bearer " + helper.GenerateAuthorization())
                .build();
    }

    final void displayCouponDetails() {
        // Guards against a call made before any coupon has been stored.
        if (currentCoupon == null) {
            return;
        }
        rootDetails.setVisibility(View.VISIBLE);
        tvCode.setText("Code - " + currentCoupon.code);
        tvType.setText("Type - " + currentCoupon.singleOrMultiUse);
        tvCouponReason.setText("Details - " + currentCoupon.couponReason);
        tvDayPremium.setText("Premium Days - " + currentCoupon.dayPremium);
        tvExpire.setText("Expires - " + formatDate(currentCoupon.expireDate));
    }

    /**
     * Turns a "yyyy-MM-dd HH:mm:ss" string into abbreviated month, day, year, hours and minutes.
     * Any string that fails to parse, including null, is returned unchanged.
     */
    private String formatDate(String dateStr) {
        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            SimpleDateFormat outputFormat = new SimpleDateFormat("MMM dd, yyyy HH:mm", Locale.US);
            
            Date date = inputFormat.parse(dateStr);
            // parse either returns a Date or throws, and the null check keeps the input as a
            // fallback.
            return date != null ? outputFormat.format(date) : dateStr;
        } catch (Exception e) {
            return dateStr;
        }
    }

    /**
     * Reached only through the no-argument handleUnsuccessfulResponse.
     */
    private void showServerUnavailableError() {
        hideProgressDialog();
        showError("Server error occurred. Please try again later.");
    }

    /**
     * Must run its UI work on the main thread because it is called from the claim callback's
     * worker thread.
     */
    final void handleUnsuccessfulResponse(int statusCode, String responseBody) {
        runOnUiThread(() -> {
            showServerErrorMessage(responseBody);
        });
    }

    private void showServerErrorMessage(String responseBody) {
        hideProgressDialog();
        try {
            JSONObject errorResponse = new JSONObject(responseBody);
            // When the error body has no "message" key, the generic text is shown; when it is not
            // JSON at all, the catch below shows the same text.
            String errorMessage = errorResponse.optString("message", "Server error occurred. Please try again.");
            showError(errorMessage);
        } catch (Exception e) {
            showError("Server error occurred. Please try again.");
        }
    }

    final void showError(String message) {
        // Every error hides the details panel, so a failed claim also clears the details shown on
        // screen.
        rootDetails.setVisibility(View.GONE);
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    private void showProgressDialog() {
        // The isShowing checks make repeated show or hide calls harmless.
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    final void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    final void showSuccessDialog() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(QueryCoupon.this, "Premium activated!", Toast.LENGTH_SHORT).show();
                // Go to main screen
                startActivity(new Intent(QueryCoupon.this, MainActivity.class));
                finish();
            }
        });
    }

    /**
     * Overload with no arguments that shows the generic server-unavailable message on the UI
     * thread.
     */
    private void handleUnsuccessfulResponse() {
        runOnUiThread(() -> {
            showServerUnavailableError();
        });
    }
}
