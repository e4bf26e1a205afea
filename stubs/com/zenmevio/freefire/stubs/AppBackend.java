// Stand-in for the app backend behind Bridge.getAPIBaseURL(): a small HTTP server on 127.0.0.1
// that keeps its users (by device id), their premium state, the ad and bandwidth settings, the
// plan catalogue, the feedback it receives and the live-chat conversations (answered by simple
// rules from each conversation), and answers the paths the app calls from that state. Requests
// must carry a valid HS256 bearer token signed with the secret the server is given.
package com.zenmevio.freefire.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class AppBackend {

    public final String secret;
    public final Map<String, JSONObject> users = new LinkedHashMap<>();
    public final JSONObject config = new JSONObject();
    public final JSONArray products = new JSONArray();
    public HttpServer server;

    public AppBackend(String secret) {
        this.secret = secret;
        try {
            config.put("banner_id", "banner-1").put("interstitial_id", "interstitial-1")
                    .put("rewarded_id", "rewarded-1").put("app_open_id", "app-open-1")
                    .put("is_banner_on", true).put("is_interstitial_on", true)
                    .put("is_rewarded_on", true).put("is_app_open_on", true)
                    .put("default_bandwidth", 500).put("total_daily_bandwidth", 500)
                    .put("rewarded_ad_bandwidth_mb", 100).put("bandwidth_system_enabled", true)
                    .put("rewarded_ads_enabled", true).put("latest_version_code", "1")
                    .put("ai_system_prompt", "You are the support assistant of a VPN app.")
                    .put("block_list", new JSONArray()).put("torrent_apps", new JSONArray());
            addProduct("weekly_premium", "Weekly", "7 days of premium", "$1.99", 1.99, "P1W");
            addProduct("monthly_premium", "Monthly", "30 days of premium", "$4.99", 4.99, "P1M");
            addProduct("yearly_premium", "Yearly", "365 days of premium", "$29.99", 29.99, "P1Y");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public final void addProduct(String id, String title, String description, String price, double amount, String period)
            throws JSONException {
        products.put(new JSONObject().put("product_id", id).put("title", title).put("description", description)
                .put("price", price).put("currency", "USD").put("period", period).put("trial_days", 0)
                .put("price_amount", amount));
    }

    public AppBackend start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public void stop() {
        if (server != null) server.stop(0);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Makes a user premium until the given ISO-8601 UTC time (what a verified payment does). */
    public synchronized void setPremium(String deviceId, String endIso, String paymentMethod, String productId)
            throws JSONException {
        user(deviceId).put("is_premium", true).put("premium_end_time", endIso)
                .put("premium_buy_time", today()).put("payment_method", paymentMethod).put("product_id", productId);
    }

    public synchronized JSONObject user(String deviceId) throws JSONException {
        JSONObject user = users.get(deviceId);
        if (user == null) {
            user = new JSONObject().put("device_id", deviceId).put("name", "").put("email", "").put("avatar", 1)
                    .put("registration_date", today()).put("is_premium", false).put("premium_end_time", "")
                    .put("premium_buy_time", "").put("payment_method", "").put("product_id", "")
                    .put("remaining_bandwidth", String.valueOf(config.getDouble("default_bandwidth")))
                    .put("country", "").put("country_code", "");
            users.put(deviceId, user);
        }
        return user;
    }

    public final String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    public final void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if (path.equals("/privacy-policy")) {
                send(exchange, 200, "text/html", "<html><body><h1>Privacy policy</h1></body></html>");
                return;
            }
            String deviceId = exchange.getRequestHeaders().getFirst("device-id");
            if (!validToken(exchange.getRequestHeaders().getFirst("Authorization")) || deviceId == null) {
                sendJson(exchange, 401, new JSONObject().put("success", false).put("message", "Unauthenticated"));
                return;
            }
            if (handleProfileAndChat(exchange, path, deviceId)) return;
            if (path.equals("/home/dashboard") && exchange.getRequestMethod().equals("GET")) {
                sendJson(exchange, 200, new JSONObject().put("success", true).put("data", dashboard(exchange, deviceId)));
            } else {
                sendJson(exchange, 404, new JSONObject().put("success", false).put("message", "Not found"));
            }
        } catch (JSONException e) {
            send(exchange, 500, "text/plain", String.valueOf(e.getMessage()));
        }
    }

    public synchronized JSONObject dashboard(HttpExchange exchange, String deviceId) throws JSONException {
        JSONObject user = user(deviceId);
        String country = exchange.getRequestHeaders().getFirst("country");
        if (country != null && !country.isEmpty()) {
            user.put("country", URLDecoder.decode(country, StandardCharsets.UTF_8));
        }
        return new JSONObject().put("user", user).put("config", config).put("products", products)
                .put("payment_requests", new JSONArray());
    }

    /** Feedback and server requests as received: type, message, name, email, device_id. */
    public final java.util.List<JSONObject> feedback = new java.util.ArrayList<>();
    /** Live-chat conversations by id, each {id, device_id, aiEnabled, messages[{id, role, content, timestamp}]}. */
    public final Map<String, JSONObject> conversations = new LinkedHashMap<>();

    /** /profile/update, /feedback/submit and /livechat/*; false for any other path. */
    public final boolean handleProfileAndChat(HttpExchange exchange, String path, String deviceId)
            throws IOException, JSONException {
        boolean post = exchange.getRequestMethod().equals("POST");
        JSONObject result;
        if (path.equals("/profile/update") && post) {
            result = updateProfile(deviceId, body(exchange));
        } else if (path.equals("/feedback/submit") && post) {
            result = submitFeedback(deviceId, body(exchange));
        } else if (path.equals("/livechat/active")) {
            result = new JSONObject().put("success", true).put("conversation", activeConversation(deviceId));
        } else if (path.equals("/livechat/conversation") && post) {
            result = chat(deviceId, null, body(exchange));
        } else if (path.equals("/livechat/message") && post) {
            JSONObject body = body(exchange);
            result = chat(deviceId, body.optString("conversationId"), body);
        } else if (path.startsWith("/livechat/messages/")) {
            JSONObject conversation = conversation(deviceId, path.substring("/livechat/messages/".length()));
            result = conversation == null ? null : new JSONObject().put("success", true)
                    .put("aiEnabled", conversation.getBoolean("aiEnabled")).put("messages", conversation.getJSONArray("messages"));
        } else {
            return false;
        }
        if (result == null) {
            sendJson(exchange, 404, new JSONObject().put("success", false).put("message", "Conversation not found"));
        } else {
            sendJson(exchange, result.optBoolean("success") ? 200 : 422, result);
        }
        return true;
    }

    public final JSONObject body(HttpExchange exchange) throws IOException, JSONException {
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        return text.isEmpty() ? new JSONObject() : new JSONObject(text);
    }

    public synchronized JSONObject updateProfile(String deviceId, JSONObject body) throws JSONException {
        String name = body.optString("name").trim();
        String email = body.optString("email").trim();
        if (name.isEmpty() || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return new JSONObject().put("success", false).put("message", "A name and a valid email are required");
        }
        JSONObject user = user(deviceId).put("name", name).put("email", email);
        return new JSONObject().put("success", true).put("message", "Profile updated").put("data", user);
    }

    public synchronized JSONObject submitFeedback(String deviceId, JSONObject body) throws JSONException {
        if (body.optString("message").trim().isEmpty()) {
            return new JSONObject().put("success", false).put("message", "The message is empty");
        }
        feedback.add(new JSONObject().put("device_id", deviceId).put("type", body.optInt("type"))
                .put("message", body.optString("message")).put("name", body.optString("name"))
                .put("email", body.optString("email")).put("created_at", now()));
        return new JSONObject().put("success", true).put("message", "Feedback received");
    }

    /** The device's latest conversation, or null. */
    public synchronized JSONObject activeConversation(String deviceId) {
        JSONObject last = null;
        for (JSONObject c : conversations.values()) {
            if (deviceId.equals(c.optString("device_id"))) last = c;
        }
        return last;
    }

    public synchronized JSONObject conversation(String deviceId, String id) {
        JSONObject c = conversations.get(id);
        return c != null && deviceId.equals(c.optString("device_id")) ? c : null;
    }

    /**
     * Adds the user's message to a conversation (a new one when id is null) and, while the
     * conversation is answered automatically, the assistant's reply worked out from it.
     */
    public synchronized JSONObject chat(String deviceId, String id, JSONObject body) throws JSONException {
        String text = body.optString("message").trim();
        if (text.isEmpty()) return new JSONObject().put("success", false).put("message", "The message is empty");
        JSONObject c;
        if (id == null) {
            c = new JSONObject().put("id", "conv-" + (conversations.size() + 1)).put("device_id", deviceId)
                    .put("aiEnabled", true).put("userName", body.optString("userName"))
                    .put("systemPrompt", body.optString("systemPrompt")).put("messages", new JSONArray());
            conversations.put(c.getString("id"), c);
        } else if ((c = conversation(deviceId, id)) == null) {
            return null;
        }
        addMessage(c, "user", text);
        JSONObject result = new JSONObject().put("success", true);
        if (id == null) result.put("conversation", c);
        if (HUMAN.matcher(text).find()) c.put("aiEnabled", false);
        if (c.getBoolean("aiEnabled")) result.put("aiResponse", addMessage(c, "ai", reply(c, text)));
        return result;
    }

    /** What an agent writes into a conversation (role "admin"); the app picks it up when it polls. */
    public synchronized JSONObject adminReply(String id, String text) throws JSONException {
        return addMessage(conversations.get(id), "admin", text);
    }

    public final JSONObject addMessage(JSONObject conversation, String role, String content) throws JSONException {
        JSONArray messages = conversation.getJSONArray("messages");
        JSONObject message = new JSONObject().put("id", conversation.getString("id") + "-" + (messages.length() + 1))
                .put("role", role).put("content", content).put("timestamp", now());
        messages.put(message);
        return message;
    }

    public static final java.util.regex.Pattern HUMAN = java.util.regex.Pattern.compile("(?i)\\b(human|agent|person|operator)\\b");
    /** Topic words and the advice for each, in the order they are tried. */
    public static final String[][] TOPICS = {
            {"connect", "(?i)connect|disconnect|tunnel", "choose another server on the Servers tab and connect again"},
            {"speed", "(?i)slow|speed|lag", "pick a server close to you and turn on Optimize network in Settings"},
            {"premium", "(?i)premium|subscri|plan|pay|price", "the plans are on the Subscription tab"},
            {"bandwidth", "(?i)bandwidth|data|limit", "watch an ad on the Profile tab to add bandwidth for today"},
            {"apps", "(?i)split|apps?\\b|bypass", "pick the apps that bypass the VPN under Settings, Manage apps"},
    };

    /** The reply to the user's latest message, from its topic and what the conversation already holds. */
    public final String reply(JSONObject conversation, String text) throws JSONException {
        String[] topic = null;
        for (String[] t : TOPICS) {
            if (java.util.regex.Pattern.compile(t[1]).matcher(text).find()) {
                topic = t;
                break;
            }
        }
        JSONArray messages = conversation.getJSONArray("messages");
        int asked = 0;
        for (int i = 0; i < messages.length() - 1; i++) {
            JSONObject m = messages.getJSONObject(i);
            if ("user".equals(m.getString("role")) && topic != null
                    && java.util.regex.Pattern.compile(topic[1]).matcher(m.getString("content")).find()) asked++;
        }
        if (topic == null) {
            return "I have noted \"" + text + "\". Is it about connecting, speed, bandwidth, apps or premium?";
        }
        String advice = Character.toUpperCase(topic[2].charAt(0)) + topic[2].substring(1) + ".";
        return asked == 0 ? "About " + topic[0] + ": " + advice
                : "You asked about " + topic[0] + " " + (asked + 1) + " times now. " + advice
                        + " If that does not help, write \"agent\" and a person will answer here.";
    }

    public final String now() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }

    /** Checks the HS256 signature and the expiry of "Bearer header.payload.signature". */
    public final boolean validToken(String authorization) {
        if (authorization == null || !authorization.startsWith("Bearer ")) return false;
        String[] parts = authorization.substring(7).split("\\.");
        if (parts.length != 3) return false;
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            byte[] expected = mac.doFinal((parts[0] + "." + parts[1]).getBytes(StandardCharsets.UTF_8));
            if (!MessageDigest.isEqual(expected, Base64.getUrlDecoder().decode(parts[2]))) return false;
            JSONObject payload = new JSONObject(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8));
            return payload.getLong("exp") >= System.currentTimeMillis() / 1000;
        } catch (Exception e) {
            return false;
        }
    }

    public final void sendJson(HttpExchange exchange, int code, JSONObject body) throws IOException {
        send(exchange, code, "application/json", body.toString());
    }

    public final void send(HttpExchange exchange, int code, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
