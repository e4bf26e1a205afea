/*
 * Looks up the device's public IP address and location by asking a fixed list of web services one
 * after another until one returns usable data. fetchIpInfo starts at the first provider.
 * tryProvider sends an asynchronous request and calls itself with the next index on a network
 * error, an HTTP error, unparsable JSON or a blank IP, so providers are tried in array order with
 * one request in flight at a time. parseResponse uses that same index to pick a provider-specific
 * parser, and each parser fills one IpInfo, turning a two-letter country code into an English name
 * where needed. The callback gets one onSuccess or one onFailure per fetch.
 */
package com.zenmevio.freefire.utils;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

public class IpInfoHelper {

    // IP info providers, tried in order
    public static final String[] PROVIDER_URLS = {
            "https://ipwho.is/",
            "https://ipinfo.io/json",
            "https://freeipapi.com/api/json"
    };
    /**
     * Host names in the same order as PROVIDER_URLS, so one index names the same provider in both
     * arrays.
     */
    public static final String[] PROVIDER_HOSTS = {
            "ipwho.is",
            "ipinfo.io",
            "freeipapi.com"
    };

    /**
     * The OkHttp dispatcher runs enqueued callbacks on its own threads, so IpInfoCallback methods
     * are called off the thread that started the fetch.
     */
    public final OkHttpClient httpClient;

    public interface IpInfoCallback {
        void onSuccess(IpInfo ipInfo);
        void onFailure(String error);
    }
    /**
     * Every field starts as an empty string, so a field the provider did not send reads as "" and
     * not null. Coordinates are kept as text because one provider sends them as a string.
     */
    public static class IpInfo {
        public String ip = "";
        public String city = "";
        public String region = "";
        public String country = "";
        public String countryCode = "";
        public String isp = "";
        public String latitude = "";
        public String longitude = "";

        public IpInfo() {}

        @Override
        public String toString() {
            return "IpInfo{" +
                    "ip='" + ip + '\'' +
                    ", city='" + city + '\'' +
                    ", region='" + region + '\'' +
                    ", country='" + country + "' (" + countryCode + ")" +
                    ", isp='" + isp + '\'' +
                    ", coords=" + latitude + "," + longitude +
                    '}';
        }
    }

    public IpInfoHelper(OkHttpClient httpClient) {
        this.httpClient = httpClient;
    }

    /**
     * Fetch public IP and location info, trying each provider in turn
     */
    public void fetchIpInfo(IpInfoCallback callback) {
        tryProvider(0, callback);
    }


    /**
     * The index picks the URL here and the parser in parseResponse, so both must stay in the same
     * order. Once it reaches PROVIDER_URLS.length (3) the chain ends with onFailure; if all three
     * fail the calls go 0, 1, 2, 3 and only the last one reports.
     */
    public final void tryProvider(int index, IpInfoCallback callback) {
        if (index >= PROVIDER_URLS.length) {
            callback.onFailure("All IP info providers failed");
            return;
        }

        String url = PROVIDER_URLS[index];

        // The cache headers ask intermediaries not to return a stored answer, which could report
        // an earlier address.
        Request request = new Request.Builder()
                .url(url)
                .addHeader("User-Agent", "Mozilla/5.0 (Android; Mobile) VPN App/1.0")
                .addHeader("Accept", "application/json")
                .addHeader("Cache-Control", "no-cache, no-store, must-revalidate")
                .addHeader("Pragma", "no-cache")
                .build();

        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Any transport error moves on to the next provider; the exception itself is not
                // passed to the caller.
                tryProvider(index + 1, callback);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // The result is held here and delivered after the try block. By then the body is
                // closed, and an exception thrown by onSuccess escapes instead of reaching the
                // catch below, which would start another provider after success was already
                // reported.
                IpInfo success = null;
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        tryProvider(index + 1, callback);
                        return;
                    }

                    String jsonStr = body.string();
                    IpInfo result = parseResponse(jsonStr, index);

