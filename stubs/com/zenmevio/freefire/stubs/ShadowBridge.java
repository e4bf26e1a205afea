// Stand-in for the native library behind utils/Bridge ("encryptionlib", not in this tree): a
// Robolectric shadow, registered in robolectric.properties. The API base URL is the setting
// `bridge.api_base_url` (a system property, pointing at the AppBackend stand-in on this machine);
// nothing that the library hides is decoded: aesDecrypt hands the text back unchanged, and the
// device checks report a clean device.
package com.zenmevio.freefire.stubs;

import com.zenmevio.freefire.utils.Bridge;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(Bridge.class)
public class ShadowBridge {

    public static final String BASE_URL_SETTING = "bridge.api_base_url";

    @Implementation
    protected static void __staticInitializer__() {
        // The native library is not loaded.
    }

    @Implementation
    public String getAPIBaseURL() {
        return System.getProperty(BASE_URL_SETTING, "http://127.0.0.1:8080");
    }

    @Implementation
    public String aesDecrypt(String encryptedText) {
        return encryptedText;
    }

    @Implementation
    public boolean isDeviceRooted() {
        return false;
    }

    @Implementation
    public boolean isDebuggerAttached() {
        return false;
    }

    @Implementation
    public boolean isHooked() {
        return false;
    }

    @Implementation
    public boolean isDeviceSecure() {
        return true;
    }

    @Implementation
    public int getSecurityStatus() {
        return 0;
    }
}
