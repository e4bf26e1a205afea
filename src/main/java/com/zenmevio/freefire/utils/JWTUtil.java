/*
 * Builds signed tokens in the compact header.payload.signature form. The caller's JSON fields are
 * copied into a payload and issued-at, expiry and subject claims are added. Both parts are then
 * Base64URL-encoded without padding, and an HMAC-SHA256 over them is appended as the third part.
 * The signing key is fixed at construction and used for every token.
 */
package com.zenmevio.freefire.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public class JWTUtil {
    /**
     * The UTF-8 bytes of this text become the HMAC-SHA256 key, so any verifier must use the same
     * bytes.
     */
    public final String secretKey;

    public JWTUtil() {
        // HMAC signing key
        this.secretKey = "YOUR_JWT_SECRET";
    }

    /**
     * Claims set after the copy overwrite input fields with the same name, so a caller cannot
     * supply its own iat, exp or sub. exp is counted in seconds from now: now = 1000 with
     * expiredSecond = 3600 gives exp 4600. The int is added to a long, so the sum cannot overflow.
     * Any failure is rethrown as an unchecked exception.
     */
    public String createToken(JSONObject jsonObject, int expiredSecond) {
        try {
            JSONObject headerJson = new JSONObject();
            headerJson.put("alg", "HS256");

            JSONObject payloadJson = new JSONObject();

            // Copy data to payload
            copyClaims(jsonObject, payloadJson);

            long now = System.currentTimeMillis() / 1000;

            // iat = current time
            payloadJson.put("iat", now);

            // exp = current time + expiredSecond
            payloadJson.put("exp", now + expiredSecond);

            // sub
            payloadJson.put("sub", "Access");

            String header = base64UrlEncode(headerJson.toString());
            String payload = base64UrlEncode(payloadJson.toString());

            String signature = hmacSha256(header + "." + payload, secretKey);

            return header + "." + payload + "." + signature;

        } catch (Exception e) {
            e.getMessage();
            throw new RuntimeException("Failed to generate JWT token", e);
        }
    }

    public final String base64UrlEncode(String data) {
        return Base64.encodeToString(data.getBytes(StandardCharsets.UTF_8),
                Base64.NO_WRAP | Base64.URL_SAFE | Base64.NO_PADDING);
    }

    /**
     * An empty source has no names, and org.json's names() then returns null, so the loop throws
     * and createToken reports a failure.
     */
    public final void copyClaims(JSONObject source, JSONObject target) throws JSONException {
        for (int i = 0; i < source.names().length(); i++) {
            String key = source.names().getString(i);
            target.put(key, source.get(key));
        }
    }

    /**
     * Signs the header.payload text. The raw 32-byte MAC is encoded the same URL-safe, unpadded
     * way as the other two parts.
     */
    public final String hmacSha256(String data, String key)
            throws InvalidKeyException, NoSuchAlgorithmException {

        SecretKeySpec secretKeySpec = new SecretKeySpec(
                key.getBytes(StandardCharsets.UTF_8),
                "HmacSHA256");

        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(secretKeySpec);

        byte[] rawHmac = mac.doFinal(data.getBytes(StandardCharsets.UTF_8));

        return Base64.encodeToString(rawHmac,
                Base64.NO_WRAP | Base64.URL_SAFE | Base64.NO_PADDING);
    }
}
