/*
 * Shows the payment requests held by the shared GlobalViewModel as a list, or an empty-state panel
 * when there are none. onCreate applies the saved locale, edge-to-edge layout and insets, binds
 * the views and then starts observing the requests. Each emission copies the list, sorts it by
 * description in descending order and installs a new PaymentRequestAdapter.
 */
package com.zenmevio.freefire.screens;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmevio.freefire.MainApplication;
import com.zenmevio.freefire.R;
import com.zenmevio.freefire.adapters.PaymentRequestAdapter;
import com.zenmevio.freefire.models.PaymentRequest;
import com.zenmevio.freefire.utils.LanguageHelper;
import com.zenmevio.freefire.utils.StatusBarUtils;
import com.zenmevio.freefire.viewmodels.GlobalViewModel;

import java.util.ArrayList;

import unnamed.ManualPaymentInsetsListener;

public class ManualPaymentHistory extends AppCompatActivity {

    public RecyclerView historyRecyclerView;
    public LinearLayout emptyStateContainer;
    public ImageView backButton;

    public PaymentRequestAdapter historyAdapter;
    public GlobalViewModel viewModel;

    /**
     * Pads the view by the system bar insets and returns the insets unchanged, the same handling
     * LocationActivity applies inline.
     */
    public static WindowInsetsCompat applyWindowInsets(View v, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        return insets;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context with the saved locale makes this screen's resources load in
        // the language that LanguageHelper stored.
        super.attachBaseContext(LanguageHelper.wrapWithSavedLocale(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Content is drawn edge to edge, so the root view is padded off the system bars by the
        // listener set below.
        EdgeToEdge.enable(this);
        StatusBarUtils.applyStatusBarStyle(this);
        setContentView(R.layout.activity_manual_payment_history);

        ViewCompat.setOnApplyWindowInsetsListener(
                findViewById(R.id.main),
                new ManualPaymentInsetsListener()
        );

        // The app's shared GlobalViewModel, which holds the dashboard's payment requests.
        viewModel = ((MainApplication) getApplication()).getViewModel(GlobalViewModel.class);

        // Views are bound before the back listener and the observer use them.
        bindViews();
        setupBackButton();
        observeRequests();
    }

    private void bindViews() {
        backButton = findViewById(R.id.ivBack);
        historyRecyclerView = findViewById(R.id.rvPaymentHistory);
        emptyStateContainer = findViewById(R.id.emptyStateContainer);

        historyRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    public final void setupBackButton() {
        backButton.setOnClickListener(v -> finish());
    }

    public final void observeRequests() {
        viewModel.getPaymentRequests().observe(this, requests -> {
            // A null list and an empty list both show the empty state and hide the list.
            if (requests == null || requests.isEmpty()) {
                emptyStateContainer.setVisibility(View.VISIBLE);
                historyRecyclerView.setVisibility(View.GONE);
            } else {
                emptyStateContainer.setVisibility(View.GONE);
                historyRecyclerView.setVisibility(View.VISIBLE);

                // Sorting a copy leaves the list held by the LiveData in its original order.
                ArrayList<PaymentRequest> sortedList = new ArrayList<>(requests);

                // Descending by description, with nulls last: "b", null, "a" sorts as "b", "a",
                // null.
                sortedList.sort((a, b) -> {
                    if (a.getDescription() == null) return b.getDescription() == null ? 0 : 1;
                    if (b.getDescription() == null) return -1;
                    return b.getDescription().compareTo(a.getDescription());
                });

                // A new adapter is created on each emission instead of updating the previous one.
                historyAdapter = new PaymentRequestAdapter(sortedList);
                historyRecyclerView.setAdapter(historyAdapter);
            }
        });
    }
}
