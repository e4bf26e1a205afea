/*
 * Runs a live-chat screen where the user's messages go to a server that may answer at once with an
 * AI reply, and admin or AI replies that come later arrive by polling. On create it loads the
 * device's active conversation on a single background executor, then the main thread either
 * rebuilds the message list from it or shows the welcome view. Sending appends the user's text and
 * a "thinking" placeholder, and hands the placeholder's list index to the background request so
 * that the main-thread callback can fill in the reply or an error text. A repeating main-thread
 * runnable fetches the conversation every five seconds and appends admin or AI entries that have
 * not been shown, filtered through seenIds and a content match. Network work runs on the executor
 * and results are posted back through the main-thread handler, which applies them to messages, the
 * adapter and the views.
 */
package com.zenmevio.freefire.screens;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmevio.freefire.MainApplication;
import com.zenmevio.freefire.R;
import com.zenmevio.freefire.adapters.ChatMessageAdapter;
import com.zenmevio.freefire.models.ChatMessage;
import com.zenmevio.freefire.utils.Bridge;
import com.zenmevio.freefire.utils.JWTUtil;
import com.zenmevio.freefire.utils.LanguageHelper;
import com.zenmevio.freefire.utils.StatusBarUtils;
import com.zenmevio.freefire.utils.Storage;
import com.zenmevio.freefire.viewmodels.GlobalViewModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fields are public and are read by both the main thread and the executor thread;
 * conversationId and aiEnabled are written from both.
 */
public class AIChatActivity extends AppCompatActivity {

    public RecyclerView messageList;
    public EditText messageInput;
    public FrameLayout sendButton;
    public ImageView sendIcon;
    public ProgressBar sendProgress;
    public ScrollView welcomeContainer;
    public ChatMessageAdapter adapter;
    /**
     * Backs the adapter and is only appended to or cleared as a whole, which is why a stored
     * placeholder index below size() is taken to still name that placeholder.
     */
    public List<ChatMessage> messages;

    public ExecutorService executor;
    public Handler handler;
    public Bridge bridge;
    public GlobalViewModel viewModel;
    public static final MediaType JSON_MEDIA_TYPE = MediaType.get("application/json; charset=utf-8");
    /**
     * True from sendMessage until onReplyReceived or onReplyFailed; while set, new sends are
     * refused and poll runs skip their fetch.
     */
    public boolean sending = false;
    /**
     * Null means no server conversation: the next send then creates one through
     * /livechat/conversation. It is set by loadConversation or by the first send's response.
     */
    public String conversationId = null;
    /**
     * Selects between the online and admin-only status strings; it defaults to true wherever the
     * server omits it.
     */
    public boolean aiEnabled = true;
    public Storage storage;
    public ImageView backButton;
    public ImageView clearChatButton;
    public TextView statusText;
    public ProgressBar loadingProgress;
    public LinearLayout loadingContainer;

    // Polling for admin messages
    public Runnable pollRunnable;
    /**
     * Delay both before the first poll and between polls, 5000 ms being 5 seconds.
     */
    private static final long POLL_INTERVAL_MS = 5000;
    /**
     * Keys of the server messages already handled: the server id, or role:timestamp:contentHash
     * when the id is empty. loadConversation fills the set, mergeAdminMessages checks and extends
     * it, and resets and clears empty it.
     */
    public Set<String> seenIds = new HashSet<>();

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(LanguageHelper.wrapWithSavedLocale(context));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        StatusBarUtils.applyStatusBarStyle(this);
        setContentView(R.layout.activity_ai_chat);

