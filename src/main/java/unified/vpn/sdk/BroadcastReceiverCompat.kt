/*
 * Registers a broadcast receiver, passing an explicit export flag where the platform supports one.
 */
package unified.vpn.sdk

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.os.Build

internal interface BroadcastReceiverCompat {

    companion object {
        @JvmStatic
        @SuppressLint("UnspecifiedRegisterReceiverFlag")
        fun register(
            context: Context,
            receiver: BroadcastReceiver,
            filter: IntentFilter,
            exported: Boolean
        ) {
            // From Android 13 on, registerReceiver takes a flag saying whether other apps may send
            // to the receiver. The caller's exported choice maps to RECEIVER_EXPORTED or
            // RECEIVER_NOT_EXPORTED.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (exported) {
                    context.registerReceiver(
                        receiver,
                        filter,
                        Context.RECEIVER_EXPORTED
                    )
                } else {
                    context.registerReceiver(
                        receiver,
                        filter,
                        Context.RECEIVER_NOT_EXPORTED
                    )
                }
            } else {
                // Below Android 13 no flag is passed, so the exported argument has no effect here.
                context.registerReceiver(receiver, filter)
            }
        }
    }
}
