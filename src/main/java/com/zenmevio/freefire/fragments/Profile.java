/*
 * Builds the profile screen of the dashboard: it inflates the layout, binds its widgets and keeps
 * them in step with the shared GlobalViewModel through LiveData observers tied to the view
 * lifecycle. Taps open other activities, switch dashboard tabs, edit the profile in a full-screen
 * dialog saved through DashboardApiHelper, send a server request through the view model, or start
 * a rewarded ad for extra bandwidth. A banner ad is shown or removed depending on the banner flag,
 * the sidebar state, premium status, region and block list, with showBannerAd and clearBannerAd
 * sharing the container and the bannerLoading flag. The main-looper handler holds delayed
 * rewarded-ad retries and is emptied in onPause and onDestroyView.
 */
package com.zenmevio.freefire.fragments;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zenmevio.freefire.MainApplication;
import com.zenmevio.freefire.R;
import com.zenmevio.freefire.network.DashboardApiHelper;
import com.zenmevio.freefire.screens.AIChatActivity;
import com.zenmevio.freefire.screens.About;
import com.zenmevio.freefire.screens.ContactUs;
import com.zenmevio.freefire.screens.Dashboard;
import com.zenmevio.freefire.screens.Settings;
import com.zenmevio.freefire.utils.AdManager;
import com.zenmevio.freefire.viewmodels.GlobalViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Profile Fragment - User profile management
 * 
 * Features:
 * - Display user profile information from ViewModel
 * - Bottom sheet for editing profile
 * - Custom toolbar with hamburger menu and settings button
 */
public class Profile extends Fragment {

    /**
     * Shared view model taken from the application in onCreateView; every observer and action
     * reads and writes through it, so it must be assigned before bindViews and observeViewModel
     * register their observers.
     */
    public GlobalViewModel viewModel;

    // UI Components
    public TextView userNameText;
    public TextView emailText;
    public TextView planText;
    public ImageView premiumIcon;
    /**
     * Whole bandwidth area, toggled by premium status in updateVerifiedIcon; the inner
     * bandwidthCard is toggled separately by updateBandwidthUi.
     */
    public LinearLayout bandwidthSection;
    public LinearLayout bandwidthCard;
    public ProgressBar bandwidthProgress;
    public TextView bandwidthUsed;
    public TextView bandwidthTotal;
    public TextView bandwidthPercentage;
    /**
     * Shown only while rewarded ads are enabled; its click starts the rewarded-ad flow through
     * tryShowRewardedAd.
     */
    public LinearLayout extraBandwidthButton;
    public TextView extraBandwidthText;

    /**
     * Its displayed text is also what copyUserId copies, with "Not Available" acting as the empty
     * marker.
     */
    public TextView deviceIdText;
    public TextView registrationDateText;
    public TextView remainingBandwidthText;
    public ImageView profileImage;
    /**
     * Written by two observers, the name observer (visibility) and updateVerifiedIcon (image and
     * visibility), so whichever fires last decides whether it shows.
     */
    public ImageView verifiedIcon;
    public LinearLayout aiChatButton;

    // Bottom Sheet Dialog
    public Dialog editProfileDialog;
    public boolean isReady = false;
    
    // Ads
    public AdManager adManager;
    public FrameLayout bannerAdContainer;
    /**
     * True from the showBanner request until its callback fires or clearBannerAd runs; while true,
     * showBannerAd returns early so a second request is not started over a pending one.
     */
    public boolean bannerLoading = false;
    /**
     * Number of failed show attempts in the current rewarded-ad cycle: 1 starts a load, 1 and 2
     * schedule a retry, 3 gives up; reset to 0 on reward, on giving up and on each new tap.
     */
    public int rewardAttempts = 0;
    
    
    // API Helper
    public DashboardApiHelper apiHelper;
    /**
     * Bound to the main looper so delayed retries run on the UI thread; only rewarded-ad retries
     * are posted to it.
     */
    public Handler handler = new Handler(Looper.getMainLooper());


    /**
     * Sets up the view in a fixed order: services first, then widget lookup, toolbar, observers
     * and click listeners, then the banner observers once the container is known.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, 
                            @Nullable ViewGroup container, 
                            @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        
        // Initialize ViewModel
        MainApplication application = (MainApplication) requireActivity().getApplication();
        // The same view model instance the application hands to other screens, so values set
        // elsewhere show up here.
        viewModel = application.getViewModel(GlobalViewModel.class);
        adManager = application.getAdManager();
        // Falls back to a fragment-owned AdManager when the application has none; showBannerAd
        // later swaps in the shared one if the application provides it.
        if (adManager == null) {
            adManager = new AdManager(requireContext(), viewModel);
        }

        
        // Initialize API Helper
        apiHelper = new DashboardApiHelper(requireContext());
        
        // Initialize views
        bindViews(view);
        
        // Setup toolbar
        setupToolbar(view);
        
        // Observe ViewModel
        observeViewModel();

        // The edit and about buttons are taken as present in the layout; the optional buttons
        // below get a listener only when the layout contains them.
        view.findViewById(R.id.edit_profile_button).setOnClickListener(this::onEditProfileClick);

        view.findViewById(R.id.about_button).setOnClickListener(this::openAbout);

        // Subscription plans option
        View subscriptionButton = view.findViewById(R.id.subscription_button);
        if (subscriptionButton != null) subscriptionButton.setOnClickListener(this::openSubscription);

        View contact =  view.findViewById(R.id.contact_us_button);
        if(contact != null) contact.setOnClickListener(this::openContactUs);

        // Settings option - Open Settings activity
        View setting = view.findViewById(R.id.settings_button);
        if(setting != null) setting.setOnClickListener(this::openSettings);

        // Request Server
        View requestServer = view.findViewById(R.id.request_server_button);
        if (requestServer != null) requestServer.setOnClickListener(this::onRequestServerClick);

        // The container must be looked up before the two observers below, because both end in
        // showBannerAd or clearBannerAd, which do nothing without it.
        bannerAdContainer = view.findViewById(R.id.profile_banner_ad_container);
        // Sidebar-open state drives the banner: open removes it, closed asks showBannerAd to
        // reconsider all conditions.
        viewModel.getIsSidebarOpen().observe(getViewLifecycleOwner(), this::onPremiumChanged);
        // Banner on/off flag from the view model; handled together with the sidebar state in
        // onPremiumFlagChanged.
        viewModel.getIsBannerOn().observe(getViewLifecycleOwner(), this::onPremiumFlagChanged);
        
        return view;
    }

    /**
     * Receives the sidebar-open value. It acts only while the fragment is added, resumed and
     * visible, so changes arriving at other times are ignored and onResume decides instead. True
     * clears the banner; false or null calls showBannerAd, which rechecks the flag, sidebar,
     * premium and region before loading.
     */
    public final void onPremiumChanged(Boolean open) {
        if (isAdded() && isResumed() && isVisible()) {
            if(Boolean.TRUE.equals(open)) {
                clearBannerAd();
            } else {
                showBannerAd();
            }
        }
    }

