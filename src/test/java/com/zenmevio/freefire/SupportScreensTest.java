/*
 * Drives Contact us and the live chat it opens, reaching both from the Profile tab through the
 * inherited helpers and using the backend that the parent class holds. openContactUs and startedBy
 * check the intents the support options start, while openChat waits for the chat to load. send
 * types a message and waits until the user's row and a finished reply are both in the list. The
 * chat tests read the activity's fields directly and compare them with the conversations the
 * backend stores. holdWorker blocks the chat's executor, so a test can clear or close the chat
 * while a send is still pending.
 */
package com.zenmevio.freefire;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.zenmevio.freefire.screens.AIChatActivity;
import com.zenmevio.freefire.screens.ContactUs;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.TimeZone;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** Contact us and the live chat, as the Profile tab opens them. */
@RunWith(RobolectricTestRunner.class)
public class SupportScreensTest extends ProfileFlow {

    private static ContactUs openContactUs() throws Exception {
        return (ContactUs) openFromProfile(openProfile(), R.id.contact_us_button);
    }

    /** Opens the live chat from Contact us and waits until its active conversation is loaded. */
    private static AIChatActivity openChat() throws Exception {
        ContactUs contact = openContactUs();
        contact.findViewById(R.id.btn_live_chat).performClick();
        AIChatActivity chat = (AIChatActivity) AppFlow.next(contact);
        // The chat counts as loaded once its loading container is GONE, and tests read messages
        // only after that.
        assertTrue(AppFlow.await(() -> chat.loadingContainer.getVisibility() == View.GONE, 5000));
        return chat;
    }

    private static void send(AIChatActivity chat, String text) throws Exception {
        int before = chat.messages.size();
        ((EditText) chat.findViewById(R.id.et_message)).setText(text);
        chat.findViewById(R.id.btn_send).performClick();
        // A send is done when exactly two rows were added, the user's row and the reply, and the
        // reply at before + 1 is no longer a loading row; on a first send before is 0, so the
        // reply sits at index 1.
        assertTrue(AppFlow.await(() -> chat.messages.size() == before + 2 && !chat.messages.get(before + 1).isLoading(), 5000));
    }

    /** Clicks a Contact us option and returns the intent it started. */
    private static Intent startedBy(ContactUs contact, int optionId) {
        contact.findViewById(optionId).performClick();
        // Returns null if the click started nothing, and the callers' assertions then fail on it.
        return shadowOf(contact).getNextStartedActivity();
    }

    @Test
    public void emailSupportOffersAnEmailAppChooser() throws Exception {
        ContactUs contact = openContactUs();
        Intent chooser = startedBy(contact, R.id.btn_email_support);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the email intent in EXTRA_INTENT, and the message/rfc822 type offers
        // only apps that handle email.
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", email.getType());
        assertArrayEquals(new String[]{contact.getString(R.string.support_email)}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }

    @Test
    public void telegramSupportOpensTheTelegramLink() throws Exception {
        ContactUs contact = openContactUs();
        Intent view = startedBy(contact, R.id.btn_telegram_support);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(contact.getString(R.string.telegram_url), view.getDataString());
    }

    @Test
    public void firstMessageOpensAConversationThatTheChatKeepsAndPolls() throws Exception {
        AIChatActivity chat = openChat();
        assertEquals(View.VISIBLE, chat.welcomeContainer.getVisibility());
        send(chat, "My connection drops every hour");
        // The first send creates the conversation on the backend, which names it conv-1 in this
        // test.
        assertEquals("conv-1", chat.conversationId);
        // The user's row shows no typing dots.
        chat.messageList.measure(0, 0);
        // The list is laid out by hand so a view holder exists for position 0, which is the user's
        // own message.
        chat.messageList.layout(0, 0, 1000, 2000);
        assertFalse(chat.messageList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.loading_indicator).isShown());
        // The backend stores the user's message and the reply as entries 0 and 1, so entry 1 must
        // match the reply shown at index 1.
        JSONArray stored = backend.conversations.get("conv-1").getJSONArray("messages");
        assertEquals(stored.getJSONObject(1).getString("content"), chat.messages.get(1).getContent());

        // The second message goes to the same conversation, and the reply takes the first into account.
        send(chat, "I still cannot connect");
        // After two sends the list holds 4 rows, with the second reply at index 3, and the backend
        // still has just one conversation.
        assertEquals(1, backend.conversations.size());
        assertTrue(chat.messages.get(3).getContent().startsWith("You asked about connect 2 times"));

        backend.adminReply("conv-1", "We are looking at your account.");
        // Advances the main looper by 5 s so the chat's polling can fetch the admin reply as a
        // fifth row.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertTrue(AppFlow.await(() -> chat.messages.size() == 5, 5000));
        assertEquals("We are looking at your account.", chat.messages.get(4).getContent());

        // Opening the chat again shows the active conversation from the backend.
        AIChatActivity again = openChat();
        // A new chat instance loads the same conversation from the backend, with all 5 messages.
        assertEquals("conv-1", again.conversationId);
        assertEquals(5, again.messages.size());
    }

