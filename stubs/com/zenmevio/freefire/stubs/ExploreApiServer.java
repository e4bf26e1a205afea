/*
 * An HTTP server on the loopback address that answers the app's backend calls from in-memory maps
 * of users, tokens, codes, lists and settings. Every request except /ip goes through handle, which
 * runs route while holding the server's lock, then turns a Fail or RuntimeException into a JSON
 * error and adds status and statusCode to each reply. Nothing outlives stop, and no mail, payment
 * or file leaves or enters this process.
 */
package com.zenmevio.freefire.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Stands in for the Explore backend behind {@code com.zenmevio.freefire.data.network.Api}: an HTTP
 * server on 127.0.0.1 that keeps its users, tokens, servers, content and purchases in memory and
 * answers each of the Api's calls from that state. Point the app at it through the
 * {@code explore_base_url} setting ({@code Api.BASE_URL_KEY}) with {@link #baseUrl()}.
 * Content the backend's operators would enter (servers, settings, FAQs...) is added with
 * {@link #add} and {@link #set}; {@link #addUser} adds a verified account. {@code /ip} stands in for
 * the public-IP lookup ({@code Api.IP_LOOKUP_URL_KEY}): it answers the caller's address.
 */
public final class ExploreApiServer {
    /** The lists that the content calls return whole, by path. */
    private static final Map<String, String> LISTS = Map.of("faqs", "faqs", "legal-information", "legal",
            "mail-subjects", "mail_subjects", "social-accounts", "social", "subscription-packages", "packages",
            "offline-payments", "offline_payments", "promotional-popup", "popups");
    private final HttpServer http;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, JsonObject> users = new HashMap<>();       // email -> account
    private final Map<String, String> tokens = new HashMap<>();          // token -> email
    private final Map<String, String> codes = new HashMap<>();           // email -> code mailed last
    private final Map<String, JsonArray> lists = new HashMap<>();        // servers, faqs, ... by name
    private final JsonObject settings = new JsonObject();                // settings and ad units
    private final Set<String> devices = new HashSet<>();                 // installs and referral uses
    private int nextId = 1;

    private ExploreApiServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server on the port (0: any free port). */
    public static ExploreApiServer start(int port) throws IOException {
        return new ExploreApiServer(port);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /**
     * Adds an item to a list ("servers", "faqs", "legal", "mail_subjects", "social",
     * "packages", "offline_payments", "popups") and returns the id it is given.
     */
    public synchronized int add(String list, JsonObject item) {
        int id = nextId++;
        item.addProperty("id", id);
        lists.computeIfAbsent(list, k -> new JsonArray()).add(item);
        return id;
    }

    /** Sets a setting: play_store_link, under_maintenance, one_signal_app_id or an ad unit id. */
    public synchronized void set(String key, String value) {
        settings.addProperty(key, value);
    }

    public synchronized void addUser(String email, String password) {
        JsonObject user = account(email, password);
        user.addProperty("verified", true);
    }

    /** The last code mailed to this address (sign-up and password reset). */
    public synchronized String mailedCode(String email) {
        return codes.get(email);
    }

    private JsonObject account(String email, String password) {
        JsonObject user = new JsonObject();
        user.addProperty("email", email);
        user.addProperty("password", password);
        user.addProperty("verified", false);
        user.addProperty("referral_code", "R" + Integer.toString(10000 + random.nextInt(90000)));
        users.put(email, user);
        return user;
    }

    private String mail(String email) {
        // No mail is sent: the six-digit code is only kept, replacing any earlier code for that
        // address, so a test reads it back through mailedCode.
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(email, code);
        return code;
    }

    private String issueToken(String email) {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder t = new StringBuilder();
        for (byte x : b) t.append(String.format("%02x", x));
        tokens.put(t.toString(), email);
        return t.toString();
    }

    /** An error answer: the status and a body with `message`, as the app's SafeApiCall reads. */
    private static final class Fail extends Exception {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        if (ex.getRequestURI().getPath().equals("/ip")) {
            // The public-IP lookup: the caller's address as plain text.
            byte[] ip = ex.getRemoteAddress().getAddress().getHostAddress().getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, ip.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(ip);
            }
            return;
        }
        JsonObject reply;
        int status = 200;
        try {
            synchronized (this) {
                reply = route(ex);
            }
        } catch (Fail f) {
            status = f.status;
            reply = new JsonObject();
            reply.addProperty("message", f.getMessage());
        } catch (RuntimeException e) {
            status = 400;
            reply = new JsonObject();
            reply.addProperty("message", "Bad request: " + e.getMessage());
        }
        reply.addProperty("status", status == 200 ? "success" : "error");
        reply.addProperty("statusCode", status);
        byte[] out = reply.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private JsonObject route(HttpExchange ex) throws IOException, Fail {
        String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        Map<String, String> query = query(ex.getRequestURI().getRawQuery());
        byte[] raw = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        JsonObject body = raw.length > 0 && type != null && type.startsWith("application/json")
                ? JsonParser.parseString(new String(raw, StandardCharsets.UTF_8)).getAsJsonObject()
                : new JsonObject();
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        String token = auth == null ? null : auth.replaceFirst("^Bearer ", "");
        JsonObject r = new JsonObject();
        switch (path) {
            case "auth/register": {
                String email = str(body, "email");
                if (users.containsKey(email)) throw new Fail(422, "The email has already been taken.");
                if (!str(body, "password").equals(str(body, "password_confirmation")))
                    throw new Fail(422, "The password confirmation does not match.");
                JsonObject user = account(email, str(body, "password"));
                for (String k : new String[]{"first_name", "last_name", "phone"}) user.addProperty(k, str(body, k));
                mail(email);
                r.addProperty("message", "A verification code was sent to " + email);
                return r;
            }
            case "auth/register/verify": {
                String email = checkCode(body);
                users.get(email).addProperty("verified", true);
                return session(r, email);
            }
            case "auth/resend":
            case "auth/password/request": {
                String email = str(body, "email");
                if (!users.containsKey(email)) throw new Fail(404, "No account uses this email.");
                mail(email);
                r.addProperty("message", "A code was sent to " + email);
                return r;
            }
            case "auth/password/verify":
                checkCode(body);
                r.addProperty("message", "Code accepted");
                return r;
            case "auth/password/confirm": {
                String email = checkCode(body);
                setPassword(users.get(email), body);
                codes.remove(email);
                r.addProperty("message", "Password reset");
                return r;
            }
            case "auth/login": {
                JsonObject user = users.get(str(body, "email"));
                if (user == null || !str(user, "password").equals(str(body, "password")))
                    throw new Fail(401, "These credentials do not match our records.");
                if (!user.get("verified").getAsBoolean()) throw new Fail(403, "Your email address is not verified.");
                return session(r, str(body, "email"));
            }
            case "auth/social": {
                JsonObject p = body.getAsJsonObject("provider_user");
                String email = str(p, "email");
                JsonObject user = users.containsKey(email) ? users.get(email) : account(email, "");
                user.addProperty("verified", true);
                user.addProperty("first_name", str(p, "name"));
                user.addProperty("avatar", str(p, "avatar"));
                user.addProperty(str(body, "provider") + "_id", str(p, "id"));
                r.add("data", profile(user));
                r.getAsJsonObject("data").addProperty("token", issueToken(email));
                return r;
            }
            case "auth/check": {
                String email = user(token);
                JsonObject d = new JsonObject();
                boolean refresh = Boolean.parseBoolean(query.get("refresh"));
                d.addProperty("refresh", refresh);
                if (refresh) {
                    tokens.remove(token);
                    d.addProperty("token", issueToken(email));
                }
                r.add("data", d);
                return r;
            }
            case "auth/logout":
                user(token);
                tokens.remove(token);
                r.addProperty("message", "Logged out");
                return r;
            case "auth/password/change": {
                JsonObject user = users.get(user(token));
                if (!str(user, "password").equals(str(body, "current_password")))
                    throw new Fail(422, "The current password is incorrect.");
                setPassword(user, body);
                r.addProperty("message", "Password changed");
                return r;
            }
            case "profile/update": {
                JsonObject user = users.get(user(token));
                for (Map.Entry<String, JsonElement> e : body.entrySet())
                    if (!e.getKey().equals("password") && !e.getKey().equals("email")) user.add(e.getKey(), e.getValue());
                r.add("data", profile(user));
                return r;
            }
            case "media/upload": {
                JsonObject user = users.get(user(token));
                if (raw.length == 0) throw new Fail(422, "The file field is required.");
                // The uploaded bytes are only checked for being non-empty and then dropped; no
                // file is written, and the avatar gets a made-up path built from nextId.
                String file = "uploads/" + (nextId++) + ".jpeg";
                user.addProperty("avatar", file);
                r.add("data", profile(user));
                return r;
            }
            case "referral/mine":
                r.addProperty("data", str(users.get(user(token)), "referral_code"));
                return r;
            case "referral/use": {
                JsonObject me = users.get(user(token));
                JsonObject owner = null;
                for (JsonObject u : users.values()) if (str(body, "code").equals(str(u, "referral_code"))) owner = u;
                if (owner == null) throw new Fail(404, "This referral code does not exist.");
                if (owner == me) throw new Fail(422, "You cannot use your own referral code.");
                if (!devices.add("referral:" + str(body, "device_id"))) throw new Fail(422, "This device has already used a referral code.");
                int days = owner.has("reward_days") ? owner.get("reward_days").getAsInt() : 0;
                owner.addProperty("reward_days", days + 7);
                r.addProperty("data", "7 days added to " + str(owner, "email"));
                r.addProperty("message", "Referral code applied");
                return r;
            }
            case "contact-us": {
                if (find("mail_subjects", num(body, "mail_subject_id")) == null) throw new Fail(422, "The selected mail subject is invalid.");
                add("messages", body);
                r.addProperty("message", "Thank you, " + str(body, "name") + ". We will reply to " + str(body, "email"));
                return r;
            }
            case "install-app":
                r.addProperty("message", devices.add("install:" + str(body, "device_id")) ? "Install recorded" : "Install already recorded");
                return r;
            case "faqs":
            case "legal-information":
            case "mail-subjects":
            case "social-accounts":
            case "subscription-packages":
            case "offline-payments":
            case "promotional-popup":
                r.add("data", list(LISTS.get(path)));
                return r;
            case "general-settings":
                r.add("data", wrap(pick("play_store_link", "under_maintenance")));
                return r;
            case "one-signal": {
                JsonObject o = new JsonObject();
                o.add("app_id", settings.get("one_signal_app_id"));
                r.add("data", wrap(o));
                return r;
            }
            case "advertisements": {
                JsonObject d = new JsonObject();
                d.add("attributes", pick("banner_id", "interstitial_id", "reward_id", "interstitial_interval",
                        "native_id", "native_index", "open_ad_id", "publisher_id"));
                d.addProperty("id", 1);
                d.add("provider_name", settings.get("ad_provider"));
                d.addProperty("status", settings.has("banner_id") ? "active" : "inactive");
                d.addProperty("type", "admob");
                r.add("data", d);
                return r;
            }
            case "subscription/mine": {
                JsonObject user = users.get(user(token));
                if (!user.has("subscription")) throw new Fail(404, "You have no subscription.");
                r.add("data", user.get("subscription"));
                return r;
            }
            case "transactions/request": {
                JsonObject user = users.get(user(token));
                JsonObject pack = find("packages", num(body, "package_id"));
                if (pack == null) throw new Fail(422, "The selected package is invalid.");
                JsonObject t = new JsonObject();
                t.addProperty("package_id", pack.get("id").getAsInt());
                t.addProperty("email", str(user, "email"));
                t.addProperty("state", "pending");
                int id = add("transactions", t);
                r.add("data", t);
                r.addProperty("message", "Transaction " + id + " opened");
                return r;
            }
            case "transactions/confirm": {
                String email = user(token);
                JsonObject t = null;
                for (JsonElement e : list("transactions")) {
                    JsonObject o = e.getAsJsonObject();
                    if (email.equals(str(o, "email")) && "pending".equals(str(o, "state"))
                            && o.get("package_id").getAsInt() == num(body, "package_id")) t = o;
                }
                if (t == null) throw new Fail(404, "No open transaction for this package.");
                // No payment is checked here: the transaction only moves from pending to awaiting
                // review with the given transaction_id, and this step grants no subscription.
                t.addProperty("state", "awaiting review");
                t.addProperty("transaction_id", str(body, "transaction_id"));
                r.add("data", t);
                r.addProperty("message", "Payment submitted for review");
                return r;
            }
            case "vpn/connect": {
                JsonObject user = users.get(user(token));
                JsonObject net = network(num(body, "virtual_network_id"));
                if (net == null) throw new Fail(404, "This server does not exist.");
                if ("paid".equals(str(net, "server_type")) && !user.has("subscription"))
                    throw new Fail(403, "This server needs a premium subscription.");
                user.addProperty("connected_network", net.get("id").getAsInt());
                user.addProperty("device_id", str(body, "device_id"));
                r.addProperty("message", "Connected to " + str(net.getAsJsonObject("country"), "name"));
                return r;
            }
            case "vpn/random": {
                JsonArray free = new JsonArray();
                for (JsonElement s : list("servers"))
                    for (JsonElement n : s.getAsJsonObject().getAsJsonArray("virtual_networks"))
                        if ("free".equals(str(n.getAsJsonObject(), "server_type"))) free.add(n);
                if (free.isEmpty()) throw new Fail(404, "No free server is available.");
                r.add("data", free.get(random.nextInt(free.size())));
                return r;
            }
            case "servers": {
                boolean gaming = "is_gaming".equals(query.get("type"));
                String search = query.getOrDefault("search", "").toLowerCase();
                JsonArray found = new JsonArray();
                for (JsonElement s : list("servers")) {
                    JsonObject o = s.getAsJsonObject();
                    boolean isGaming = o.has("is_gaming") && o.get("is_gaming").getAsBoolean();
                    if ((!gaming || isGaming) && str(o, "name").toLowerCase().contains(search)) found.add(o);
                }
                int per = Integer.parseInt(query.getOrDefault("per_page", "10"));
                int page = Integer.parseInt(query.getOrDefault("page", "1"));
                JsonArray items = new JsonArray();
                for (int i = (page - 1) * per; i < Math.min(found.size(), page * per); i++) items.add(found.get(i));
                JsonObject d = new JsonObject();
                d.add("data", items);
                d.addProperty("current_page", page);
                d.addProperty("last_page", Math.max(1, (found.size() + per - 1) / per));
                r.add("data", d);
                return r;
            }
            default:
                throw new Fail(404, "No route " + path);
        }
    }

    private String checkCode(JsonObject body) throws Fail {
        String email = str(body, "email");
        if (!str(body, "code").equals(codes.get(email))) throw new Fail(422, "The code is invalid.");
        return email;
    }

    private static void setPassword(JsonObject user, JsonObject body) throws Fail {
        if (!str(body, "password").equals(str(body, "password_confirmation")))
            throw new Fail(422, "The password confirmation does not match.");
        user.addProperty("password", str(body, "password"));
    }

    private JsonObject session(JsonObject r, String email) {
        JsonObject d = new JsonObject();
        d.addProperty("token", issueToken(email));
        r.add("data", d);
        return r;
    }

    private String user(String token) throws Fail {
        String email = token == null ? null : tokens.get(token);
        if (email == null) throw new Fail(401, "Unauthenticated.");
        return email;
    }

    private static JsonObject profile(JsonObject user) {
        JsonObject p = user.deepCopy();
        p.remove("password");
        return p;
    }

    private JsonArray list(String name) {
        return lists.getOrDefault(name, new JsonArray());
    }

    private JsonObject find(String list, int id) {
        for (JsonElement e : list(list)) if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        return null;
    }

    private JsonObject network(int id) {
        for (JsonElement s : list("servers"))
            for (JsonElement n : s.getAsJsonObject().getAsJsonArray("virtual_networks"))
                if (n.getAsJsonObject().get("id").getAsInt() == id) return n.getAsJsonObject();
        return null;
    }

    private JsonObject pick(String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) if (settings.has(k)) o.add(k, settings.get(k));
        return o;
    }

    /** `{data: [item]}`, the shape of the settings replies. */
    private static JsonObject wrap(JsonObject item) {
        JsonArray a = new JsonArray();
        a.add(item);
        JsonObject o = new JsonObject();
        o.add("data", a);
        return o;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int num(JsonObject o, String key) {
        String s = str(o, key);
        return s.isEmpty() ? -1 : Integer.parseInt(s);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) q.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }
}
