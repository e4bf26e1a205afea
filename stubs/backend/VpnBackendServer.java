// Stand-in for the VPN backend of unified.vpn.sdk (the partner API at ClientInfo's base URL):
// /user/login, /user/locations and /user/provide (a location's credentials) on 127.0.0.1, with the
// request and answer fields of the SDK's PartnerApiContract, LoginResponse, AvailableLocations and
// PartnerApiCredentialsEntity. It keeps its own users, tokens and locations; the servers it names
// are on this machine. It also answers the SDK's IP lookup (/ip) and connection probe (/probe).
package backend;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class VpnBackendServer implements AutoCloseable {
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer server;
    private final String carrierId;
    /** device id -> subscriber id */
    private final Map<String, Long> users = new HashMap<>();
    /** access token -> subscriber id */
    private final Map<String, Long> tokens = new HashMap<>();
    /** location name -> (protocol type, country) */
    private final Map<String, String[]> locations = new LinkedHashMap<>();

    /** Listens on a free port of 127.0.0.1 for the given carrier. */
    public VpnBackendServer(String carrierId) throws IOException {
        this.carrierId = carrierId;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/user/login", this::login);
        server.createContext("/user/locations", this::locations);
        server.createContext("/user/provide", this::provide);
        server.createContext("/ip", this::ip);
        server.createContext("/probe", this::probe);
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Offers a location for one protocol type (e.g. "hydra-tcp"). */
    public synchronized void addLocation(String name, String type, String country) {
        locations.put(name, new String[] {type, country});
    }

    public synchronized int userCount() {
        return users.size();
    }

    private void login(HttpExchange exchange) throws IOException {
        Map<String, String> form = parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        if (!"POST".equals(exchange.getRequestMethod())) {
            answer(exchange, 405, error("METHOD_NOT_ALLOWED"));
            return;
        }
        String method = form.get("auth_method");
        String deviceId = form.get("device_id");
        if (!"anonymous".equals(method)) {
            answer(exchange, 400, error("UNSUPPORTED_AUTH_METHOD"));
            return;
        }
        if (deviceId == null || deviceId.isEmpty()) {
            answer(exchange, 400, error("DEVICE_ID_REQUIRED"));
            return;
        }
        Map<String, Object> body = new LinkedHashMap<>();
        synchronized (this) {
            Long id = users.computeIfAbsent(deviceId, d -> (long) users.size() + 1);
            byte[] bytes = new byte[16];
            random.nextBytes(bytes);
            StringBuilder token = new StringBuilder();
            for (byte b : bytes) token.append(String.format("%02x", b));
            tokens.put(token.toString(), id);
            Map<String, Object> subscriber = new LinkedHashMap<>();
            subscriber.put("id", id);
            subscriber.put("carrier_id", carrierId);
            body.put("result", "OK");
            body.put("access_token", token.toString());
            body.put("subscriber", subscriber);
        }
        answer(exchange, 200, body);
    }

    private void locations(HttpExchange exchange) throws IOException {
        Map<String, String> query = parse(exchange.getRequestURI().getRawQuery());
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (this) {
            if (!tokens.containsKey(query.get("access_token"))) {
                answer(exchange, 401, error("NOT_AUTHORIZED"));
                return;
            }
            String type = query.get("type");
            for (Map.Entry<String, String[]> e : locations.entrySet()) {
                if (type != null && !type.equals(e.getValue()[0])) continue;
                Map<String, Object> location = new LinkedHashMap<>();
                location.put("name", e.getKey());
                location.put("status", "OK");
                location.put("labels", Map.of("country", e.getValue()[1]));
                list.add(location);
            }
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("result", "OK");
        body.put("locations", list);
        answer(exchange, 200, body);
    }

    /** One location's Hydra credentials for a logged-in user; an unknown location is refused. */
    private void provide(HttpExchange exchange) throws IOException {
        Map<String, String> query = parse(exchange.getRequestURI().getRawQuery());
        Map<String, Object> body = new LinkedHashMap<>();
        synchronized (this) {
            Long user = tokens.get(query.get("access_token"));
            if (user == null) {
                answer(exchange, 401, error("NOT_AUTHORIZED"));
                return;
            }
            String[] location = locations.get(query.get("location"));
            if (location == null || !location[0].equals(query.get("type"))) {
                answer(exchange, 400, error("SERVER_UNAVAILABLE"));
                return;
            }
            long now = System.currentTimeMillis() / 1000;
            Map<String, Object> server = new LinkedHashMap<>();
            server.put("name", query.get("location"));
            server.put("address", "127.0.0.1");
            server.put("port", 443);
            server.put("country", location[1]);
            body.put("result", "OK");
            body.put("protocol", "hydra");
            body.put("username", "user" + user);
            body.put("password", query.get("access_token"));
            body.put("create_time", now);
            body.put("expire_time", now + 3600);
            body.put("user_country", location[1]);
            body.put("servers", List.of(server));
        }
        answer(exchange, 200, body);
    }

    /** The SDK's IP lookup (IpInfoFetcher.url): the caller's address. */
    private void ip(HttpExchange exchange) throws IOException {
        answer(exchange, 200, Map.of("ip", exchange.getRemoteAddress().getAddress().getHostAddress()));
    }

    /** The file of the SDK's connection probe (SdkConnectionProbe.source): the locations offered. */
    private synchronized void probe(HttpExchange exchange) throws IOException {
        answer(exchange, 200, Map.of("locations", new ArrayList<>(locations.keySet())));
    }

    private static Map<String, Object> error(String result) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("result", result);
        return body;
    }

    private void answer(HttpExchange exchange, int code, Object body) throws IOException {
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> parse(String encoded) {
        Map<String, String> map = new HashMap<>();
        if (encoded == null || encoded.isEmpty()) return map;
        for (String pair : encoded.split("&")) {
            int i = pair.indexOf('=');
            if (i < 0) continue;
            map.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
