/*
 * Fragment for the subscription screen: free users see a list of billing plans to pick and
 * confirm, and premium users see their active plan, purchase and expiry dates, days remaining and
 * payment method. onCreateView gets the shared GlobalViewModel from the application and then binds
 * views, sets up the toolbar, registers the back handler, attaches LiveData observers and wires
 * the confirm button, in that order. Each observer updates one view, and the premium-status
 * observer also swaps the two containers and refills the premium views from the view model's
 * current values. The chosen plan is kept in selectedProduct, which the adapter's callback sets
 * and openOrderConfirmation reads to build the order screen's extras.
 */
package com.zenmevio.freefire.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmevio.freefire.MainApplication;
import com.zenmevio.freefire.R;
import com.zenmevio.freefire.adapters.SubscriptionPlanAdapter;
import com.zenmevio.freefire.models.GoogleBillingProduct;
import com.zenmevio.freefire.screens.Dashboard;
import com.zenmevio.freefire.screens.OrderConfirmation;
import com.zenmevio.freefire.screens.PrivacyPolicy;
import com.zenmevio.freefire.screens.TermsAndConditions;
import com.zenmevio.freefire.viewmodels.GlobalViewModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import unnamed.SubscriptionPrivacyPolicyClickListener;
import unnamed.SubscriptionClickListener;

public class Subscription extends Fragment {

    /**
     * Set in onCreateView before any observer or helper reads it, and shared with the rest of the
     * app through MainApplication.
     */
    public GlobalViewModel viewModel;

    // Views
    public TextView daysRemainingText;
    public TextView expiryDateText;
    public TextView purchaseDateText;
    public TextView paymentMethodText;
    public TextView activePlanText;

    /**
     * Only one of the two containers is visible at a time; setPremiumState switches them.
     */
    public LinearLayout premiumContainer;
    public FrameLayout freeUserContainer;

    // RecyclerView for dynamic plans
    public RecyclerView plansRecycler;
    /**
     * Stays null when the layout has no plansRecycler; onPlansLoaded checks for that, but
     * refreshPlans does not.
     */
    public SubscriptionPlanAdapter planAdapter;

    public Button confirmButton;

