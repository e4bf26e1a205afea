/*
 * Delegates starting and stopping the VPN permission request to StartVPNServiceShadowActivity,
 * using the stored context. start returns that activity's task and passes along the cancellation
 * token.
 */
package unified.vpn.sdk

import android.content.Context
import com.anchorfree.bolts.CancellationToken
import com.anchorfree.bolts.Task

/**
 * It used to request VPN permission.
 */
internal class ServicePermissions constructor(private val context: Context) {

    fun start(cancellationToken: CancellationToken): Task<Void> {
        return StartVPNServiceShadowActivity.start(
            context = context,
            cancellationToken = cancellationToken
        )
    }

    fun stop() {
        StartVPNServiceShadowActivity.stop(
            context = context
        )
    }
}
