/*
 * Classifies a raw response string and decrypts it only when it is neither valid JSON nor rejected
 * by the Base64-alphabet test. Decryption goes through the native aesDecrypt of a lazily created
 * shared Bridge. The decrypted text replaces the input only if it parses as JSON; otherwise the
 * original string comes back. isApiUrl uses the same Bridge to check that a URL starts with the
 * native base URL and contains none of several IP-lookup fragments.
 */
package com.zenmevio.freefire.utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class ApiResponseDecryptor {

    public static Bridge bridge;

    /**
     * Synchronized so that concurrent first calls create a single Bridge.
     */
    public static synchronized Bridge getBridge() {
        if (bridge == null) {
            bridge = new Bridge();
        }
        return bridge;
    }

    public static boolean isJsonText(String text) {
        if (text == null || text.isEmpty()) return false;
        String t = text.trim();
        // The prefix test skips the parser for text that cannot be an object or array: "
        // {\"a\":1}" passes after trimming, while "abc" returns false here.
        if (!t.startsWith("{") && !t.startsWith("[")) return false;
        try {
            if (t.startsWith("{")) {
                new JSONObject(t);
            } else {
                new JSONArray(t);
            }
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    public static boolean isBase64Text(String text) {
        if (text == null || text.isEmpty()) return false;
        String t = text.trim();
        if (t.contains("{") || t.contains("}") || t.contains(":") || t.contains("[") || t.contains("]")) {
            return false;
        }
        // Allows only Base64 alphabet characters plus '='. Length and padding position are not
        // checked, so "abc" and "==a" both pass.
        return t.matches("^[A-Za-z0-9+/=]+$");
    }

    public static boolean isApiUrl(String url) {
        if (url == null || url.isEmpty()) return false;
        String baseUrl = getBridge().getAPIBaseURL();
        // The fragment checks apply to the whole URL, so a base URL followed by "/iphone" is also
        // excluded because it contains "/ip".
        return url.startsWith(baseUrl)
                && !url.contains("/ip")
                && !url.contains("ipinfo")
                && !url.contains("ipapi")
                && !url.contains("geoip");
    }

    /**
     * Null or empty input is returned as is. Every other failure path returns rawResponse
     * unchanged: non-Base64 text, empty or non-JSON decryption, or an exception.
     */
    public static String decryptResponse(String rawResponse) {
        if (rawResponse == null || rawResponse.isEmpty()) return rawResponse;

        if (isJsonText(rawResponse)) {
            return rawResponse;
        }

        if (!isBase64Text(rawResponse)) {
            return rawResponse;
        }

        try {
            // Trimmed because isBase64Text judged the trimmed text; the fallback paths still
            // return the untrimmed original.
            String decrypted = getBridge().aesDecrypt(rawResponse.trim());
            if (decrypted != null && !decrypted.isEmpty()) {
                if (isJsonText(decrypted)) {
                    return decrypted;
                }
                decrypted.substring(0, Math.min(100, decrypted.length()));
                return rawResponse;
            }
            return rawResponse;
        } catch (Exception e) {
            e.getMessage();
            return rawResponse;
        }
    }
}