    /**
     * Receives the banner flag. A true flag shows the banner only if the sidebar is not open; a
     * false or null flag, or an open sidebar, clears it. Same lifecycle gate as onPremiumChanged.
     */
    public final void onPremiumFlagChanged(Boolean isOn) {
        if (isAdded() && isResumed() && isVisible()) {
            if(Boolean.TRUE.equals(isOn) && !Boolean.TRUE.equals(viewModel.getIsSidebarOpen().getValue())) {
                showBannerAd();
            } else {
                clearBannerAd();
            }
        }
    }

    /**
     * Drops pending rewarded-ad retries so none fires on a paused screen, and removes the banner;
     * onResume brings it back through showBannerAd.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        clearBannerAd();
    }

    /**
     * Re-runs the banner checks each time the screen returns, pairing with the clear in onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        showBannerAd();
    }

    /**
     * Tears down in reverse of setup before super: banner removed while the container is still
     * this view's, the edit dialog closed, and queued retries dropped so none runs after the view
     * is gone.
     */
    @Override
    public void onDestroyView() {
        clearBannerAd();
        if (editProfileDialog != null && editProfileDialog.isShowing()) {
            editProfileDialog.dismiss();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroyView();
    }

    /**
     * Looks up the widgets, any of which may be null if the layout lacks them, and registers the
     * premium and bandwidth observers; it must run after viewModel is set and before setupToolbar,
     * which uses aiChatButton.
     */
    private void bindViews(View view) {
        // User Info
        userNameText = view.findViewById(R.id.tv_user_name);
        emailText = view.findViewById(R.id.tv_user_email);
        profileImage = view.findViewById(R.id.profile_image);
        verifiedIcon = view.findViewById(R.id.verified_icon);
        deviceIdText = view.findViewById(R.id.tv_device_id);
        registrationDateText = view.findViewById(R.id.tv_registration_date);
        planText = view.findViewById(R.id.tv_active_plan);
        remainingBandwidthText = view.findViewById(R.id.tv_remaining_bandwidth);
        aiChatButton = view.findViewById(R.id.ai_chat_btn);
        premiumIcon = view.findViewById(R.id.request_server_premium_icon);
        bandwidthSection = view.findViewById(R.id.layout_bandwidth_section);
        bandwidthCard = view.findViewById(R.id.layout_bandwidth_card);
        bandwidthProgress = view.findViewById(R.id.pb_bandwidth_usage);
        bandwidthUsed = view.findViewById(R.id.tv_bandwidth_used);
        bandwidthTotal = view.findViewById(R.id.tv_bandwidth_total);
        bandwidthPercentage = view.findViewById(R.id.tv_bandwidth_percentage);
        extraBandwidthButton = view.findViewById(R.id.btn_get_extra_bandwidth);
        extraBandwidthText = view.findViewById(R.id.tv_get_extra_bandwidth);
        // isPremiumUser has two observers: this one toggles badges and the bandwidth section, the
        // one in observeViewModel sets the plan text.
        viewModel.getIsPremiumUser().observe(getViewLifecycleOwner(), this::updateVerifiedIcon);
        // Remaining bandwidth arrives as a string of megabytes and is parsed in
        // updateBandwidthUsage.
        viewModel.getRemainingBandwidth().observe(getViewLifecycleOwner(), this::updateBandwidthUsage);
        if (extraBandwidthButton != null) {
            extraBandwidthButton.setOnClickListener(this::onWatchAdClick);
        }
        
        // Copy User ID button
        ImageView btn_copy_user_id = view.findViewById(R.id.btn_copy_user_id);
        // Copy is offered only if the layout includes the copy icon.
        if (btn_copy_user_id != null) {
            btn_copy_user_id.setOnClickListener(this::copyUserId);
        }
    }
    
    /**
     * Setup custom toolbar with menu and settings buttons
     */
    private void setupToolbar(View view) {
        // Update Toolbar Title
        android.widget.TextView toolbarTitle = view.findViewById(R.id.toolbar_title);
        // The shared toolbar shows a fixed title here instead of its search box, which is hidden
        // below.
        if (toolbarTitle != null) {
            toolbarTitle.setText(getString(R.string.profile_title));
        }

        // Hamburger menu button - opens drawer
        View btnMenu = view.findViewById(R.id.btn_menu);
        // The menu button opens the dashboard drawer through openHome.
        if (btnMenu != null) {
            btnMenu.setVisibility(View.VISIBLE);
            btnMenu.setOnClickListener(this::openHome);
        }

        // aiChatButton is bound in bindViews, so this method must run after it or the listener is
        // silently skipped.
        if(aiChatButton != null){
            aiChatButton.setOnClickListener(this::onAiChatClick);
        }

        // Update Support button -> Settings
        View btnSupport = view.findViewById(R.id.btn_support);
        // The toolbar's support slot is reused as a settings button: made visible, given the
        // settings icon when it is an ImageView, and wired to the Settings activity.
        if (btnSupport != null) {
            btnSupport.setVisibility(View.VISIBLE);
            if (btnSupport instanceof ImageView) {
                ((ImageView) btnSupport).setImageResource(R.drawable.settings);
            }
            btnSupport.setOnClickListener(this::openSettingsFromToolbar);
        }

        // Back button not needed
        View btnBack = view.findViewById(R.id.btn_back);
        // This screen is a top-level tab, so the back arrow is hidden.
        if (btnBack != null) {
            btnBack.setVisibility(View.GONE);
        }
        
        // Hide search container (we want Title instead)
        View searchContainer = view.findViewById(R.id.toolbar_search_container);
        if (searchContainer != null) {
            searchContainer.setVisibility(View.GONE);
        }
    }
    
    /**
     * Formats the current date as day without padding, abbreviated month, comma and four-digit
     * year; Locale.ENGLISH keeps month names in English whatever the device locale.
     */
    public final String todayDateString() {
        return new SimpleDateFormat("d MMM, yyyy", Locale.ENGLISH).format(new Date());
    }

    /**
     * Substring match over the view model's block list: any non-null entry containing the keyword
     * counts, e.g. an entry "x_block_profile_y" matches the keyword "block_profile". A null or
     * empty list gives false.
     */
    public final boolean isProfileBlocked(String keyword) {
        ArrayList<String> list = viewModel.getBlockList();
        if (list == null) return false;
        for (String item : list) {
            if (item != null && item.contains(keyword)) return true;
        }
        return false;
    }

    /**
     * Observe ViewModel for user data updates
     */
    public final void observeViewModel() {


        // A name that is null, empty or "N/A" (any case, surrounding spaces ignored) counts as
        // missing: the name text and the verified icon are both hidden, otherwise both shown.
        viewModel.getUserName().observe(getViewLifecycleOwner(), name -> {
            if (userNameText != null) {
                if (name != null && !name.isEmpty() && !name.trim().equalsIgnoreCase("N/A")) {
                    userNameText.setVisibility(View.VISIBLE);
                    userNameText.setText(name);
                } else {
                    userNameText.setVisibility(View.GONE);
                }
            }
            if (verifiedIcon != null) {
                boolean showKyc = name != null && !name.isEmpty() && !name.trim().equalsIgnoreCase("N/A");
                verifiedIcon.setVisibility(showKyc ? View.VISIBLE : View.GONE);
            }
        });

        // Email Observer
        viewModel.getUserEmail().observe(getViewLifecycleOwner(), email -> {
            // Same missing-value rule as the name: null, empty or "N/A" hides the email line.
            if (emailText != null) {
                if (email != null && !email.isEmpty() && !email.trim().equalsIgnoreCase("N/A")) {
                    emailText.setVisibility(View.VISIBLE);
                    emailText.setText(email);
                } else {
                    emailText.setVisibility(View.GONE);
                }
            }
        });

        // Avatar/Profile Image Observer
        viewModel.getAvatar().observe(getViewLifecycleOwner(), avatarValue -> {
            // A null avatar leaves the current image in place; other values go through
            // getAvatarResource, which maps unknown numbers to the first avatar.
            if (profileImage != null && avatarValue != null) {
                int resId = getAvatarResource(avatarValue);
                profileImage.setImageResource(resId);
            }
        });



        // Device ID Observer
        viewModel.getDeviceId().observe(getViewLifecycleOwner(), id -> {
            if (deviceIdText != null) {
                // An absent or empty ID shows "Not Available", the exact string copyUserId checks
                // before copying.
                deviceIdText.setText(id != null && !id.isEmpty() ? id : "Not Available");
            }
        });

        // Registration Date Observer
        viewModel.getRegistrationDate().observe(getViewLifecycleOwner(), date -> {
            if (registrationDateText != null) {
                // An empty registration date is replaced by today's date, which is shown and also
                // stored through setRegistrationDate.
                if (date != null && !date.isEmpty()) {
                    registrationDateText.setText(date);
                } else {
                    String today = todayDateString();
                    registrationDateText.setText(today);
                    viewModel.setRegistrationDate(today);
                }
            }
        });

        // Plan Observer
        viewModel.getIsPremiumUser().observe(getViewLifecycleOwner(), isPremium -> {
            if (planText != null) {
                // A null premium value counts as the free plan for this label.
                boolean premium = isPremium != null && isPremium;
                planText.setText(premium ? "Premium Plan" : "Free Plan");
            }
        });
    }

    /**
     * Treats null like premium: the request-server premium badge and the bandwidth section are
     * hidden and the pro badge shown. Only an explicit false shows the badge, the bandwidth
     * section and the plain verified image. Note that the plan label treats null as free instead.
     */
    public final void updateVerifiedIcon(Boolean isPremium) {
        if (isPremium == null || isPremium) {
            if (premiumIcon != null) premiumIcon.setVisibility(View.GONE);
            if (bandwidthSection != null) bandwidthSection.setVisibility(View.GONE);
            if (verifiedIcon != null) {
                verifiedIcon.setImageResource(R.drawable.verified_pro);
                verifiedIcon.setVisibility(View.VISIBLE);
            }
            return;
        }

        // Free user
        if (premiumIcon != null) premiumIcon.setVisibility(View.VISIBLE);
        if (bandwidthSection != null) bandwidthSection.setVisibility(View.VISIBLE);
        if (verifiedIcon != null) {
            verifiedIcon.setImageResource(R.drawable.verified);
            verifiedIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the raw string with an "MB" suffix, e.g. "250" becomes "250MB", then feeds the parsed
     * number to the bar; an unparsable value uses the view model's default bandwidth for the bar
     * only.
     */
    public final void updateBandwidthUsage(String remaining) {

        remainingBandwidthText.setText(remaining + "MB");
        updateBandwidthUi(parseDoubleOr(remaining, viewModel.getDefaultBandwidth()));
    }

    /**
     * Returns the fallback for null or for any parse failure, e.g. "12.5" gives 12.5 while "abc"
     * gives the fallback.
     */
    public final double parseDoubleOr(String value, double fallback) {
        if (value == null) return fallback;
        try {
            return Double.parseDouble(value);
        } catch (Exception ignored) {
            return fallback;
        }
    }

    /**
     * Fills the usage card from the remaining megabytes. Example: total 500 and remaining 125 give
     * used 375, labels "375.00MB" and "500.00MB", and 75%. Does nothing once the fragment is
     * detached, because getString below needs it attached.
     */
    public final void updateBandwidthUi(double remainingMb) {
        if (!isAdded()) return;
        Boolean isPremiumUser = viewModel.getIsPremiumUser().getValue();
        boolean isPremium = Boolean.TRUE.equals(isPremiumUser);
        // Premium users, including a null premium value read as false here only if the bandwidth
        // system is off, see no card; free users see it only while bandwidth tracking is enabled.
        if (isPremium || !viewModel.isBandwidthSystemEnabled()) {
            if (bandwidthCard != null) bandwidthCard.setVisibility(View.GONE);
            return;
        }

        if (bandwidthCard != null) bandwidthCard.setVisibility(View.VISIBLE);
        double total = viewModel.getTotalDailyBandwidth();
        // A non-positive total falls back to the remaining amount, so used becomes 0 and the bar
        // reads 0% rather than dividing by zero.
        if (total <= 0) total = remainingMb;
        double used = total - remainingMb;
        // Clamps used into 0 to total: remaining above total (e.g. 600 of 500 after a reward)
        // gives 0 used, and a negative remaining (e.g. -20 of 500) gives 500 used, i.e. 100%.
        if (used < 0) used = 0;
        if (used > total) used = total;

        if (bandwidthUsed != null) {
            bandwidthUsed.setText(String.format(Locale.US, "%.2fMB", used));
        }
        if (bandwidthTotal != null) {
            bandwidthTotal.setText(String.format(Locale.US, "%.2fMB", total));
        }
        if (bandwidthProgress != null) {
            // Rounds to the nearest percent, e.g. 1 of 3 MB gives 33.33, shown as 33%; the extra
            // clamps keep the bar within 0 to 100.
            int progress = total > 0 ? (int) Math.round((used / total) * 100.0) : 0;
            if (progress < 0) progress = 0;
            if (progress > 100) progress = 100;
            bandwidthProgress.setProgress(progress);
            if (bandwidthPercentage != null) bandwidthPercentage.setText(progress + "%");
        }

        // The extra-bandwidth button follows the rewarded-ads switch, and its label states how
        // many megabytes one ad grants.
        boolean rewardEnabled = viewModel.isRewardedAdsEnabled();
        if (extraBandwidthButton != null) {
            extraBandwidthButton.setVisibility(rewardEnabled ? View.VISIBLE : View.GONE);
        }
        if (extraBandwidthText != null) {
            extraBandwidthText.setText(getString(R.string.watch_ad_format, viewModel.getRewardedAdBandwidthMb()));
        }
    }
    
    /**
     * Get avatar resource ID from avatar value
     */
    public final int getAvatarResource(int avatarValue) {
        // Maps avatar numbers 1 to 6 to drawables; any other number, including 0 or negatives,
        // falls back to the first avatar, matching the edit sheet's default of 1.
        switch (avatarValue) {
            case 1: return R.drawable.avatar_1;
            case 2: return R.drawable.avatar_2;
            case 3: return R.drawable.avatar_3;
            case 4: return R.drawable.avatar_4;
            case 5: return R.drawable.avatar_5;
            case 6: return R.drawable.avatar_6;
            default: return R.drawable.avatar_1;
        }
    }

    /**
     * Edit Profile button click - Show bottom sheet
     */
    public final void onEditProfileClick(View v) {
        showEditProfileSheet();
    }
    
    /**
     * Open About Us screen
     */
    public final void openAbout(View v) {
        Intent intent = new Intent(requireContext(), About.class);
        startActivity(intent);
    }

    /**
     * Open subscription plans
     */
    public final void openSubscription(View v) {
        FragmentActivity act = requireActivity();
        // Switches the dashboard to tab index 4; when hosted by any other activity the tap does
        // nothing.
        if (act instanceof Dashboard) ((Dashboard) act).switchTab(4);
    }

    public final void onRequestServerClick(View v) {
        // Premium status decides whether the request form or the upgrade prompt appears.
        showRequestServerDialog();
    }

    /**
     * Open Contact Us screen
     */
    public final void openContactUs(View v) {
        Intent intent = new Intent(requireContext(), ContactUs.class);
        startActivity(intent);
    }

    /**
     * Settings button click - Open Settings activity
     */
    public final void openSettings(View v) {
        Intent intent = new Intent(requireContext(), Settings.class);
        startActivity(intent);
    }

    /**
     * Runs its checks in order: container, banner flag, sidebar, premium, region and block list.
     * Each failing check also clears any banner already shown, so a later change of state removes
     * it. Only when all pass, and no load is pending, does it request a banner.
     */
    public final void showBannerAd() {
        if (bannerAdContainer == null) return;
        
        Boolean isBannerOn = viewModel.getIsBannerOn().getValue();
        if (!Boolean.TRUE.equals(isBannerOn)) {
            clearBannerAd();
            return;
        }

        Boolean isSidebarOpen = viewModel.getIsSidebarOpen().getValue();
        if (Boolean.TRUE.equals(isSidebarOpen)) {
            clearBannerAd();
            return;
        }

        if (viewModel.checkPremiumUser()) {
            clearBannerAd();
            return;
        }

        if (isUsRegion() || isProfileBlocked("block_profile")) {
            clearBannerAd();
            return;
        }

        // A request is already in flight; its callback will show or clear the container.
        if (bannerLoading) return;

        // Prefers the application's AdManager when one exists; if the lookup throws, for example
        // when the fragment is detached, the catch leaves the current adManager unchanged.
        try {
            AdManager sharedAdManager = ((com.zenmevio.freefire.MainApplication) 
                    requireActivity().getApplication()).getAdManager();
            if (sharedAdManager != null) {
                adManager = sharedAdManager;
            }
        } catch (Exception e) {
        }
        if (adManager != null) {
            // Settings are synced and the loading flag set before the request, so a callback that
            // arrives right away still sees a consistent flag.
            adManager.syncSettings();
            bannerLoading = true;
            
            adManager.showBanner(requireActivity(), bannerAdContainer, new AdManager.BannerAdCallback() {
                @Override
                public void onAdLoaded() {
                    // The container stays hidden until an ad actually loads, so a slow or failed
                    // load shows no empty gap.
                    bannerLoading = false;
                    if (bannerAdContainer != null) {
                        bannerAdContainer.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onAdFailed(String errorMessage) {
                    // A failed load hides and empties the container through clearBannerAd, which
                    // also resets the flag.
                    bannerLoading = false;
                    clearBannerAd();
                }

                @Override
                public void onAdOpened() {
                }

                @Override
                public void onAdClicked() {
                }

                @Override
                public void onAdClosed() {
                }
            });
        }
    }

    /**
     * Resets the loading flag so a later showBannerAd may try again, then hides and empties the
     * container. The child count is read before removeAllViews, since afterwards it is always 0;
     * destroyBanner is called only when a banner view had been added, so an empty container after
     * a failed load skips it.
     */
    public final void clearBannerAd() {
        bannerLoading = false;
        boolean hadBanner = false;
        if (bannerAdContainer != null) {
            hadBanner = bannerAdContainer.getChildCount() > 0;
            bannerAdContainer.setVisibility(View.GONE);
            bannerAdContainer.removeAllViews();
        }
        if (hadBanner && adManager != null) {
            adManager.destroyBanner();
        }
    }

    /**
     * Returns true for country code "US", for country "United States" or "USA" (case and
     * surrounding spaces ignored), and also when both fields are unknown: country null, blank or
     * "Unknown" together with a null or blank code. For example country "Unknown" with code ""
     * gives true, but with code "IN" gives false.
     */
    public final boolean isUsRegion() {
        String country = viewModel.getCountry().getValue();
        String countryCode = viewModel.getCountryCode().getValue();
        if (countryCode != null && countryCode.trim().equalsIgnoreCase("US")) {
            return true;
        }
        if (country != null && (country.trim().equalsIgnoreCase("United States")
                || country.trim().equalsIgnoreCase("USA"))) {
            return true;
        }
        return (country == null || country.trim().isEmpty() || country.trim().equalsIgnoreCase("Unknown"))
                && (countryCode == null || countryCode.trim().isEmpty());
    }

    /**
     * rewardMb is read before showing, so the grant uses the amount configured when the ad was
     * requested.
     */
    private void requestRewardedAd() {
        if (adManager != null && isAdded()) {
            int rewardMb = viewModel.getRewardedAdBandwidthMb();
            boolean shown = adManager.showRewardedAd(requireActivity(), new AdManager.RewardedAdCallback() {
                @Override
                public void onAdDismissed() {
                }

                @Override
                public void onAdFailed(String errorMessage) {
                }

                @Override
                public void onRewarded(int amount, String type) {
                    viewModel.addRewardBandwidth(rewardMb);
                    Toast.makeText(requireContext(), getString(R.string.added_bandwidth, rewardMb), Toast.LENGTH_SHORT).show();
                    rewardAttempts = 0;
                }
            });
            // When no ad could be shown, a retry cycle runs. Trace: the first failure raises the
            // counter to 1, shows a loading toast, starts loadRewardedAd and retries after 2000
            // ms; the second failure (2) retries after 4000 ms; the third (3) shows the
            // not-available toast and resets the counter.
            if (!shown) {
                // First failure: start loading an ad, then retry with growing delay
                if (++rewardAttempts == 1) {
                    Toast.makeText(requireContext(), getString(R.string.loading_ad), Toast.LENGTH_SHORT).show();
                    adManager.loadRewardedAd();
                }
                int attempts = rewardAttempts;
                if (attempts < 3) {
                    handler.postDelayed(this::retryRewardedAd, attempts * 2000L);
                    return;
                }
                Toast.makeText(requireContext(), getString(R.string.ad_not_available_try_later), Toast.LENGTH_LONG).show();
                rewardAttempts = 0;
            }
        }
    }

    /**
     * The retry is skipped if the fragment has been detached since it was posted, since
     * requestRewardedAd needs the activity and context.
     */
    public final void retryRewardedAd() {
        if (isAdded()) {
            requestRewardedAd();
        }
    }

    /**
     * Checks in order premium, bandwidth tracking, rewarded-ads switch and ad manager, each with
     * its own toast, and stops at the first that fails. Passing all of them resets the counter so
     * every tap begins a fresh retry cycle.
     */
    private void tryShowRewardedAd() {
        if (!isAdded()) return;
        Boolean isPremium = viewModel.getIsPremiumUser().getValue();
        if (Boolean.TRUE.equals(isPremium)) {
            Toast.makeText(requireContext(), getString(R.string.premium_unlimited_bandwidth), Toast.LENGTH_SHORT).show();
            return;
        }
        if (!viewModel.isBandwidthSystemEnabled()) {
            Toast.makeText(requireContext(), getString(R.string.bandwidth_tracking_disabled), Toast.LENGTH_SHORT).show();
            return;
        }
        if (!viewModel.isRewardedAdsEnabled()) {
            Toast.makeText(requireContext(), getString(R.string.rewards_unavailable), Toast.LENGTH_SHORT).show();
            return;
        }
        if (adManager == null) {
            Toast.makeText(requireContext(), getString(R.string.ad_not_available), Toast.LENGTH_SHORT).show();
            return;
        }
        rewardAttempts = 0;
        requestRewardedAd();
    }

    public final void onWatchAdClick(View v) {
      tryShowRewardedAd();
    }

    /**
     * Copy User ID button click
     */
    public final void copyUserId(View v) {
        // Reads the ID from the displayed text rather than the view model, so it relies on the
        // device ID observer having written either an ID or the "Not Available" marker.
        String userId = deviceIdText.getText().toString();

        if (userId.isEmpty() || userId.equals("Not Available")) {
            android.widget.Toast.makeText(requireContext(),
                    getString(R.string.no_user_id),
                    android.widget.Toast.LENGTH_SHORT).show();
            return;
        }

        // Copy to clipboard
        android.content.ClipboardManager clipboard =
                (android.content.ClipboardManager) requireContext().getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        android.content.ClipData clip = android.content.ClipData.newPlainText("User ID", userId);
        clipboard.setPrimaryClip(clip);

        android.widget.Toast.makeText(requireContext(), 
                getString(R.string.user_id_copied), 
                android.widget.Toast.LENGTH_SHORT).show();
    }
    
    /**
     * Open the navigation drawer
     */
    public final void openHome(View v) {
        // Only a Dashboard host has a drawer; for other hosts the tap does nothing.
        FragmentActivity act = requireActivity();
        if (act instanceof Dashboard) {
            ((Dashboard) act).openDrawer();
            return;
        }
    }

    /** Open AI Chat screen from toolbar icon */
    public final void onAiChatClick(View v) {
        openAiChat();
    }

    public final void openAiChat() {
        Intent intent = new Intent(requireContext(), AIChatActivity.class);
        startActivity(intent);
    }
    
    /**
     * Open Settings activity from toolbar
     */
    public final void openSettingsFromToolbar(View v) {
        // Uses getContext, unlike openSettings, which uses requireContext.
        Intent intent = new Intent(getContext(), Settings.class);
        startActivity(intent);
    }
    
    /**
     * Shows a full-screen bottom sheet for editing profile
     */
    public final void showEditProfileSheet() {
        // Create dialog
        editProfileDialog = new Dialog(requireContext());
        // Inflated without a parent; setContentView then gives it the dialog's layout params.
        View bottomSheetView = LayoutInflater.from(requireContext())
                .inflate(R.layout.bottom_sheet_edit_profile, null);
        
        editProfileDialog.setContentView(bottomSheetView);
        
        // Configure dialog window
        if (editProfileDialog.getWindow() != null) {
            android.view.Window window = editProfileDialog.getWindow();
            // Full-screen window with a transparent background, so the layout's own overlay fills
            // the screen and the sheet sits at the bottom.
            window.setLayout(
                    android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                    android.view.ViewGroup.LayoutParams.MATCH_PARENT
            );
            window.setBackgroundDrawable(new ColorDrawable(0x00000000));
            window.setGravity(android.view.Gravity.BOTTOM);
            
            // Add smooth slide animation
            android.view.WindowManager.LayoutParams params = window.getAttributes();
            // Applies the slide animation style to the window attributes obtained above.
            params.windowAnimations = R.style.DialogAnimation;
        }
        
        // Get views
        EditText etFullName = bottomSheetView.findViewById(R.id.et_full_name);
        EditText etEmail = bottomSheetView.findViewById(R.id.et_email);
        
        // Pre-fill values
        String currentName = viewModel.getUserName().getValue();
        String currentEmail = viewModel.getUserEmail().getValue();
        
        // Fields are pre-filled only with non-empty stored values, leaving empty fields to show
        // their hints.
        if (currentName != null && !currentName.isEmpty()) {
            etFullName.setText(currentName);
        }
        if (currentEmail != null && !currentEmail.isEmpty()) {
            etEmail.setText(currentEmail);
        }

        // Avatar selection setup
        final int[] selectedAvatar = {
            viewModel.getAvatar().getValue() != null ? viewModel.getAvatar().getValue() : 1
        };
        
        // selectedAvatar is a one-element array so the lambdas below can change it; it starts at
        // the stored avatar or 1 when none is stored.
        ImageView avatar1 = bottomSheetView.findViewById(R.id.avatar_option_1);
        ImageView avatar2 = bottomSheetView.findViewById(R.id.avatar_option_2);
        ImageView avatar3 = bottomSheetView.findViewById(R.id.avatar_option_3);
        ImageView avatar4 = bottomSheetView.findViewById(R.id.avatar_option_4);
        ImageView avatar5 = bottomSheetView.findViewById(R.id.avatar_option_5);
        ImageView avatar6 = bottomSheetView.findViewById(R.id.avatar_option_6);
        
        ImageView check1 = bottomSheetView.findViewById(R.id.avatar_check_1);
        ImageView check2 = bottomSheetView.findViewById(R.id.avatar_check_2);
        ImageView check3 = bottomSheetView.findViewById(R.id.avatar_check_3);
        ImageView check4 = bottomSheetView.findViewById(R.id.avatar_check_4);
        ImageView check5 = bottomSheetView.findViewById(R.id.avatar_check_5);
        ImageView check6 = bottomSheetView.findViewById(R.id.avatar_check_6);

        // Index i holds the check mark for avatar i + 1, e.g. index 2 is avatar 3.
        ImageView[] checks = {check1, check2, check3, check4, check5, check6};
        
        // Helper to update visual selection
        Runnable updateAvatarSelection = () -> {
            // At most one check is visible: the one matching the selection; a stored value outside
            // 1 to 6 shows none.
            for (int i = 0; i < checks.length; i++) {
                if (checks[i] != null) {
                    checks[i].setVisibility(
                        (i + 1 == selectedAvatar[0]) ? View.VISIBLE : View.GONE
                    );
                }
            }
        };
        
        // Initial visual update
        updateAvatarSelection.run();

        View.OnClickListener avatarClickListener = v2 -> {
            // Maps the tapped view's ID to its avatar number; an unknown ID keeps the current
            // selection. The choice is kept only in the sheet until Update is tapped.
            int id = v2.getId();
            if (id == R.id.avatar_option_1) selectedAvatar[0] = 1;
            else if (id == R.id.avatar_option_2) selectedAvatar[0] = 2;
            else if (id == R.id.avatar_option_3) selectedAvatar[0] = 3;
            else if (id == R.id.avatar_option_4) selectedAvatar[0] = 4;
            else if (id == R.id.avatar_option_5) selectedAvatar[0] = 5;
            else if (id == R.id.avatar_option_6) selectedAvatar[0] = 6;
            updateAvatarSelection.run();
        };
        
        if (avatar1 != null) avatar1.setOnClickListener(avatarClickListener);
        if (avatar2 != null) avatar2.setOnClickListener(avatarClickListener);
        if (avatar3 != null) avatar3.setOnClickListener(avatarClickListener);
        if (avatar4 != null) avatar4.setOnClickListener(avatarClickListener);
        if (avatar5 != null) avatar5.setOnClickListener(avatarClickListener);
        if (avatar6 != null) avatar6.setOnClickListener(avatarClickListener);
        
        // Back button click listener
        ImageView btnBack = bottomSheetView.findViewById(R.id.btn_back);
        // Dismissing discards the edited fields and the avatar choice, since nothing is stored
        // until Update.
        btnBack.setOnClickListener(v2 -> {
            editProfileDialog.dismiss();
        });
        
        // Update button with loading state
        LinearLayout btnUpdate = bottomSheetView.findViewById(R.id.btn_update_profile);
        TextView btnUpdateText = bottomSheetView.findViewById(R.id.btn_update_text);
        android.widget.ProgressBar btnUpdateProgress = bottomSheetView.findViewById(R.id.btn_update_progress);
        
        // Validates in order: empty name, empty email, then email format with the platform address
        // pattern; the first failure marks that field with an error and nothing is saved.
        btnUpdate.setOnClickListener(v2 -> {
            String name = etFullName.getText().toString().trim();
            String email = etEmail.getText().toString().trim();
            
            // Validate inputs
            if (name.isEmpty()) {
                etFullName.setError(getString(R.string.name_cannot_empty));
                return;
            }
            if (email.isEmpty()) {
                etEmail.setError(getString(R.string.email_cannot_empty));
                return;
            }
            if (!android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                etEmail.setError(getString(R.string.invalid_email_format));
                return;
            }
            
            // Show loading state
            btnUpdate.setEnabled(false);
            // The button stays disabled during the request so repeated taps do not send
            // duplicates; both callbacks restore it.
            if (btnUpdateText != null) {
                btnUpdateText.setText(getString(R.string.updating));
            }
            if (btnUpdateProgress != null) {
                btnUpdateProgress.setVisibility(View.VISIBLE);
            }
            
            // Save avatar selection to ViewModel
            viewModel.setAvatar(selectedAvatar[0]);

            // Update profile via API
            apiHelper.updateProfileAsync(viewModel, name, email, new DashboardApiHelper.ProfileCallback() {
                // The avatar was already stored before the request, so it changes whatever the
                // outcome; name and email are written to the view model in both callbacks.
                @Override
                public void onSuccess(String message) {
                    // Update ViewModel with new values
                    viewModel.setUserName(name);
                    viewModel.setUserEmail(email);
                    
                    // Reset button state
                    btnUpdate.setEnabled(true);
                    if (btnUpdateText != null) {
                        btnUpdateText.setText(btnUpdateText.getContext().getString(R.string.update_profile));
                    }
                    if (btnUpdateProgress != null) {
                        btnUpdateProgress.setVisibility(View.GONE);
                    }
                    
                    // Show success message
                    if (getContext() != null) {
                        // The toast is skipped when the fragment has lost its context while the
                        // request was running.
                        android.widget.Toast.makeText(getContext(), 
                                getString(R.string.profile_updated), 
                                android.widget.Toast.LENGTH_SHORT).show();
                    }
                    
                    // Close dialog
                    editProfileDialog.dismiss();
                }
                
                // On failure the edit still applies locally: name and email go into the view
                // model, the button is reset, a saved-locally toast appears and the sheet closes,
                // exactly like success apart from the message.
                @Override
                public void onError(String errorMessage) {
                    // Update ViewModel anyway
                    viewModel.setUserName(name);
                    viewModel.setUserEmail(email);
                    
                    // Reset button state
                    btnUpdate.setEnabled(true);
                    if (btnUpdateText != null) {
                        btnUpdateText.setText(btnUpdateText.getContext().getString(R.string.update_profile));
                    }
                    if (btnUpdateProgress != null) {
                        btnUpdateProgress.setVisibility(View.GONE);
                    }
                    
                    // Show error but profile is updated locally
                    if (getContext() != null) {
                        android.widget.Toast.makeText(getContext(), 
                                getString(R.string.profile_saved_locally), 
                                android.widget.Toast.LENGTH_SHORT).show();
                    }
                    
                    // Close dialog anyway
                    editProfileDialog.dismiss();
                }
            });
        });
        
        // Close when clicking outside the card
        View overlayBackground = bottomSheetView.findViewById(R.id.overlay_background);
        // A tap on the dimmed area outside the card closes the sheet without saving.
        overlayBackground.setOnClickListener(v2 -> {
            editProfileDialog.dismiss();
        });
        
        // Prevent clicks on sheet container from closing the dialog
        View bottomSheetContainer = bottomSheetView.findViewById(R.id.bottom_sheet_container);
        // An empty listener marks the card as clickable, so taps inside it are consumed and not
        // treated as outside taps.
        bottomSheetContainer.setOnClickListener(v2 -> {
            // Consume the click to prevent it from reaching the overlay
        });
        
        editProfileDialog.show();
    }

    /**
     * Null or false premium status shows the upgrade prompt; only a true value opens the request
     * form.
     */
    public final void showRequestServerDialog() {
        Boolean isPremium = viewModel.getIsPremiumUser().getValue();
        if (isPremium == null || !isPremium) {
            showFeedbackDialog();
        } else {
            Dialog dialog = new Dialog(requireContext());
            dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_request_server);
            dialog.setCancelable(true);

            android.view.Window window = dialog.getWindow();
            if (window != null) {
                // Wrap-content size, transparent background and centre gravity make the layout's
                // own card the visible dialog.
                window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                window.setGravity(android.view.Gravity.CENTER);
            }

            ImageView btnClose = dialog.findViewById(R.id.btn_close);
            EditText etCountry = dialog.findViewById(R.id.et_country);
            EditText etState = dialog.findViewById(R.id.et_state);
            TextView btnSubmit = dialog.findViewById(R.id.btn_submit);

            if (btnClose != null) btnClose.setOnClickListener(v -> dialog.dismiss());
            // The field views and dialog are handed to submitServerRequest, which may dismiss the
            // dialog or re-enable the button.
            if (btnSubmit != null) btnSubmit.setOnClickListener(v -> submitServerRequest(etCountry, etState, btnSubmit, dialog, v));

            dialog.show();
        }
    }

    /**
     * Builds a text message from the form: country "India" with no state gives "Country: India", a
     * blank line and the closing request sentence; a state adds a "State/City:" line. An empty
     * country stops with a toast. Name and email come from the view model, empty when unset.
     */
    public final void submitServerRequest(EditText etCountry, EditText etState, TextView btnSubmit, Dialog dialog, View v) {
        String country = etCountry != null ? etCountry.getText().toString().trim() : "";
        String state = etState != null ? etState.getText().toString().trim() : "";

        if (country.isEmpty()) {
            Toast.makeText(requireContext(), getString(R.string.enter_country), Toast.LENGTH_SHORT).show();
            return;
        }

        String message = "Country: " + country;
        if (!state.isEmpty()) {
            message += "\nState/City: " + state;
        }
        message += "\n\nPlease add a server in this location.";

        String name = viewModel.getUserName().getValue() != null ? viewModel.getUserName().getValue() : "";
        String email = viewModel.getUserEmail().getValue() != null ? viewModel.getUserEmail().getValue() : "";

        // The button is disabled and relabelled while the request runs; only the error path
        // re-enables it, because success closes the dialog.
        btnSubmit.setEnabled(false);
        btnSubmit.setText(getString(R.string.submitting));

        viewModel.submitFeedback(1, message, name, email,
            new GlobalViewModel.FeedbackCallback() {
                @Override
                public void onSuccess(String msg) {
                    // The callbacks are run on the UI thread through the activity; with no
                    // activity the result is dropped.
                    FragmentActivity act = getActivity();
                    if (act == null) return;
                    act.runOnUiThread(() -> {
                        // The dialog is dismissed before the isAdded check, so it closes even if
                        // the fragment detached meanwhile; the confirmation popup needs the
                        // fragment attached.
                        dialog.dismiss();
                        if (!isAdded()) return;
                        showAutoDismissFeedback();
                    });
                }
                @Override
                public void onError(String msg) {
                    FragmentActivity act = getActivity();
                    if (act == null) return;
                    act.runOnUiThread(() -> {
                        // On error the button gets its label back and a toast shows the failure
                        // text.
                        if (!isAdded()) return;
                        btnSubmit.setEnabled(true);
                        btnSubmit.setText(getString(R.string.submit_request));
                        Toast.makeText(requireContext(), getString(R.string.failed_to_submit, msg), Toast.LENGTH_SHORT).show();
                    });
                }
            });
    }

    /**
     * Reuses the rating popup layout as an upgrade prompt: the rating bar and low-star section are
     * hidden, the texts are replaced, and the store button becomes an upgrade button that opens
     * the plans.
     */
    private void showFeedbackDialog() {
        Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.popup_layout_feedback);
        dialog.setCancelable(true);
        android.view.Window window = dialog.getWindow();

        if (window != null) {
            window.setLayout(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            window.setGravity(android.view.Gravity.CENTER);
        }

        TextView title = dialog.findViewById(R.id.do_u_like_the_app);
        TextView desc = dialog.findViewById(R.id.let_us_know);
        View ratingBar = dialog.findViewById(R.id.ratingBar);
        LinearLayout fiveStar = dialog.findViewById(R.id.five_star);
        LinearLayout belowFourStar = dialog.findViewById(R.id.below_four_star);
        ImageView btnCross = dialog.findViewById(R.id.btn_cross);

        if (title != null) title.setText(getString(R.string.premium_feature));
        if (desc != null) desc.setText(getString(R.string.upgrade_for_servers));

        if (ratingBar != null) ratingBar.setVisibility(View.GONE);
        if (belowFourStar != null) belowFourStar.setVisibility(View.GONE);

        if (fiveStar != null) {
            fiveStar.setVisibility(View.VISIBLE);

            TextView tvOneMoreStep = fiveStar.findViewById(R.id.one_more_step);
            TextView tvPleaseRate = fiveStar.findViewById(R.id.please_rate_us);
            TextView open = fiveStar.findViewById(R.id.open_play_store);

            if (tvOneMoreStep != null) tvOneMoreStep.setText(getString(R.string.get_premium_access));
            if (tvPleaseRate != null) tvPleaseRate.setText(getString(R.string.request_servers_unlock));

            if (open != null) {
                open.setText(getString(R.string.upgrade_to_premium));
                open.setOnClickListener(v -> dismissAndOpenPlans(dialog, v));
            }
        }

        if (btnCross != null) btnCross.setOnClickListener(v -> dialog.dismiss());

        dialog.show();
    }

    /**
     * Closes the prompt first, then asks a Dashboard host to go to index 4 through navigateTo;
     * other hosts only see the dialog close.
     */
    public final void dismissAndOpenPlans(Dialog dialog, View v) {
        dialog.dismiss();
        if (getActivity() instanceof Dashboard) {
            ((Dashboard) getActivity()).navigateTo(4);
        }
    }

    /**
     * Reuses the rating popup layout as a plain confirmation: title and description replaced, all
     * three inner sections hidden, leaving only the close button.
     */
    public final void showAutoDismissFeedback() {

        Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.popup_layout_feedback);
        dialog.setCancelable(true);
        android.view.Window window = dialog.getWindow();

        if (window != null) {
            window.setLayout(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            window.setGravity(android.view.Gravity.CENTER);
        }

        // Update UI for success state
        TextView title = dialog.findViewById(R.id.do_u_like_the_app); // Reusing these IDs
        TextView desc = dialog.findViewById(R.id.let_us_know);
        View ratingBar = dialog.findViewById(R.id.ratingBar);
        View fiveStar = dialog.findViewById(R.id.five_star);
        View belowFourStar = dialog.findViewById(R.id.below_four_star);
        ImageView btnCross = dialog.findViewById(R.id.btn_cross);

        if (title != null) title.setText(getString(R.string.request_submitted));
        if (desc != null) desc.setText(getString(R.string.request_review_time));

        if (ratingBar != null) ratingBar.setVisibility(View.GONE);
        if (fiveStar != null) fiveStar.setVisibility(View.GONE);
        if (belowFourStar != null) belowFourStar.setVisibility(View.GONE);

        if (btnCross != null) btnCross.setOnClickListener(v -> dialog.dismiss());

        // Closes itself after 3000 ms; that Handler is created here rather than taken from the
        // field, so the removeCallbacksAndMessages calls in onPause and onDestroyView do not
        // cancel it.
        dialog.show();

        // Auto dismiss after 3 seconds
        new android.os.Handler().postDelayed(dialog::dismiss, 3000);
    }
}
