// Stand-in for the app backend behind Bridge.getAPIBaseURL(): a small HTTP server on 127.0.0.1
// that keeps its users (by device id), their premium state, the ad and bandwidth settings, the
// plan catalogue, the feedback it receives and the live-chat conversations (answered by simple
// rules from each conversation), and answers the paths the app calls from that state. Requests
// must carry a valid HS256 bearer token signed with the secret the server is given. For card
// payments it keeps the Stripe PaymentIntents it created and their status, as Stripe would: an
// intent succeeds only when confirmIntent is called with its client secret (what paying at the
// payment sheet does), and verifying a succeeded intent makes its owner premium for the plan's period. It also keeps coupons
// (the coupon screen's /queryCoupon and /claimCoupon) and manual payment requests, which stay pending: nothing here
// approves them.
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
import java.time.Period;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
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
    public final Map<String, JSONObject> intents = new LinkedHashMap<>();
    /** Coupons by code (the coupon screen's /queryCoupon and /claimCoupon). */
    public final Map<String, JSONObject> coupons = new LinkedHashMap<>();
    /** Manual payment requests as received, oldest first; each waits, pending, for a person to check it. */
    public final JSONArray paymentRequests = new JSONArray();
    public HttpServer server;
    /** While down, every request gets 503, as a server under maintenance answers. */
    public volatile boolean down;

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
                    .put("block_list", new JSONArray()).put("torrent_apps", new JSONArray())
                    .put("stripe", new JSONObject().put("enabled", true).put("publishable_key", "pk_test_standin")
                            .put("merchant_name", "VPN Premium"))
                    .put("manual_payment_methods", new JSONArray().put(new JSONObject().put("_id", "bank")
                            .put("method_name", "Bank transfer").put("img_link", "").put("credential", "EE38 2200 2210 2014 5685")
                            .put("instruction", "Send the plan's price to this account, then enter the transaction ID.")));
            addProduct("weekly_premium", "Weekly", "7 days of premium", "$1.99", 1.99, "1 week");
            addProduct("monthly_premium", "Monthly", "30 days of premium", "$4.99", 4.99, "1 month");
            addProduct("yearly_premium", "Yearly", "365 days of premium", "$29.99", 29.99, "1 year");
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

    /** A coupon worth some premium days, usable a number of times until its expiry ("yyyy-MM-dd HH:mm:ss"). */
    public synchronized void addCoupon(String code, int days, int uses, String expire, String reason) throws JSONException {
        coupons.put(code, new JSONObject().put("code", code).put("single_or_multi_use", uses == 1 ? "single" : "multi")
                .put("day_premium", String.valueOf(days)).put("cupon_reason", reason).put("total_use", String.valueOf(uses))
                .put("expire_date", expire).put("last_used_date", "").put("total_used", "0").put("device_ids", ""));
    }

    /** A coupon that is known, unexpired and not used up answers 200; a claim also makes the device premium. */
    public synchronized JSONObject coupon(String path, String code, String deviceId) throws JSONException {
        JSONObject c = coupons.get(code);
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        if (c == null || c.getString("expire_date").compareTo(now) < 0 || c.getInt("total_used") >= c.getInt("total_use")) {
            return new JSONObject().put("status", 404).put("message", "Invalid or expired coupon code!");
        }
        if (path.equals("/queryCoupon")) return new JSONObject().put("status", 200).put("data", c);
        if (deviceId == null || deviceId.isEmpty() || java.util.Arrays.asList(c.getString("device_ids").split(",")).contains(deviceId)) {
            return new JSONObject().put("status", 422).put("message", "This device has already used this coupon.");
        }
        long end = System.currentTimeMillis() + c.getLong("day_premium") * 86_400_000L;
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        iso.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        setPremium(deviceId, iso.format(new Date(end)), "coupon", code);
        c.put("total_used", String.valueOf(c.getInt("total_used") + 1)).put("last_used_date", now)
                .put("device_ids", c.getString("device_ids").isEmpty() ? deviceId : c.getString("device_ids") + "," + deviceId);
        return new JSONObject().put("status", 200).put("message", "Coupon claimed");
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
            if (down) {
                sendJson(exchange, 503, new JSONObject().put("success", false).put("message", "Service unavailable"));
                return;
            }
            if (path.equals("/privacy-policy")) {
                send(exchange, 200, "text/html", "<html><body><h1>Privacy policy</h1></body></html>");
                return;
            }
            String authorization = exchange.getRequestHeaders().getFirst("Authorization");
            String deviceId = exchange.getRequestHeaders().getFirst("device-id");
            // The Stripe calls carry no device-id header: the token's own device_id names the user.
            if (deviceId == null && validToken(authorization)) deviceId = tokenPayload(authorization).optString("device_id", null);
            if ((path.equals("/queryCoupon") || path.equals("/claimCoupon")) && validToken(authorization)) {
                sendJson(exchange, 200, coupon(path, exchange.getRequestHeaders().getFirst("code"), deviceId));
                return;
            }
            if (!validToken(authorization) || deviceId == null) {
                sendJson(exchange, 401, new JSONObject().put("success", false).put("message", "Unauthenticated"));
                return;
            }
            if (handleProfileAndChat(exchange, path, deviceId)) return;
            if (path.equals("/home/dashboard") && exchange.getRequestMethod().equals("GET")) {
                sendJson(exchange, 200, new JSONObject().put("success", true).put("data", dashboard(exchange, deviceId)));
            } else if (path.equals("/billing/stripe-create-payment-intent") && exchange.getRequestMethod().equals("POST")) {
                sendJson(exchange, 200, createIntent(deviceId, new JSONObject(
                        new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8))));
            } else if (path.startsWith("/billing/stripe-verify-payment/") && exchange.getRequestMethod().equals("GET")) {
                JSONObject answer = verifyIntent(deviceId, path.substring("/billing/stripe-verify-payment/".length()));
                sendJson(exchange, answer.getBoolean("success") ? 200 : 404, answer);
            } else if (path.equals("/billing/manual-payment") && exchange.getRequestMethod().equals("POST")) {
                JSONObject answer = manualPayment(deviceId, body(exchange));
                sendJson(exchange, answer.getBoolean("success") ? 200 : 422, answer);
            } else if (path.equals("/billing/verify-subscription") && exchange.getRequestMethod().equals("POST")) {
                sendJson(exchange, 200, new JSONObject().put("success", true).put("data", subscription(deviceId)));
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
        JSONArray requests = new JSONArray();
        for (int i = 0; i < paymentRequests.length(); i++) {
            if (paymentRequests.getJSONObject(i).getString("user_id").equals(deviceId)) requests.put(paymentRequests.get(i));
        }
        return new JSONObject().put("user", user).put("config", config).put("products", products)
                .put("payment_requests", requests);
    }

    /**
     * A manual payment for a plan through one of the config's methods: recorded as pending, at the plan's
     * price and days. A transaction id is taken once.
     */
    public synchronized JSONObject manualPayment(String deviceId, JSONObject request) throws JSONException {
        JSONObject method = find(config.getJSONArray("manual_payment_methods"), "_id", request.optString("method_id"));
        JSONObject product = find(products, "product_id", request.optString("product_id"));
        String transactionId = request.optString("transaction_id").trim();
        if (method == null || product == null || transactionId.isEmpty() || request.optString("user_credential").trim().isEmpty()) {
            return new JSONObject().put("success", false).put("message", "Method, plan, account and transaction ID are required");
        }
        for (int i = 0; i < paymentRequests.length(); i++) {
            if (paymentRequests.getJSONObject(i).getString("transaction_id").equalsIgnoreCase(transactionId)) {
                return new JSONObject().put("success", false).put("message", "This transaction ID was already submitted");
            }
        }
        ZonedDateTime now = ZonedDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.SECONDS);
        JSONObject payment = new JSONObject().put("user_id", deviceId).put("method_name", method.getString("method_name"))
                .put("email", user(deviceId).getString("email")).put("transaction_id", transactionId)
                .put("user_credential", request.getString("user_credential")).put("product_id", product.getString("product_id"))
                .put("amount", product.getString("price"))
                .put("days", ChronoUnit.DAYS.between(now, now.plus(planPeriod(product.getString("period")))))
                .put("status", "pending").put("admin_note", "")
                .put("created_at", now.toLocalDateTime().format(DateTimeFormatter.ISO_LOCAL_DATE_TIME));
        paymentRequests.put(payment);
        return new JSONObject().put("success", true).put("data", payment);
    }

    /** The last item whose key holds this value; null if none does. */
    public static JSONObject find(JSONArray items, String key, String value) throws JSONException {
        JSONObject found = null;
        for (int i = 0; i < items.length(); i++) {
            if (items.getJSONObject(i).getString(key).equals(value)) found = items.getJSONObject(i);
        }
        return found;
    }

    /** A PaymentIntent for one of the plans, at the plan's price, owned by the caller. */
    public synchronized JSONObject createIntent(String deviceId, JSONObject request) throws JSONException {
        JSONObject product = find(products, "product_id", request.optString("product_id"));
        if (product == null) return new JSONObject().put("success", false).put("message", "Unknown plan");
        if (request.optLong("amount_cents", -1) != Math.round(product.getDouble("price_amount") * 100)
                || !product.getString("currency").equalsIgnoreCase(request.optString("currency"))) {
            return new JSONObject().put("success", false).put("message", "The amount does not match the plan");
        }
        String id = "pi_" + (intents.size() + 1) + Long.toHexString(System.nanoTime());
        JSONObject intent = new JSONObject().put("id", id).put("client_secret", id + "_secret_" + Long.toHexString(System.nanoTime()))
                .put("device_id", deviceId).put("product_id", product.getString("product_id"))
                .put("period", product.getString("period")).put("status", "requires_payment_method")
                .put("premium_activated", false);
        intents.put(id, intent);
        return new JSONObject().put("success", true).put("data", new JSONObject()
                .put("clientSecret", intent.getString("client_secret")).put("paymentIntentId", id));
    }

    /** Paying at the payment sheet: the intent with this client secret succeeds. False if none has it. */
    public synchronized boolean confirmIntent(String clientSecret) throws JSONException {
        for (JSONObject intent : intents.values()) {
            if (intent.getString("client_secret").equals(clientSecret)) {
                // Confirming a PaymentIntent at Stripe can leave it in requires_action (for
                // example when the card needs authentication) or in processing before it succeeds.
                // Here, finding the client secret is enough to set status to succeeded at once,
                // whatever status the intent had, with no payment method or card involved.
                intent.put("status", "succeeded");
                return true;
            }
        }
        return false;
    }

    /** The intent's status; the first check of a succeeded intent makes its owner premium for the plan's period. */
    public synchronized JSONObject verifyIntent(String deviceId, String id) throws JSONException {
        JSONObject intent = intents.get(id);
        if (intent == null || !intent.getString("device_id").equals(deviceId)) {
            return new JSONObject().put("success", false).put("message", "Payment not found");
        }
        if (intent.getString("status").equals("succeeded") && !intent.getBoolean("premium_activated")) {
            JSONObject user = user(deviceId);
            ZonedDateTime from = ZonedDateTime.now(ZoneOffset.UTC);
            if (user.getBoolean("is_premium")) {
                ZonedDateTime end = ZonedDateTime.parse(user.getString("premium_end_time"));
                if (end.isAfter(from)) from = end;
            }
            String end = from.plus(planPeriod(intent.getString("period"))).truncatedTo(ChronoUnit.SECONDS)
                    .format(DateTimeFormatter.ISO_INSTANT);
            setPremium(deviceId, end, "stripe", intent.getString("product_id"));
            intent.put("premium_activated", true);
        }
        return new JSONObject().put("success", true).put("data", new JSONObject().put("id", id)
                .put("status", intent.getString("status")).put("is_premium_activated", intent.getBoolean("premium_activated")));
    }

    /** The user's subscription as it stands now; a premium whose end has passed is ended. */
    public synchronized JSONObject subscription(String deviceId) throws JSONException {
        JSONObject user = user(deviceId);
        if (user.getBoolean("is_premium")
                && !ZonedDateTime.parse(user.getString("premium_end_time")).isAfter(ZonedDateTime.now(ZoneOffset.UTC))) {
            user.put("is_premium", false);
        }
        return new JSONObject().put("is_premium", user.getBoolean("is_premium"))
                .put("premium_end_time", user.getString("premium_end_time"))
                .put("product_id", user.getString("product_id")).put("payment_method", user.getString("payment_method"));
    }

    /** A plan's period as the catalogue words it: "1 week", "3 months", "1 year". */
    public static Period planPeriod(String period) {
        String[] parts = period.trim().split("\\s+");
        int n = Integer.parseInt(parts[0]);
        if (parts[1].startsWith("week")) return Period.ofWeeks(n);
        if (parts[1].startsWith("month")) return Period.ofMonths(n);
        if (parts[1].startsWith("year")) return Period.ofYears(n);
        return Period.ofDays(n);
    }

    public final JSONObject tokenPayload(String authorization) {
        try {
            return new JSONObject(new String(Base64.getUrlDecoder().decode(authorization.substring(7).split("\\.")[1]),
                    StandardCharsets.UTF_8));
        } catch (JSONException e) {
            return new JSONObject();
        }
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