    @Test
    public void askingForAPersonHandsTheConversationToTheSupportTeam() throws Exception {
        AIChatActivity chat = openChat();
        send(chat, "Please let me talk to a human");
        // A request for a person is answered with the chat_reply_via_admin text, and the status
        // then switches to admin only.
        assertEquals(chat.getString(R.string.chat_reply_via_admin), chat.messages.get(1).getContent());
        AppFlow.await(() -> true, 50);
        assertEquals(chat.getString(R.string.chat_status_admin_only), chat.statusText.getText().toString());
    }

    @Test
    public void clearingTheChatStartsANewConversation() throws Exception {
        AIChatActivity chat = openChat();
        send(chat, "How do I get more bandwidth?");
        chat.findViewById(R.id.btn_clear_chat).performClick();
        // Clearing asks first, and only the positive button empties the list, drops the
        // conversation id and shows the welcome view again.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(chat.messages.isEmpty());
        assertNull(chat.conversationId);
        assertEquals(View.VISIBLE, chat.welcomeContainer.getVisibility());

        send(chat, "Hello again");
        // The next send creates a new conversation, conv-2, so the backend now holds 2.
        assertEquals("conv-2", chat.conversationId);
        assertEquals(2, backend.conversations.size());
    }

    /** Holds the chat's worker thread until the returned latch is counted down. */
    private static CountDownLatch holdWorker(AIChatActivity chat) {
        CountDownLatch gate = new CountDownLatch(1);
        // The queued task keeps the worker busy until the latch is counted down, so a send clicked
        // afterwards stays pending behind it.
        chat.executor.execute(() -> {
            try {
                gate.await();
            } catch (InterruptedException e) {
                // Catching InterruptedException clears the interrupt status, so it is set again
                // for the worker thread to see.
                Thread.currentThread().interrupt();
            }
        });
        return gate;
    }

    @Test
    public void clearingTheChatWhileTheFirstMessageIsSentKeepsNoConversation() throws Exception {
        AIChatActivity chat = openChat();
        CountDownLatch gate = holdWorker(chat);
        ((EditText) chat.findViewById(R.id.et_message)).setText("Is there a server in Japan?");
        // The send is clicked and the chat cleared while the worker is still held; after release,
        // the backend gets one conversation, but the cleared chat must not take on its id.
        chat.findViewById(R.id.btn_send).performClick();
        chat.findViewById(R.id.btn_clear_chat).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        gate.countDown();
        // sending turns false when the pending send has finished, and only then is conversationId
        // checked.
        assertTrue(AppFlow.await(() -> !chat.sending, 5000));
        assertEquals(1, backend.conversations.size());
        assertNull(chat.conversationId);
    }

    @Test
    public void aReplyThatArrivesAfterTheChatIsClosedLeavesTheAppRunning() throws Exception {
        ContactUs contact = openContactUs();
        contact.findViewById(R.id.btn_live_chat).performClick();
        ActivityController<AIChatActivity> controller =
                Robolectric.buildActivity(AIChatActivity.class, shadowOf(contact).getNextStartedActivity()).setup();
        AIChatActivity chat = controller.get();
        assertTrue(AppFlow.await(() -> chat.loadingContainer.getVisibility() == View.GONE, 5000));
        CountDownLatch gate = holdWorker(chat);
        ((EditText) chat.findViewById(R.id.et_message)).setText("Why is it slow?");
        chat.findViewById(R.id.btn_send).performClick();
        // The activity is destroyed while its send is held; awaitTermination then returns true
        // only if the executor was shut down and the released task has finished.
        controller.pause().stop().destroy();
        gate.countDown();
        assertTrue(chat.executor.awaitTermination(5, TimeUnit.SECONDS));
        // The reply is handled now; a poll after it would go to the shut-down worker.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
    }

    /** The server's times are UTC: on a device in another zone they still show when they were sent. */
    @Test
    public void serverTimesAreReadAsUtc() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        // Tokyo is UTC+9, so a server time read as local time would be 9 hours off, far outside
        // the 60,000 ms allowed.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"));
        try {
            AIChatActivity chat = openChat();
            send(chat, "Hello");
            backend.adminReply("conv-1", "Hi, how can we help?");
            ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
            assertTrue(AppFlow.await(() -> chat.messages.size() == 3, 5000));
            // Both the polled reply and the first message loaded on reopening are checked, because
            // they reach the list by different paths.
            assertTrue(Math.abs(chat.messages.get(2).getTimestamp() - System.currentTimeMillis()) < 60_000);
            AIChatActivity again = openChat();
            assertTrue(Math.abs(again.messages.get(0).getTimestamp() - System.currentTimeMillis()) < 60_000);
        } finally {
            // Puts back the default time zone so tests that run later are not affected by the
            // Tokyo setting.
            TimeZone.setDefault(zone);
        }
    }
}
