/*
 * Declares native methods for the API base URL, decryption and device checks; the static block
 * loads their library when Bridge is first initialized.
 */
package com.zenmevio.freefire.utils;

public class Bridge {

    static {
        System.loadLibrary("encryptionlib");
    }

    public native String getAPIBaseURL();
    public native String aesDecrypt(String encryptedText);

    public native boolean isDeviceRooted();
    public native boolean isDebuggerAttached();
    public native boolean isHooked();
    public native boolean isDeviceSecure();
    public native int getSecurityStatus();
}
