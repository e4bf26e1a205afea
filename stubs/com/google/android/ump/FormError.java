// Stand-in for Google's User Messaging Platform (consent SDK; not served on Maven Central). No form is
// drawn: consent is never required, and the privacy-options requirement is whatever
// UserMessagingPlatform.privacyOptionsStatus holds (NOT_REQUIRED unless a test sets it).
package com.google.android.ump;

public class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
