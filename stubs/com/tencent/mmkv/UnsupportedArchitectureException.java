// Stand-in for MMKV (com.tencent:mmkv): the real library needs its Android native library, which
// cannot load on the host JVM. Same calls, kept in one SharedPreferences file ("mmkv.default").
package com.tencent.mmkv;

public class UnsupportedArchitectureException extends RuntimeException {
    public UnsupportedArchitectureException(String message) {
        super(message);
    }
}
