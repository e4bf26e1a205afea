// Stand-in for the app backend behind Bridge.getAPIBaseURL(): a small HTTP server on 127.0.0.1
// that keeps its users (by device id), their premium state, the ad and bandwidth settings and the
// plan catalogue, and answers the paths the app calls from that state. Requests must carry a
// valid HS256 bearer token signed with the secret the server is given. For card payments it keeps
// the Stripe PaymentIntents it created and their status, as Stripe would: an intent succeeds only
// when confirmIntent is called with its client secret (what paying at the payment sheet does), and
// verifying a succeeded intent makes its owner premium for the plan's period.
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
                    .put("block_list", new JSONArray()).put("torrent_apps", new JSONArray())
                    .put("stripe", new JSONObject().put("enabled", true).put("publishable_key", "pk_test_standin")
                            .put("merchant_name", "VPN Premium"));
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
            String authorization = exchange.getRequestHeaders().getFirst("Authorization");
            String deviceId = exchange.getRequestHeaders().getFirst("device-id");
            // The Stripe calls carry no device-id header: the token's own device_id names the user.
            if (deviceId == null && validToken(authorization)) deviceId = tokenPayload(authorization).optString("device_id", null);
            if (!validToken(authorization) || deviceId == null) {
                sendJson(exchange, 401, new JSONObject().put("success", false).put("message", "Unauthenticated"));
                return;
            }
            if (path.equals("/home/dashboard") && exchange.getRequestMethod().equals("GET")) {
                sendJson(exchange, 200, new JSONObject().put("success", true).put("data", dashboard(exchange, deviceId)));
            } else if (path.equals("/billing/stripe-create-payment-intent") && exchange.getRequestMethod().equals("POST")) {
                sendJson(exchange, 200, createIntent(deviceId, new JSONObject(
                        new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8))));
            } else if (path.startsWith("/billing/stripe-verify-payment/") && exchange.getRequestMethod().equals("GET")) {
                JSONObject answer = verifyIntent(deviceId, path.substring("/billing/stripe-verify-payment/".length()));
                sendJson(exchange, answer.getBoolean("success") ? 200 : 404, answer);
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
        return new JSONObject().put("user", user).put("config", config).put("products", products)
                .put("payment_requests", new JSONArray());
    }

    /** A PaymentIntent for one of the plans, at the plan's price, owned by the caller. */
    public synchronized JSONObject createIntent(String deviceId, JSONObject request) throws JSONException {
        JSONObject product = null;
        for (int i = 0; i < products.length(); i++) {
            if (products.getJSONObject(i).getString("product_id").equals(request.optString("product_id"))) {
                product = products.getJSONObject(i);
            }
        }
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
