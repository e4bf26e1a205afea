// Stand-in for the Google Mobile Ads SDK (its public API is not served on Maven Central): an ad
// network is not rebuilt. Loads succeed for any non-empty ad unit id and a shown ad reports
// shown, then dismissed; nothing is drawn or fetched.
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