        // Bottom padding is the larger of the system-bar and keyboard insets, so the input row
        // stays above an open keyboard; with a 48 px navigation bar and an 800 px keyboard the
        // padding is 800.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            Insets imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime());
            int bottomPadding = Math.max(systemBars.bottom, imeInsets.bottom);
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, bottomPadding);
            return insets;
        });

        // These objects must exist before loadActiveConversation below, which hands work to the
        // executor straight away.
        viewModel = ((MainApplication) getApplication()).getViewModel(GlobalViewModel.class);
        bridge = new Bridge();
        executor = Executors.newSingleThreadExecutor();
        handler = new Handler(Looper.getMainLooper());
        messages = new ArrayList<>();
        storage = new Storage(this);

        // The order matters: setupRecyclerView needs messageList from bindViews, and pollRunnable
        // must exist before any result callback posts or removes it.
        bindViews();
        setupRecyclerView();
        bindListeners();
        initPollRunnable();
        loadActiveConversation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The poll loop stops here; shutdown lets tasks already queued finish but rejects new
        // ones.
        handler.removeCallbacks(pollRunnable);
        executor.shutdown();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Polling pauses while the screen is not in the foreground; onResume restarts it only if a
        // conversation is known.
        handler.removeCallbacks(pollRunnable);
    }

    @Override
    public void onResume() {
        super.onResume();
        // On first launch the load result is posted to the handler, so conversationId is normally
        // still null here and loadConversation starts polling itself.
        if (conversationId != null) {
            handler.postDelayed(pollRunnable, POLL_INTERVAL_MS);
        }
    }

    /**
     * One Runnable instance is reused by every postDelayed and removeCallbacks call;
     * removeCallbacks matches by object identity, so creating a new one would leave a loop already
     * posted running.
     */
    public final void initPollRunnable() {
        pollRunnable = new Runnable() {
            @Override
            public void run() {
                // A poll is skipped while a send is pending, but the reschedule below always runs.
                // The loop keeps firing every POLL_INTERVAL_MS until its callbacks are removed, or
                // until it finds the activity destroyed (a reply or load that ends after onDestroy
                // restarts it, and the executor is shut down by then).
                if (isDestroyed()) return;
                if (conversationId != null && !sending) {
                    pollMessages();
                }
                handler.postDelayed(this, POLL_INTERVAL_MS);
            }
        };
    }

    public final void bindViews() {
        messageList = findViewById(R.id.rv_chat_messages);
        messageInput = findViewById(R.id.et_message);
        sendButton = findViewById(R.id.btn_send);
        sendIcon = findViewById(R.id.iv_send);
        sendProgress = findViewById(R.id.pb_sending);
        welcomeContainer = findViewById(R.id.welcome_container);
        backButton = findViewById(R.id.btn_back);
        clearChatButton = findViewById(R.id.btn_clear_chat);
        statusText = findViewById(R.id.tv_status);
        loadingProgress = findViewById(R.id.pb_loading_chat);
        loadingContainer = findViewById(R.id.loading_container);
    }

    public final void setupRecyclerView() {
        adapter = new ChatMessageAdapter(messages);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Stacking from the end keeps a short list pinned to the bottom of the screen, as chats
        // are.
        layoutManager.setStackFromEnd(true);
        messageList.setLayoutManager(layoutManager);
        messageList.setAdapter(adapter);
    }

    public final void bindListeners() {
        backButton.setOnClickListener(v -> finish());
        clearChatButton.setOnClickListener(v -> showClearConfirmation());
        sendButton.setOnClickListener(v -> sendMessage());
        // The keyboard's send action goes down the same path as the button; returning true
        // consumes it, and any other action is passed on.
        messageInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                sendMessage();
                return true;
            }
            return false;
        });
        messageInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable s) {
                // Each edit re-evaluates the button, so it is enabled only with non-blank text and
                // no send pending.
                refreshSendButton();
            }
        });
    }

    /**
     * Shows the loading state; one of four main-thread callbacks later replaces it with the
     * conversation or the welcome view.
     */
    public final void loadActiveConversation() {
        loadingContainer.setVisibility(View.VISIBLE);
        welcomeContainer.setVisibility(View.GONE);
        messageList.setVisibility(View.GONE);
        statusText.setText(getString(R.string.chat_status_loading));
        statusText.setTextColor(getResources().getColor(R.color.colorWarning, null));
        executor.execute(this::fetchActiveConversation);
    }

    public final void fetchActiveConversation() {
        try {
            OkHttpClient client = viewModel.getHttpClient();
            String baseUrl = bridge.getAPIBaseURL();
            String apiUrl = baseUrl + "/livechat/active";

            JWTUtil jwtUtil = new JWTUtil();
            // A fresh token is built for every request from the current device info.
            String token = jwtUtil.createToken(viewModel.buildDeviceInfo(), 300);

            String deviceId = viewModel.getDeviceId().getValue();
            // A missing or empty device id is sent as the literal header value "unknown".
            if (deviceId == null || deviceId.isEmpty()) {
                deviceId = "unknown";
            }

            Request request = new Request.Builder()
                    .url(apiUrl)
                    .addHeader("Authorization", "Bearer " + token)
                    .addHeader("device-id", deviceId)
                    .addHeader("app-name", getString(R.string.app_name))
                    .get()
                    .build();

            try (Response response = client.newCall(request).execute()) {
                // The body is read before the status check; a successful reply with an empty body
                // makes new JSONObject("") throw, which lands in onActiveRequestError.
                String responseBody = response.body() != null ? response.body().string() : "";

                if (response.isSuccessful()) {
                    JSONObject json = new JSONObject(responseBody);
                    // A missing or JSON-null "conversation" means the device has none, and the
                    // welcome view is shown.
                    if (json.has("conversation") && !json.isNull("conversation")) {
                        JSONObject conv = json.getJSONObject("conversation");
                        String id = conv.optString("id", null);
                        boolean enabled = conv.optBoolean("aiEnabled", true);
                        JSONArray msgs = conv.optJSONArray("messages");
                        // The parsed values are captured and applied on the main thread, so
                        // conversationId and messages change there.
                        handler.post(() -> onActiveConversationReceived(id, enabled, msgs));
                    } else {
                        handler.post(this::onNoActiveConversation);
                    }
                } else {
                    handler.post(this::onActiveRequestFailed);
                }
            }
        } catch (Exception e) {
            handler.post(this::onActiveRequestError);
        }
    }

    public final void onActiveConversationReceived(String id, boolean enabled, JSONArray msgs) {
        loadConversation(id, enabled, msgs);
    }

    public final void onNoActiveConversation() {
        resetConversation();
    }

    /**
     * An HTTP error, an exception and an empty result all end in the same reset, so a failed load
     * looks like having no conversation.
     */
    public final void onActiveRequestFailed() {
        resetConversation();
    }

    public final void onActiveRequestError() {
        resetConversation();
    }

    /**
     * Runs on the main thread and replaces the list and seenIds with the server's array.
     */
    public final void loadConversation(String id, boolean enabled, JSONArray msgs) {
        conversationId = id;
        aiEnabled = enabled;

        seenIds.clear();
        messages.clear();
        if (msgs != null && msgs.length() > 0) {
            for (int i = 0; i < msgs.length(); i++) {
                try {
                    JSONObject m = msgs.getJSONObject(i);
                    String role = m.optString("role");
                    String content = m.optString("content");
                    String timestamp = m.optString("timestamp", "");
                    String msgId = m.optString("id", "");

                    // Anything not sent by the user is shown as an assistant message
                    String mapped = ("user".equals(role)) ? "user" : "assistant";
                    ChatMessage msg = new ChatMessage(mapped, content);

                    if (!timestamp.isEmpty()) {
                        try {
                            java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", java.util.Locale.US);
                            // Only the first 19 characters, the "yyyy-MM-ddTHH:mm:ss" part, are
                            // parsed, which drops fractional seconds and the zone suffix. The
                            // server's times are UTC ("Z").
                            sdf.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
                            String ts = timestamp.substring(0, Math.min(19, timestamp.length()));
                            java.util.Date d = sdf.parse(ts);
                            if (d != null) msg.setTimestamp(d.getTime());
                        } catch (Exception e) {
                            // Keep the message without a timestamp
                        }
                    }

                    // Track stable ID for dedupe
                    String stableId = msgId.isEmpty() ? (role + ":" + timestamp + ":" + content.hashCode()) : msgId;
                    // The raw role, not the mapped one, goes into the key, matching how
                    // mergeAdminMessages builds keys; an entry with no id, role "user" and no
                    // timestamp gets "user::" plus the content's hashCode.
                    seenIds.add(stableId);

                    messages.add(msg);
                } catch (JSONException e) {
                    // Skip malformed entries
                }
            }
        }

        loadingContainer.setVisibility(View.GONE);
        adapter.notifyDataSetChanged();

        // If no entry could be read, this resets, which also nulls conversationId, so the next
        // send opens a new conversation. The status lines below then overwrite the "new" status:
        // reset set aiEnabled to true, so the status shows online.
        if (messages.isEmpty()) {
            resetConversation();
        } else {
            welcomeContainer.setVisibility(View.GONE);
            messageList.setVisibility(View.VISIBLE);
            scrollToBottom();
            // The callback is removed before it is posted so that only one poll is ever pending.
            handler.removeCallbacks(pollRunnable);
            handler.postDelayed(pollRunnable, POLL_INTERVAL_MS);
        }

        String status = aiEnabled ? getString(R.string.chat_status_online) : getString(R.string.chat_status_admin_only);
        statusText.setText(status);
        statusText.setTextColor(getResources().getColor(R.color.green, null));
    }

    public final void pollMessages() {
        if (conversationId == null) return;
        executor.execute(this::fetchMessages);
    }

    public final void fetchMessages() {
        try {
            OkHttpClient client = viewModel.getHttpClient();
            String baseUrl = bridge.getAPIBaseURL();
            // conversationId is read on the executor thread when the request is built, so a clear
            // that happens meanwhile does not affect a fetch already under way.
            String apiUrl = baseUrl + "/livechat/messages/" + conversationId;

            JWTUtil jwtUtil = new JWTUtil();
            String token = jwtUtil.createToken(viewModel.buildDeviceInfo(), 300);

            String deviceId = viewModel.getDeviceId().getValue();
            if (deviceId == null || deviceId.isEmpty()) {
                deviceId = "unknown";
            }

            Request request = new Request.Builder()
                    .url(apiUrl)
                    .addHeader("Authorization", "Bearer " + token)
                    .addHeader("device-id", deviceId)
                    .get()
                    .build();

            try (Response response = client.newCall(request).execute()) {
                // Unsuccessful or bodyless responses are dropped with no UI change.
                if (response.isSuccessful() && response.body() != null) {
                    String responseBody = response.body().string();
                    JSONObject json = new JSONObject(responseBody);

                    // Written on the executor thread; the new value appears at the next
                    // applySendingState, and a missing field sets it back to true.
                    aiEnabled = json.optBoolean("aiEnabled", true);

                    JSONArray msgs = json.optJSONArray("messages");
                    if (msgs != null) {
                        handler.post(() -> onMessagesReceived(msgs));
                    }
                }
            }
        } catch (Exception e) {
            // Polling failures are ignored; the next poll tries again
        }
    }

    public final void onMessagesReceived(JSONArray msgs) {
        mergeAdminMessages(msgs);
    }

    /**
     * Appends admin and AI entries that are not yet shown, in timestamp order. The sort compares
     * the strings lexically, which orders ISO-style timestamps of one format correctly; entries
     * with no timestamp sort first, since "" is the smallest string.
     */
    public final void mergeAdminMessages(JSONArray msgs) {
        List<ChatMessage> newMessages = new ArrayList<>();
        List<JSONObject> sortedMsgs = new ArrayList<>();
        for (int i = 0; i < msgs.length(); i++) {
            try {
                sortedMsgs.add(msgs.getJSONObject(i));
            } catch (JSONException e) {
                // Skip malformed entries
            }
        }
        sortedMsgs.sort((a, b) -> a.optString("timestamp", "").compareTo(b.optString("timestamp", "")));

        for (JSONObject m : sortedMsgs) {
            try {
                String role = m.optString("role");
                String content = m.optString("content");
                String timestamp = m.optString("timestamp", "");
                String msgId = m.optString("id", "");

                String stableId = msgId.isEmpty() ? (role + ":" + timestamp + ":" + content.hashCode()) : msgId;

                // User entries are never appended here, because sendMessage already shows typed
                // text locally. The key is marked seen before the duplicate check, so a skipped
                // entry is not reconsidered on the next poll.
                if (("admin".equals(role) || "ai".equals(role)) && !seenIds.contains(stableId)) {
                    seenIds.add(stableId);

                    // Skip if an assistant message with the same content is already shown
                    boolean duplicate = false;
                    for (ChatMessage existing : messages) {
                        // A match on content alone also suppresses the server copy of an AI reply
                        // already placed into the placeholder by onReplyReceived, and any admin
                        // text identical to an earlier assistant message.
                        if (existing.getContent().equals(content) && "assistant".equals(existing.getRole())) {
                            duplicate = true;
                            break;
                        }
                    }
                    if (duplicate) continue;

                    ChatMessage msg = new ChatMessage("assistant", content);

                    try {
                        if (!timestamp.isEmpty()) {
                            java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", java.util.Locale.US);
                            sdf.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
                            // Unlike loadConversation, this takes exactly 19 characters; a shorter
                            // timestamp makes substring throw, and the catch keeps the message
                            // without a time.
                            java.util.Date d = sdf.parse(timestamp.substring(0, 19));
                            if (d != null) msg.setTimestamp(d.getTime());
                        }
                    } catch (Exception e) {
                        // Keep the message without a timestamp
                    }

                    newMessages.add(msg);
                }
            } catch (Exception e) {
                // Skip malformed entries
            }
        }

        if (!newMessages.isEmpty()) {
            int startPos = messages.size();
            messages.addAll(newMessages);
            // New rows are reported at the old end; with 4 messages and 2 new ones, the range
            // starts at 4 and spans 2.
            adapter.notifyItemRangeInserted(startPos, newMessages.size());
            scrollToBottom();
        }
    }

    public final void scrollToBottom() {
        if (messages.size() > 0) {
            // The scroll is deferred through the view's queue so it runs after the current adapter
            // notifications are handled.
            messageList.post(this::scrollToLastItem);
        }
    }

    public final void scrollToLastItem() {
        // The size is read when this runs, so the target is whatever is last at that point.
        messageList.scrollToPosition(messages.size() - 1);
    }

    public final void sendMessage() {
        String text = messageInput.getText().toString().trim();
        // Blank text or a send already pending does nothing, so at most one request is ever in
        // flight.
        if (text.isEmpty() || sending) return;

        welcomeContainer.setVisibility(View.GONE);
        messageList.setVisibility(View.VISIBLE);

        ChatMessage userMsg = new ChatMessage("user", text);
        messages.add(userMsg);
        adapter.notifyItemInserted(messages.size() - 1);
        scrollToBottom();

        // Clearing the field triggers afterTextChanged, which disables the button.
        messageInput.setText("");

        ChatMessage thinkingMsg = ChatMessage.createThinkingMessage();
        messages.add(thinkingMsg);
        // With 3 messages shown, the user's message lands at 3 and the placeholder at 4, the index
        // later handed to the reply callbacks.
        int thinkingPos = messages.size() - 1;
        adapter.notifyItemInserted(thinkingPos);
        scrollToBottom();

        // The flag is set before the request is queued, so poll runs skip their fetch until the
        // reply is handled.
        setSending(true);
        submitReply(text, thinkingPos);
    }

    public final void submitReply(String text, int thinkingPos) {
        executor.execute(() -> sendInBackground(text, thinkingPos));
    }

    /**
     * Any exception, including the IOException thrown for a non-2xx status and JSON errors,
     * becomes onReplyFailed.
     */
    public final void sendInBackground(String text, int thinkingPos) {
        try {
            String aiContent = postMessageAndGetReply(text);
            handler.post(() -> onReplyReceived(thinkingPos, aiContent));
        } catch (Exception e) {
            handler.post(() -> onReplyFailed(thinkingPos));
        }
    }

    /**
     * POST a message. For the first message we create a conversation via
     * /livechat/conversation; subsequent messages go to /livechat/message.
     *
     * @return the immediate AI reply content (may be null if server didn't return one)
     */
    public final String postMessageAndGetReply(String message) throws IOException, JSONException {
        OkHttpClient client = viewModel.getHttpClient();
        String baseUrl = bridge.getAPIBaseURL();

        JWTUtil jwtUtil = new JWTUtil();
        String token = jwtUtil.createToken(viewModel.buildDeviceInfo(), 300);

        String deviceId = viewModel.getDeviceId().getValue();
        if (deviceId == null || deviceId.isEmpty()) {
            deviceId = "unknown";
        }

        String endpoint;
        JSONObject body = new JSONObject();

        // Runs on the executor; with no conversation, the first message is sent together with the
        // fields needed to create one.
        if (conversationId == null) {
            endpoint = baseUrl + "/livechat/conversation";
            body.put("message", message);
            body.put("userName", "VPN User");
            String systemPrompt = viewModel.getAiSystemPrompt().getValue();
            // systemPrompt is sent only when the view model holds a non-empty value.
            if (systemPrompt != null && !systemPrompt.isEmpty()) {
                body.put("systemPrompt", systemPrompt);
            }
        } else {
            endpoint = baseUrl + "/livechat/message";
            body.put("conversationId", conversationId);
            body.put("message", message);
        }

        Request request = new Request.Builder()
                .url(endpoint)
                .addHeader("Authorization", "Bearer " + token)
                .addHeader("device-id", deviceId)
                .addHeader("Content-Type", "application/json")
                .addHeader("app-name", getString(R.string.app_name))
                .post(RequestBody.create(body.toString(), JSON_MEDIA_TYPE))
                .build();

        try (Response response = client.newCall(request).execute()) {
            String responseBody = response.body() != null ? response.body().string() : "";
            int statusCode = response.code();

            if (!response.isSuccessful()) {
                // Non-2xx responses throw with the status code and body; sendInBackground turns
                // that into onReplyFailed.
                throw new IOException("Unexpected response code: " + statusCode + " - " + responseBody);
            }

            JSONObject json = new JSONObject(responseBody);

            // conversationId is set here on the executor thread, and only on a creating call,
            // before onReplyReceived runs on the main thread.
            if (conversationId == null && json.has("conversation")) {
                JSONObject conv = json.getJSONObject("conversation");
                conversationId = conv.optString("id", null);
                aiEnabled = conv.optBoolean("aiEnabled", true);
            }

            // Returns null when "aiResponse" is absent or JSON null, or when it has no content.
            if (json.has("aiResponse") && !json.isNull("aiResponse")) {
                JSONObject air = json.getJSONObject("aiResponse");
                return air.optString("content", null);
            }
            return null;
        }
    }

    public final void onReplyReceived(int thinkingPos, String aiContent) {
        if (thinkingPos < messages.size()) {
            ChatMessage thinkingMsg = messages.get(thinkingPos);
            // A null or empty reply is replaced by the chat_reply_via_admin string rather than
            // leaving the placeholder blank.
            if (aiContent != null && !aiContent.isEmpty()) {
                thinkingMsg.setContent(aiContent);
            } else {
                thinkingMsg.setContent(getString(R.string.chat_reply_via_admin));
            }
            thinkingMsg.setLoading(false);
            adapter.notifyItemChanged(thinkingPos);
            scrollToBottom();
        } else {
            // The chat was cleared while the request ran: a conversation that this send opened
            // is not kept, so the cleared chat neither polls it nor posts into it.
            conversationId = null;
        }

        setSending(false);

        // Each handled reply restarts the poll countdown, so the first poll comes 5 seconds after
        // the reply.
        if (conversationId != null) {
            handler.removeCallbacks(pollRunnable);
            handler.postDelayed(pollRunnable, POLL_INTERVAL_MS);
        }
    }

    /**
     * The placeholder shows the failure text and stays in the list; conversationId is kept, and
     * the poll loop is not rescheduled here, so any loop already pending keeps running.
     */
    public final void onReplyFailed(int thinkingPos) {
        if (thinkingPos < messages.size()) {
            ChatMessage thinkingMsg = messages.get(thinkingPos);
            thinkingMsg.setContent(getString(R.string.chat_reply_failed));
            thinkingMsg.setLoading(false);
            adapter.notifyItemChanged(thinkingPos);
        }

        setSending(false);
        Toast.makeText(this, getString(R.string.chat_reply_error), Toast.LENGTH_SHORT).show();
    }

    public final void setSending(boolean isSending) {
        // The flag is set at once on the caller's thread, both callers being on the main thread,
        // while the view changes are posted to run after the current work.
        this.sending = isSending;
        handler.post(() -> applySendingState(isSending));
    }

    public final void applySendingState(boolean isSending) {
        sendIcon.setVisibility(isSending ? View.GONE : View.VISIBLE);
        sendProgress.setVisibility(isSending ? View.VISIBLE : View.GONE);
        refreshSendButton();

        // Uses aiEnabled as polls last left it; while sending, the status shows typing in the
        // warning color instead.
        boolean hasPendingAdmin = !aiEnabled;
        String status = hasPendingAdmin ? getString(R.string.chat_status_admin_only) : getString(R.string.chat_status_online);
        statusText.setText(isSending ? getString(R.string.chat_status_typing) : status);
        statusText.setTextColor(getResources().getColor(isSending ? R.color.colorWarning : R.color.green, null));
    }

    public final void refreshSendButton() {
        // Trimming means text made only of whitespace still leaves the button disabled.
        boolean hasText = messageInput.getText().toString().trim().length() > 0;
        boolean active = hasText && !sending;
        sendButton.setEnabled(active);
        sendButton.setBackgroundResource(active ? R.drawable.bg_send_button : R.drawable.bg_send_button_disabled);
    }

    public final void showClearConfirmation() {
        // With an empty list, a toast replaces the dialog.
        if (messages.isEmpty()) {
            Toast.makeText(this, getString(R.string.chat_clear_no_messages), Toast.LENGTH_SHORT).show();
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.chat_clear_title))
                .setMessage(getString(R.string.chat_clear_message))
                .setPositiveButton(getString(R.string.chat_clear_confirm), (dialog, which) -> clearConversation(dialog, which))
                .setNegativeButton(getString(R.string.chat_clear_cancel), null)
                .show();
    }

    /**
     * Clears only on the device: no server call is made, and with conversationId null the next
     * send starts a new conversation. sending is left unchanged, so a reply still pending ends in
     * onReplyReceived's cleared-chat branch, and aiEnabled keeps its value, unlike in
     * resetConversation.
     */
    public final void clearConversation(DialogInterface dialog, int which) {
        messages.clear();
        adapter.notifyDataSetChanged();
        welcomeContainer.setVisibility(View.VISIBLE);
        messageList.setVisibility(View.GONE);
        conversationId = null;
        seenIds.clear();
        handler.removeCallbacks(pollRunnable);
        Toast.makeText(this, getString(R.string.chat_clear_success), Toast.LENGTH_SHORT).show();
    }

    /**
     * Leaves any scheduled poll in place; with conversationId null, each run just reschedules
     * itself without fetching.
     */
    public final void resetConversation() {
        conversationId = null;
        aiEnabled = true;
        seenIds.clear();
        messages.clear();
        if (adapter != null) adapter.notifyDataSetChanged();
        loadingContainer.setVisibility(View.GONE);
        welcomeContainer.setVisibility(View.VISIBLE);
        messageList.setVisibility(View.GONE);
        statusText.setText(getString(R.string.chat_status_new));
        statusText.setTextColor(getResources().getColor(R.color.green, null));
    }
}
