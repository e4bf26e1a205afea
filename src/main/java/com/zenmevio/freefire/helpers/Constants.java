package com.zenmevio.freefire.helpers;

import com.zenmevio.freefire.utils.Bridge;

/**
 * Links the app opens; they live on the app backend.
 */
public final class Constants {

    public static String getLinkPrivacyPolicy() {
        return new Bridge().getAPIBaseURL() + "/privacy-policy";
    }
}
