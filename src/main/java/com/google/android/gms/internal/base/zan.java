package com.google.android.gms.internal.base;

import android.os.Build;

abstract class zan {

    /** Is this running on Android T (33) or higher? */
    public static boolean for__2() {
        // TIRAMISU is API level 33, the first release with Context.RECEIVER_EXPORTED.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }
}
