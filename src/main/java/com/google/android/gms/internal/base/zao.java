/*
 * Registers a broadcast receiver and passes RECEIVER_EXPORTED when running on Android 13 (API 33)
 * or higher.
 */
package com.google.android.gms.internal.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

public abstract class zao extends ContextCompat {
    /** A wrapper for registerReceiver that passes the exported flag on Android T and above. */
    public static Intent import_(
            Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // RECEIVER_EXPORTED exists only from API 33, so older platforms use the two-argument
        // overload without flags.
        if (zan.for__2()) {
            int flags =
                    zan.for__2() ? Context.RECEIVER_EXPORTED : 0;
            return context.registerReceiver(receiver, filter, flags);
        } else {
            return context.registerReceiver(receiver, filter);
        }
    }
}
