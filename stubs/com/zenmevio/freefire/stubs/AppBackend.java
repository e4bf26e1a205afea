// Stand-in for the app backend behind Bridge.getAPIBaseURL(): a small HTTP server on 127.0.0.1
// that keeps its users (by device id), their premium state, the ad and bandwidth settings and the
// plan catalogue and coupons, and answers the paths the app calls from that state. Requests must carry a
// valid HS256 bearer token signed with the secret the server is given.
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
    /** Coupons by code (the coupon screen's /queryCoupon and /claimCoupon). */
    public final Map<String, JSONObject> coupons = new LinkedHashMap<>();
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
            if (path.equals("/privacy-policy")) {
                send(exchange, 200, "text/html", "<html><body><h1>Privacy policy</h1></body></html>");
                return;
            }
            String deviceId = exchange.getRequestHeaders().getFirst("device-id");
            if ((path.equals("/queryCoupon") || path.equals("/claimCoupon")) && validToken(exchange.getRequestHeaders().getFirst("Authorization"))) {
                sendJson(exchange, 200, coupon(path, exchange.getRequestHeaders().getFirst("code"), deviceId));
                return;
            }
            if (!validToken(exchange.getRequestHeaders().getFirst("Authorization")) || deviceId == null) {
                sendJson(exchange, 401, new JSONObject().put("success", false).put("message", "Unauthenticated"));
                return;
            }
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
