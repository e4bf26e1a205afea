// Stand-in for Google's User Messaging Platform (consent SDK; not served on Maven Central). No form is
// drawn: consent is never required, and the privacy-options requirement is whatever
// UserMessagingPlatform.privacyOptionsStatus holds (NOT_REQUIRED unless a test sets it).
package com.google.android.ump;

public class ConsentRequestParameters {
    public static class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
