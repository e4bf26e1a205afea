// Stand-in for the three IP lookup services that utils/IpInfoHelper tries in turn (ipwho.is,
// ipinfo.io, freeipapi.com): one HTTP server on 127.0.0.1 with a path per service. Each answers
// for the address the request came from, in that service's own field names, with the place its
// small address table holds for that address (an address not in the table gets its IP only). A
// service can be taken down, and then answers 503.
package com.zenmevio.freefire.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class IpLookupServer {

    /** The services' paths, in IpInfoHelper.PROVIDER_URLS order. */
    public static final String[] PATHS = {"/ipwhois/", "/ipinfo/json", "/freeipapi/api/json"};

    public static final class Place {
        public final String city, region, country, countryCode, isp, asn;
        public final double latitude, longitude;

        public Place(String city, String region, String country, String countryCode, double latitude,
                     double longitude, String isp, String asn) {
            this.city = city;
            this.region = region;
            this.country = country;
            this.countryCode = countryCode;
            this.latitude = latitude;
            this.longitude = longitude;
            this.isp = isp;
            this.asn = asn;
        }
    }

    public final Map<String, Place> places = new ConcurrentHashMap<>();
    public final Set<Integer> down = java.util.Collections.synchronizedSet(new HashSet<>());
    public HttpServer server;

    public IpLookupServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        for (int i = 0; i < PATHS.length; i++) {
            int service = i;
            server.createContext(PATHS[i], exchange -> handle(exchange, service));
        }
        server.start();
        return this;
    }

    public void stop() {
        if (server != null) server.stop(0);
    }

    public String url(int service) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + PATHS[service];
    }

    public void locate(String address, Place place) {
        places.put(address, place);
    }

    /**
     * Answers only for the caller's socket address; any IP written after the path is ignored,
     * whereas the real services look up an IP given in the path.
     */
    public final void handle(HttpExchange exchange, int service) throws IOException {
        String ip = exchange.getRemoteAddress().getAddress().getHostAddress();
        if (down.contains(service)) {
            send(exchange, 503, "{\"error\":\"Service unavailable\"}");
            return;
        }
        try {
            Place p = places.get(ip);
            JSONObject body = new JSONObject();
            // Each body holds only the few fields set here, far fewer than the real services send.
            switch (service) {
                case 0:
                    body.put("ip", ip).put("success", p != null);
                    if (p != null) {
                        body.put("city", p.city).put("region", p.region).put("country", p.country)
                                .put("country_code", p.countryCode).put("latitude", p.latitude)
                                .put("longitude", p.longitude).put("connection", new JSONObject().put("isp", p.isp));
                    }
                    break;
                case 1:
                    body.put("ip", ip);
                    if (p != null) {
                        body.put("city", p.city).put("region", p.region).put("country", p.countryCode)
                                .put("loc", p.latitude + "," + p.longitude).put("org", p.asn + " " + p.isp);
                    }
                    break;
                default:
                    body.put("ipAddress", ip);
                    if (p != null) {
                        body.put("cityName", p.city).put("regionName", p.region).put("countryName", p.country)
                                .put("countryCode", p.countryCode).put("latitude", p.latitude)
                                .put("longitude", p.longitude).put("asnOrganization", p.isp);
                    }
            }
            send(exchange, 200, body.toString());
        } catch (JSONException e) {
            send(exchange, 500, "{}");
        }
    }

    public final void send(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
