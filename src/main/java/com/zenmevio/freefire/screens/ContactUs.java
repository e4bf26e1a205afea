/*
 * Offers three support actions and maps each button to an intent: an email chooser addressed to
 * the support address, a VIEW intent for the telegram_url string, or an explicit start of
 * AIChatActivity. onCreate applies the saved locale, edge-to-edge padding and the click listeners;
 * the telegram button uses a separate listener object while the other buttons use method
 * references. When no app can handle an email or link intent, a toast is shown instead of letting
 * the exception escape.
 */
package com.zenmevio.freefire.screens;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.zenmevio.freefire.MainApplication;
import com.zenmevio.freefire.R;
import com.zenmevio.freefire.utils.LanguageHelper;
import com.zenmevio.freefire.utils.StatusBarUtils;
import com.zenmevio.freefire.utils.Utils;
import com.zenmevio.freefire.viewmodels.GlobalViewModel;

import unnamed.ContactUsClickListener;

/**
 * Contact Us Activity - Provides support options for users.
 * Features:
 * - Email support
 * - Telegram support
 * - Live chat with AI
 */
public class ContactUs extends AppCompatActivity {

    public GlobalViewModel viewModel;

    @Override
    public void attachBaseContext(android.content.Context newBase) {
        super.attachBaseContext(LanguageHelper.wrapWithSavedLocale(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        StatusBarUtils.applyStatusBarStyle(this);
        setContentView(R.layout.activity_contact_us);

        // Pads the root view by the system bar insets, since edge-to-edge drawing lets content
        // extend under the bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // Initialize ViewModel
        viewModel = ((MainApplication) getApplication()).getViewModel(GlobalViewModel.class);

        // Back button
        ImageView btnBack = findViewById(R.id.btn_back);
        btnBack.setOnClickListener(this::onBackClicked);

        // Email Support
        View btnEmail = findViewById(R.id.btn_email_support);
        btnEmail.setOnClickListener(this::onEmailClicked);

        // Telegram Support
        View btnTelegram = findViewById(R.id.btn_telegram_support);
        btnTelegram.setOnClickListener(new unnamed.ContactUsClickListener(this));

        // Live Chat
        View btnLiveChat = findViewById(R.id.btn_live_chat);
        btnLiveChat.setOnClickListener(this::onLiveChatClicked);
    }

    // Called by the telegram button's listener.
    public static void handleTelegramClick(ContactUs contactUs, View v) {
        // This static method is the only way code outside the class can reach the private telegram
        // handler.
        contactUs.onTelegramClicked(v);
    }

    private void onTelegramClicked(View v) {
        openWebsite();
    }

    private void onBackClicked(View v) {
        finish();
    }

    private void onEmailClicked(View v) {
        sendEmail();
    }


    public final void onLiveChatClicked(View v) {
        openAiChat();
    }

    private void sendEmail() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        // The message/rfc822 type limits the chooser to apps that accept email messages, and
        // EXTRA_EMAIL must be a String array even for a single address.
        intent.setType("message/rfc822");
        
        String email = getString(R.string.support_email);
        String subject = getString(R.string.support_email_subject);
        
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        
        try {
            // Wrapping the intent in a chooser lets the user pick a mail app; if none can handle
            // it, the catch below shows email_client_not_found.
            startActivity(Intent.createChooser(intent, getString(R.string.contact_via_email)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, R.string.email_client_not_found, Toast.LENGTH_SHORT).show();
        }
    }

    public final void openWebsite() {
        try {
            String websiteUrl = getString(R.string.telegram_url);
            // The link is checked before any intent is built; when it is rejected, only
            // link_not_available is shown and nothing is launched.
            if (!Utils.isAllowedLink(websiteUrl)) {
                Toast.makeText(this, R.string.link_not_available, Toast.LENGTH_SHORT).show();
                return;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(websiteUrl));
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, R.string.telegram_not_installed, Toast.LENGTH_SHORT).show();
        }
    }

    public final void openAiChat() {
        // The explicit intent targets an activity in this app, so no chooser or catch is used
        // here.
        startActivity(new Intent(this, AIChatActivity.class));
    }
}
