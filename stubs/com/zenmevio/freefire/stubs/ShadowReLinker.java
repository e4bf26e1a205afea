// Stand-in for loading the Hydra native library ("hydra", not in this tree) through the SDK's
// ReLinker: a Robolectric shadow, registered in robolectric.properties. The library's calls are
// served by the Java stand-in unified.vpn.sdk.AFHydra, so there is nothing to load; any other
// library name still fails as the JVM would.
package com.zenmevio.freefire.stubs;

import android.content.Context;

import com.anchorfree.relinker.ReLinker;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(ReLinker.class)
public class ShadowReLinker {

    @Implementation
    public static void loadLibrary(Context context, String name) {
        if (!"hydra".equals(name)) System.loadLibrary(name);
    }
}