    // Selected plan
    public GoogleBillingProduct selectedProduct = null;
    public View anchorView = null;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_subscription, container, false);

        // The cast throws ClassCastException if the application object is not a MainApplication.
        MainApplication application = (MainApplication) requireActivity().getApplication();
        viewModel = application.getViewModel(GlobalViewModel.class);

        // bindViews must run before setupConfirmButton, which reads the confirmButton field it
        // fills.
        bindViews(view);
        setupToolbar(view);
        registerBackCallback();
        observeViewModel();
        setupConfirmButton();

        return view;
    }

    // --------------------------------------------------
    // BIND VIEWS
    // --------------------------------------------------

    private void bindViews(View view) {

        freeUserContainer = view.findViewById(R.id.freeUserSubscriptionContainer);
        premiumContainer = view.findViewById(R.id.premiumUserContainer);

        plansRecycler = view.findViewById(R.id.plansRecyclerView);
        confirmButton = view.findViewById(R.id.buttonConfirmSubscription);

        // Setup RecyclerView
        if (plansRecycler != null) {
            // LinearLayoutManager defaults to a vertical list.
            plansRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));
            planAdapter = new SubscriptionPlanAdapter();
            // Keeps the last card the user chose; it is never cleared here, so it is still set
            // when the user returns from the order screen.
            planAdapter.onPlanChosen = product -> selectedProduct = product;
            plansRecycler.setAdapter(planAdapter);
        }

        activePlanText = view.findViewById(R.id.tvActivePlanName);
        daysRemainingText = view.findViewById(R.id.tvDaysRemaining);
        purchaseDateText = view.findViewById(R.id.tvPurchaseDate);
        expiryDateText = view.findViewById(R.id.tvExpiryDate);
        paymentMethodText = view.findViewById(R.id.tvPaymentMethod);

        TextView privacyPolicyTextView = view.findViewById(R.id.textViewPrivacyPolicy);
        TextView termsTextView = view.findViewById(R.id.textViewTerms);

        if (privacyPolicyTextView != null) {
            privacyPolicyTextView.setOnClickListener(new SubscriptionPrivacyPolicyClickListener(this));
        }

        if (termsTextView != null) {
            termsTextView.setOnClickListener(this::openTermsAndConditions);
        }
    }


    // --------------------------------------------------
    // OBSERVE VIEW MODEL
    // --------------------------------------------------

    private void observeViewModel() {

        // Observers are tied to the view lifecycle, so they stop when the view is destroyed and a
        // recreated view does not get duplicates.
        viewModel.getIsPremiumUser().observe(
                getViewLifecycleOwner(),
                this::onPremiumStatusChanged
        );

        viewModel.getPremiumEndTime().observe(
                getViewLifecycleOwner(),
                this::onExpiryDateChanged
        );

        viewModel.getPremiumBuyTime().observe(
                getViewLifecycleOwner(),
                this::onPurchaseDateChanged
        );

        viewModel.getPaymentMethod().observe(
                getViewLifecycleOwner(),
                this::setPaymentMethod
        );

        // The plan name is matched against the products list as it stands when the id arrives;
        // onPlansLoaded does not repeat that match, but updateSubscriptionUi does when premium
        // status is set.
        viewModel.getProductId().observe(
                getViewLifecycleOwner(),
                this::updatePlanName
        );

        // Observe Google Billing Products
        viewModel.getGoogleBillingProducts().observe(
                getViewLifecycleOwner(),
                this::onPlansLoaded
        );
    }

    // --------------------------------------------------
    // BACK HANDLER
    // --------------------------------------------------

    private void registerBackCallback() {

        // The callback is created enabled and lives only as long as the fragment's view.
        requireActivity().getOnBackPressedDispatcher()
                .addCallback(
                        getViewLifecycleOwner(),
                        new OnBackPressedCallback(true) {

                            @Override
                            public void handleOnBackPressed() {

                                // Inside Dashboard, back switches to the first tab instead of
                                // leaving the screen.
                                if (getActivity() instanceof Dashboard) {
                                    ((Dashboard) getActivity()).selectTab(0);
                                } else {
                                    // Disabling first lets onBackPressed reach the next handler or
                                    // the default behaviour, instead of calling this callback
                                    // again.
                                    setEnabled(false);
                                    requireActivity().onBackPressed();
                                }
                            }
                        }
                );
    }

    // --------------------------------------------------
    // TOOLBAR SETUP
    // --------------------------------------------------

    private void setupToolbar(View view) {

        View backButton = view.findViewById(R.id.btn_back);

        if (backButton != null) {
            backButton.setVisibility(View.VISIBLE);
            // navigateBack calls the activity's onBackPressed, which on a ComponentActivity is
            // sent through the dispatcher and so reaches the callback registered above.
            backButton.setOnClickListener(this::navigateBack);
        }

        View menuButton = view.findViewById(R.id.btn_menu);

        if (menuButton != null) {
            menuButton.setVisibility(View.GONE);
        }

        TextView title = view.findViewById(R.id.toolbar_title);

        if (title != null) {
            title.setText(getString(R.string.subscription_title));
        }
    }

    /**
     * Static entry point that forwards to openPrivacyPolicy for the given fragment.
     */
    public static void onPrivacyPolicyClicked(Subscription subscription, View view) {
        subscription.openPrivacyPolicy(view);
    }

    // --------------------------------------------------
    // PREMIUM UI
    // --------------------------------------------------

    private String formatPlanName(String raw) {

        if (raw == null) return "";

        // getString needs an attached context, so when detached the raw text is returned
        // unchanged.
        if (getContext() == null) return raw;

        String lower = raw.toLowerCase();

        // The checks run top to bottom and the first hit wins: for example "6 Month Access"
        // contains "month", so it returns the monthly string before the semesterly check runs,
        // while "Annual Pass" falls through to yearly.
        if (lower.contains("weekly") || lower.contains("week"))
            return getString(R.string.weekly_plan);

        if (lower.contains("monthly") || lower.contains("month"))
            return getString(R.string.monthly_plan_sub);

        if (lower.contains("quarterly") || lower.contains("quarter"))
            return getString(R.string.quarterly_plan);

        if (lower.contains("semesterly") || lower.contains("semester") || lower.contains("6 month"))
            return getString(R.string.semesterly_plan);

        if (lower.contains("yearly") || lower.contains("year") || lower.contains("annual"))
            return getString(R.string.yearly_plan);

        return raw;
    }

    private void openTermsAndConditions(View view) {

        startActivity(
                new Intent(
                        requireContext(),
                        TermsAndConditions.class
                )
        );
    }

    /**
     * Static entry point that forwards to openOrderConfirmation.
     */
    public static void onConfirmClicked(Subscription subscription, View view) {
        subscription.openOrderConfirmation(view);
    }

    public final void openPrivacyPolicy(View view) {

        startActivity(
                new Intent(
                        requireContext(),
                        PrivacyPolicy.class
                )
        );
    }

    // --------------------------------------------------
    // CONFIRM BUTTON
    // --------------------------------------------------

    public final void setupConfirmButton() {

        // Left without a listener if the layout has no confirm button.
        if (confirmButton != null) {

            confirmButton.setOnClickListener(
                    new SubscriptionClickListener(this)
            );
        }
    }

    public final void openOrderConfirmation(View v) {

        // Does nothing until a plan card has been chosen (the adapter's onPlanChosen sets it).
        if (selectedProduct != null) {

            Intent intent =
                    new Intent(
                            getActivity(),
                            OrderConfirmation.class
                    );

            // OrderConfirmation must read these exact keys; product_sku carries getCurrency() and
            // product_usd carries getPriceAmount(), so a change to either key or value must be
            // made on both sides.
            intent.putExtra("product_id", selectedProduct.getProductId());
            intent.putExtra("product_name", selectedProduct.getTitle());
            intent.putExtra("product_price", selectedProduct.getPrice());
            intent.putExtra("product_duration", selectedProduct.getPeriod());
            intent.putExtra("product_day_count", selectedProduct.getTrialDays());
            intent.putExtra("product_sku", selectedProduct.getCurrency());
            intent.putExtra("product_usd", selectedProduct.getPriceAmount());

            startActivity(intent);
        }
    }

    // --------------------------------------------------
    // BACK
    // --------------------------------------------------

    public final void navigateBack(View view) {

        // Skipped when the fragment is no longer attached to an activity.
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    public final void onPremiumStatusChanged(Boolean isPremium) {

        // A null status counts as a free user.
        setPremiumState(isPremium != null && isPremium);
    }

    public final void updatePlanName(String productId) {

        // A null or empty id leaves the text already shown untouched.
        if (activePlanText == null || productId == null || productId.isEmpty()) return;

        // Try to find matching product from Google Billing products
        java.util.List<GoogleBillingProduct> products = viewModel.getGoogleBillingProducts().getValue();

        // If nothing matches, the fallback after the loop chains toPlanTitle and formatPlanName:
        // "monthly_premium" becomes "Monthly Premium Plan", whose lowercase form contains "month",
        // so the monthly_plan_sub string is shown.
        if (products != null) {
            for (GoogleBillingProduct product : products) {
                // Match by product id or by the value sent as SKU
                boolean matchById = product.getProductId() != null &&
                        product.getProductId().equals(productId);
                // A product also matches when its getCurrency() value equals the id; the first
                // product in list order that matches wins.
                boolean matchBySku = product.getCurrency() != null &&
                        product.getCurrency().equals(productId);

                if (matchById || matchBySku) {
                    activePlanText.setText(formatPlanName(product.getTitle()));
                    return;
                }
            }
        }


        // If no title found, show formatted productId
        activePlanText.setText(formatPlanName(toPlanTitle(productId)));
    }

    // --------------------------------------------------
// FORMAT PLAN NAME (HELPER METHOD)
// --------------------------------------------------
    public final String toPlanTitle(String productId) {
        // The null case returns "Premium" without the " Plan" suffix that every other input gets.
        if (productId == null) return "Premium";

        // Convert product_id to readable title
        // Example: monthly_premium → Monthly Premium Plan
        String[] words = productId.replace("_", " ").split(" ");
        StringBuilder capitalized = new StringBuilder();

        for (String word : words) {
            if (!word.isEmpty()) {
                // Only underscores become spaces; each word gets an upper-case first letter and a
                // lower-cased rest, and the empty words left by doubled underscores are skipped,
                // so "GOLD__weekly" gives "Gold Weekly".
                capitalized.append(Character.toUpperCase(word.charAt(0)))
                        .append(word.substring(1).toLowerCase())
                        .append(" ");
            }
        }
        // trim drops the space left after the last word. An empty id would give just " Plan", but
        // the callers in this class pass only non-empty ids.
        return capitalized.toString().trim() + " Plan";
    }

    public final void setPaymentMethod(String paymentMethod) {

        // A null or empty value keeps the previous text.
        if (paymentMethodText != null && paymentMethod != null && !paymentMethod.isEmpty()) {

            paymentMethodText.setText(formatPaymentMethod(paymentMethod));
        }
    }

    public final void onExpiryDateChanged(String endDate) {

        // The literal text "null" is treated the same as a missing value.
        if (endDate != null && !endDate.isEmpty() && !"null".equals(endDate)) {

            // The day count is worked out from the raw string before the date itself is formatted.
            updateDaysRemaining(endDate);

            if (expiryDateText != null) {
                expiryDateText.setText(formatDate(endDate));
            }

        } else {

            if (expiryDateText != null) {
                // Without an expiry date, daysRemainingText keeps whatever it showed before.
                expiryDateText.setText(getString(R.string.na));
            }
        }
    }



    public final void onPurchaseDateChanged(String purchaseDate) {

        if (purchaseDateText != null) {

            if (purchaseDate != null && !purchaseDate.isEmpty() && !"null".equals(purchaseDate)) {

                purchaseDateText.setText(formatDate(purchaseDate));

            } else {

                purchaseDateText.setText(getString(R.string.na));
            }
        }
    }

    public final void updateDaysRemaining(String expiryDate) {

        if (expiryDate == null || expiryDate.isEmpty() || "null".equals(expiryDate)) return;

        try {

            // Cuts everything from the first "+" or "Z", then any fraction of a second:
            // "…T10:30:00.123+05:30" becomes "…T10:30:00". Any offset is dropped, and the clock
            // time is then read as UTC.
            String cleanDate = expiryDate.split("\\+")[0].split("Z")[0];

            if (cleanDate.contains(".")) {
                cleanDate = cleanDate.substring(
                        0,
                        cleanDate.indexOf(".")
                );
            }

            SimpleDateFormat format =
                    new SimpleDateFormat(
                            "yyyy-MM-dd'T'HH:mm:ss",
                            Locale.US
                    );

            // Strict parsing rejects out-of-range fields such as month 13 rather than rolling them
            // over.
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            format.setLenient(false);

            // A date-only value with no "T" time part throws ParseException here, and the days
            // text keeps its old value. Text after the seconds, such as a "-05:00" offset, is
            // ignored by parse.
            Date expiry = format.parse(cleanDate);
            Date today = new Date();

            if (expiry != null) {

                long diff =
                        expiry.getTime() - today.getTime();

                // ceil counts a partial day as a full day: 36 hours left gives 1.5 and then 2,
                // while one hour past expiry gives about -0.04, which rounds up to 0.
                long daysRemaining =
                        (long) Math.ceil(diff / (1000.0 * 60 * 60 * 24));

                // Zero and negative counts both show "0".
                if (daysRemaining > 0 && daysRemainingText != null) {
                    daysRemainingText.setText(String.valueOf(daysRemaining));

                } else if (daysRemaining <= 0 && daysRemainingText != null) {

                    daysRemainingText.setText("0");
                }
            }

        } catch (ParseException e) {

            // A parse failure is only logged.
            e.printStackTrace();
        }
    }

    public final String formatDate(String date) {

        // Returns the fixed text "N/A", not the R.string.na resource used by the date observers.
        if (date == null || date.isEmpty() || "null".equals(date)) return "N/A";

        try {

            // Only the leading yyyy-MM-dd is read, because parse ignores trailing text, so full
            // timestamps work too. Input and output both use the device time zone, so the calendar
            // date is kept and printed as day, three-letter English month, comma and year.
            SimpleDateFormat input =
                    new SimpleDateFormat("yyyy-MM-dd", Locale.US);

            SimpleDateFormat output =
                    new SimpleDateFormat("dd MMM, yyyy", Locale.US);

            Date d = input.parse(date);

            if (d != null)
                return output.format(d);

        } catch (ParseException e) {

            e.printStackTrace();
        }

        return "N/A";
    }

    /**
     * Reads the view model's current values directly instead of waiting for observers. Missing
     * values leave the views untouched, and days remaining is not recomputed here.
     */
    public final void updateSubscriptionUi() {

        // Update Active Plan
        String currentProductId = viewModel.getProductId().getValue();

        if (activePlanText != null && currentProductId != null) {
            // Only show Google Play title if available, otherwise format productId
            java.util.List<GoogleBillingProduct> products = viewModel.getGoogleBillingProducts().getValue();
            boolean found = false;

            if (products != null) {
                for (GoogleBillingProduct product : products) {
                    // For each product, the id is checked before the currency value; the first
                    // product matching either wins.
                    if (product.getProductId() != null &&
                            product.getProductId().equals(currentProductId)) {
                        activePlanText.setText(formatPlanName(product.getTitle()));
                        found = true;
                        break;
                    } else if (product.getCurrency() != null &&
                            product.getCurrency().equals(currentProductId)) {
                        activePlanText.setText(formatPlanName(product.getTitle()));
                        found = true;
                        break;
                    }
                }
            }

            if (!found) {
                // Show formatted productId
                activePlanText.setText(formatPlanName(toPlanTitle(currentProductId)));
            }
        }

        // Update Payment Method
        String paymentMethod = viewModel.getPaymentMethod().getValue();

        if (paymentMethodText != null && paymentMethod != null && !paymentMethod.isEmpty()) {
            paymentMethodText.setText(formatPaymentMethod(paymentMethod));
        }

        // Update Purchase Date
        String purchaseDate = viewModel.getPremiumBuyTime().getValue();

        if (purchaseDateText != null && purchaseDate != null && !purchaseDate.isEmpty()) {
            purchaseDateText.setText(formatDate(purchaseDate));
        }

        // Update Expiry Date
        String expiryDateStr = viewModel.getPremiumEndTime().getValue();

        if (expiryDateText != null && expiryDateStr != null && !expiryDateStr.isEmpty()) {
            expiryDateText.setText(formatDate(expiryDateStr));
        }
    }

    public final String formatPaymentMethod(String raw) {

        // "Unknown" is returned for null or empty input.
        if (raw == null || raw.isEmpty()) return "Unknown";

        String normalized = raw.toLowerCase().trim();

        switch (normalized) {

            case "google":
            case "googleplay":
            case "google_play":
            case "play_store":

                return "Google Play";

            case "paypal":

                return "PayPal";

            case "stripe":

                return "Stripe";

            case "manual":

                return "Manual";

            case "admin":

                return "Admin Granted";

            default:

                // Unlisted methods are shown lower-cased with an upper-case first letter, so
                // "CREDIT_CARD" becomes "Credit_card".
                return Character.toUpperCase(normalized.charAt(0)) +
                        normalized.substring(1);
        }
    }

    public final void setPremiumState(boolean isPremium) {

        if (freeUserContainer != null) {

            freeUserContainer.setVisibility(
                    isPremium
                            ? View.GONE
                            : View.VISIBLE
            );
        }

        if (premiumContainer != null) {

            premiumContainer.setVisibility(
                    isPremium
                            ? View.VISIBLE
                            : View.GONE
            );
        }

        if (isPremium) {
            // Premium views are refilled from the current values because the status may change
            // after the other observers have already delivered theirs.
            updateSubscriptionUi();
        }
    }

    /**
     * Assumes both fields are non-null; its only caller in this class posts it after checking
     * both.
     */
    public final void refreshPlans() {
        planAdapter.notifyDataSetChanged();
        plansRecycler.requestLayout();
    }

    // Handle Google Billing Products
    public final void onPlansLoaded(java.util.ArrayList<GoogleBillingProduct> products) {

        // A null list is ignored, so the adapter keeps the plans it had.
        if (products != null && planAdapter != null) {

            // Update adapter
            planAdapter.setPlans(products);

            // Ensure RecyclerView refresh
            if (plansRecycler != null) {
                // post delays the full refresh to a later pass of the UI thread's message queue,
                // after setPlans has returned.
                plansRecycler.post(() -> refreshPlans());
            }

        }
    }

}