                    // A parsed object with an empty ip counts as a failure, for example a JSON
                    // error reply that still parses.
                    if (result != null && !result.ip.isEmpty()) {
                        success = result;
                    } else {
                        tryProvider(index + 1, callback);
                    }
                } catch (Exception e) {
                    // Reading the body or parsing it can throw; either case falls through to the
                    // next provider.
                    tryProvider(index + 1, callback);
                }
                if (success != null) {
                    callback.onSuccess(success);
                }
            }
        });
    }

    /**
     * Parse JSON response based on which provider answered.
     * Each provider returns a different JSON format.
     */
    public final IpInfo parseResponse(String json, int providerIndex) {
        // Returns null for malformed JSON or an index outside 0 to 2, and tryProvider treats null
        // the same as a failed request.
        try {
            JSONObject obj = new JSONObject(json);
            IpInfo result = new IpInfo();

            switch (providerIndex) {
                case 0: // ipwho.is
                    parseIpWhoIs(obj, result);
                    break;
                case 1: // ipinfo.io
                    parseIpInfo(obj, result);
                    break;
                case 2: // freeipapi.com
                    parseFreeIpApi(obj, result);
                    break;
                default:
                    return null;
            }

            // Fill country name from code if name is empty
            if (result.country.isEmpty() && !result.countryCode.isEmpty()) {
                result.country = toCountryName(result.countryCode);
            }

            return result;
        } catch (Exception e) {
            return null;
        }
    }

    // freeipapi.com format:
    // {"ipAddress":"...","cityName":"...","regionName":"...","countryName":"...","countryCode":"EE","latitude":59.43,"longitude":24.74,"asnOrganization":"ISP"}
    public final void parseFreeIpApi(JSONObject obj, IpInfo result) {
        result.ip = obj.optString("ipAddress", "");
        result.city = obj.optString("cityName", "");
        result.region = obj.optString("regionName", "");
        result.country = obj.optString("countryName", "");
        result.countryCode = obj.optString("countryCode", "");
        result.isp = obj.optString("asnOrganization", "");
        // Missing numbers default to 0.0, which String.valueOf turns into "0.0". The two checks
        // below blank that text, so a coordinate of exactly zero is also reported as empty.
        result.latitude = String.valueOf(obj.optDouble("latitude", 0.0));
        result.longitude = String.valueOf(obj.optDouble("longitude", 0.0));
        if ("0.0".equals(result.latitude)) result.latitude = "";
        if ("0.0".equals(result.longitude)) result.longitude = "";
    }

    // ipinfo.io format:
    // {"ip":"...","city":"...","region":"...","country":"EE","loc":"59.43,24.74","org":"AS... ISP Name"}
    public final void parseIpInfo(JSONObject obj, IpInfo result) {
        result.ip = obj.optString("ip", "");
        result.city = obj.optString("city", "");
        result.region = obj.optString("region", "");
        // "country" holds the country code -> resolve to name
        String rawCountry = obj.optString("country", "");
        result.countryCode = rawCountry; // set code first
        result.country = toCountryName(rawCountry);
        // Extract ISP from "org" field (format: "AS123 ISP Name")
        String org = obj.optString("org", "");
        if (org != null && org.contains(" ")) {
            // For example, "AS123 ISP Name" becomes "ISP Name"; a value with no space is kept
            // whole.
            result.isp = org.substring(org.indexOf(" ") + 1);
        } else {
            result.isp = org;
        }
        // Extract latitude/longitude from "loc" field (format: "lat,lon")
        String loc = obj.optString("loc", "");
        if (loc != null && !loc.isEmpty() && loc.contains(",")) {
            String[] parts = loc.split(",");
            // A "loc" with more or fewer than two comma-separated parts leaves both coordinates
            // empty.
            if (parts.length == 2) {
                result.latitude = parts[0].trim();
                result.longitude = parts[1].trim();
            }
        }
    }

    /**
     * Null or blank input gives "". Anything that is not exactly two letters after trimming is
     * returned unchanged, so "USA" stays "USA". For two letters the English display name is used,
     * so "us" gives "United States". When Locale has no name for a code it returns the code
     * itself, and the method then returns the uppercased code.
     */
    public static String toCountryName(String code) {
        if (code == null) return "";
        String upper = code.trim();
        if (upper.isEmpty()) return "";
        upper = upper.toUpperCase(Locale.US);
        // Accept only 2-letter codes
        if (!upper.matches("[A-Za-z]{2}")) return code; // fallback return original
        try {
            Locale locale = new Locale("", upper);
            String display = locale.getDisplayCountry(Locale.US);
            if (display != null && !display.trim().isEmpty() && !display.equals(upper)) {
                return display;
            }
        } catch (Exception ignored) {}
        return upper; // fallback to code itself
    }

    // ipwho.is format:
    // {"ip":"...","city":"...","region":"...","country":"Estonia","country_code":"EE","latitude":59.43,"longitude":24.74,"connection":{"isp":"..."}}
    public final void parseIpWhoIs(JSONObject obj, IpInfo result) {
        result.ip = obj.optString("ip", "");
        result.city = obj.optString("city", "");
        result.region = obj.optString("region", "");
        result.country = obj.optString("country", "");
        result.countryCode = obj.optString("country_code", "");
        // Coordinates arrive as numbers; absent ones become "0.0" and are blanked by the checks at
        // the end.
        result.latitude = String.valueOf(obj.optDouble("latitude", 0.0));
        result.longitude = String.valueOf(obj.optDouble("longitude", 0.0));
        // Extract ISP from nested "connection" object
        JSONObject connection = obj.optJSONObject("connection");
        // Without a connection object, isp keeps its initial empty string.
        if (connection != null) {
            result.isp = connection.optString("isp", "");
        }
        if ("0.0".equals(result.latitude)) result.latitude = "";
        if ("0.0".equals(result.longitude)) result.longitude = "";
    }
}
